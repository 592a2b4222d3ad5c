/*
 * Gives CustomDialog's close button press feedback: the half-opaque grey filter while a finger is
 * down, and the fully transparent filter once it lifts.
 */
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
		// Returning false lets the click listener still fire.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			dialog.closeButton.setColorFilter(CustomDialog.dimColor);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			dialog.closeButton.setColorFilter(CustomDialog.transparentColor);
		}
		return false;
	}
}
