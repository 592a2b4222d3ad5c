/*
 * Forwards color changes from the picker's palette to its hue bar, passing true as setColor's
 * second argument.
 */
package best.live_wallpapers.blur_background_photo_collage;

class HueChangeListener implements ColorChangeListener {
	final ColorPickerDialog dialog;

	HueChangeListener(ColorPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onColorChanged(Integer color)
	{
		dialog.hueBar.setColor(color.intValue(), true);
	}
}
