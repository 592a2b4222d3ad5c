/*
 * A non-cancelable, untitled dialog that uses the custom_dialog_theme style and the customdialog
 * layout. Its close ImageView gets CloseTouchListener for the press tint and CloseClickListener
 * for the click; the two static ARGB colors are the tints that touch listener applies.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class CustomDialog extends Dialog {

	Activity activity;
	static final int transparentColor = Color.argb(0, 185, 185, 185);
	static final int dimColor = Color.argb(155, 185, 185, 185);

	ImageView closeButton;
	public CustomDialog(Activity activity){
		super(activity, R.style.custom_dialog_theme);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.customdialog);
		setCancelable(false);
		closeButton = (ImageView)findViewById(R.id.closeapp);
		closeButton.setOnTouchListener(new CloseTouchListener(this));
		closeButton.setOnClickListener(new CloseClickListener(this));

	}

}
