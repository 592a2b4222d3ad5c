package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the fourth button and records 4 as gallery.selectedButton.
 */
class FourthButtonClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	FourthButtonClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.fourthButton.startAnimation(gallery.fourthAnimation);
		gallery.selectedButton = 4;
	}
}
