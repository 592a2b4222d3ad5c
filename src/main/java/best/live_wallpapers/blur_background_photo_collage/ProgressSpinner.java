package best.live_wallpapers.blur_background_photo_collage;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

/**
 * A small untitled dialog showing one drawable while work runs. It cannot be cancelled, so only
 * dismiss() closes it.
 */
public class ProgressSpinner extends Dialog {

	public ProgressSpinner(Context context, int drawableId) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView image = new ImageView(context);
		image.setImageResource(drawableId);
		setContentView(image);
		setCancelable(false);
	}
}
