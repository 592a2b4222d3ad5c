package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the sixth button and records 6 as gallery.selectedButton.
 */
class SixthButtonClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	SixthButtonClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.sixthButton.startAnimation(gallery.sixthAnimation);
		gallery.selectedButton = 6;
	}
}
