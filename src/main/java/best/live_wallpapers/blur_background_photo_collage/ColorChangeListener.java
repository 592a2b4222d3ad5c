package best.live_wallpapers.blur_background_photo_collage;

/**
 * Receives a colour picked in ColorPickerDialog or in one of its views.
 */
public interface ColorChangeListener {
	void onColorChanged(Integer color);
}
