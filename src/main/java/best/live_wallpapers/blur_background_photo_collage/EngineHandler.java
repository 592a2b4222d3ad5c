/*
 * Drives the frame loop: each message with what 0 draws one engine frame, and drawFrame posts the
 * next 0 itself, so one message keeps it running.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.os.Handler;
import android.os.Message;

class EngineHandler extends Handler
{
	final RainDropEngine engine;
	
	EngineHandler(RainDropEngine rainDropEngine)
	{
		this.engine = rainDropEngine;
	}
	
	public void handleMessage(Message message) 
	{
		super.handleMessage(message);
		// Any other message code is ignored.
		switch (message.what) 
		{
			case 0:	
				try
				{
					engine.drawFrame();	
				}
				catch(NullPointerException e)
				{					
					engine.drawFrame();							
				}
				break;
		}
	}
}
