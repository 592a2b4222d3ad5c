/*
 * Takes hue bar changes as the picker's chosen color: it stores the color in selectedColor, which
 * OK reports, and paints the preview strip with it.
 */
package best.live_wallpapers.blur_background_photo_collage;

class PreviewColorListener implements ColorChangeListener {
	final ColorPickerDialog dialog;

	PreviewColorListener(ColorPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onColorChanged(Integer color)
	{
		dialog.selectedColor = color.intValue();
		dialog.preview.setBackgroundColor(color.intValue());
	}
}
