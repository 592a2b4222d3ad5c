/*
 * Tints MainClass.exitIcon with pressedTint when a finger goes down and restores normalTint when
 * it lifts. Returning false lets the view's own click handling still run.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.MotionEvent;
import android.view.View;

class ExitIconTintListener implements View.OnTouchListener
{
	final MainClass owner;


	ExitIconTintListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			owner.exitIcon.setColorFilter(MainClass.pressedTint);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			owner.exitIcon.setColorFilter(MainClass.normalTint);
		}

		return false;
	}
}
