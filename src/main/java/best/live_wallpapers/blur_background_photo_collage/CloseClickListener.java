package best.live_wallpapers.blur_background_photo_collage;

import android.content.Intent;
import android.view.View;

/**
 * The close button of CustomDialog: opens ExitLayout and closes the activity that showed the
 * dialog.
 */
class CloseClickListener implements View.OnClickListener {
	final CustomDialog dialog;

	CloseClickListener(CustomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
		dialog.activity.startActivity(new Intent(dialog.activity, ExitLayout.class));
		dialog.activity.finish();
	}
}
