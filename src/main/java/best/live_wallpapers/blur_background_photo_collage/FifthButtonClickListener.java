package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the fifth button and records 5 as gallery.selectedButton.
 */
class FifthButtonClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	FifthButtonClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.fifthButton.startAnimation(gallery.fifthAnimation);
		gallery.selectedButton = 5;
	}
}
