package best.live_wallpapers.blur_background_photo_collage;

import android.view.MotionEvent;
import android.view.View;

class CloseTouchListener implements View.OnTouchListener {
	final CustomDialog dialog;

	CloseTouchListener(CustomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Returning false lets the click
		// listener still fire.
		if (event.getAction() == 0) {
			dialog.closeButton.setColorFilter(CustomDialog.dimColor);
		} else if (event.getAction() == 1) {
			dialog.closeButton.setColorFilter(CustomDialog.transparentColor);
		}
		return false;
	}
}
