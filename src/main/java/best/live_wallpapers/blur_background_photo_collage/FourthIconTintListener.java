package best.live_wallpapers.blur_background_photo_collage;

import android.view.MotionEvent;
import android.view.View;

class FourthIconTintListener implements View.OnTouchListener
{
	final MainClass owner;


	FourthIconTintListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Down applies pressedTint and up restores normalTint. False keeps the touch unconsumed
		// for the click listener.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			owner.fourthMenuIcon.setColorFilter(MainClass.pressedTint);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			owner.fourthMenuIcon.setColorFilter(MainClass.normalTint);
		}

		return false;
	}
}
