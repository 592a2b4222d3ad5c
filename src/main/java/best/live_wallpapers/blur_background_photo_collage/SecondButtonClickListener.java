package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the second button and records 2 as gallery.selectedButton.
 */
class SecondButtonClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	SecondButtonClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.secondButton.startAnimation(gallery.secondAnimation);
		gallery.selectedButton = 2;
	}
}
