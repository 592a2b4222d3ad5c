/*
 * Tints MainClass.creationsIcon with pressedTint when a finger goes down and restores normalTint
 * when it lifts. Returning false leaves the touch unconsumed, so the view's own click handling
 * still runs.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.MotionEvent;
import android.view.View;

class CreationsIconTintListener implements View.OnTouchListener
 {
	final MainClass owner;


	CreationsIconTintListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			owner.creationsIcon.setColorFilter(MainClass.pressedTint);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			owner.creationsIcon.setColorFilter(MainClass.normalTint);
		}

		return false;
	}
}
