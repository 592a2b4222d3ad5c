/*
 * Handles ColorPickerDialog's buttons. Cancel only dismisses, the neutral button dismisses and
 * reports -1, and OK reports picker.selectedColor to the picker's callback.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.DialogInterface;

class DialogButtonListener implements DialogInterface.OnClickListener {
	final ColorPickerDialog picker;

	DialogButtonListener(ColorPickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public void onClick(DialogInterface dialog, int button)
	{
		switch (button) {
		case DialogInterface.BUTTON_NEGATIVE:
			dialog.dismiss();
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			dialog.dismiss();
			picker.callback.onColorChanged(-1);
			break;
		case DialogInterface.BUTTON_POSITIVE:
			picker.callback.onColorChanged(picker.selectedColor);
			break;
		}
	}
}
