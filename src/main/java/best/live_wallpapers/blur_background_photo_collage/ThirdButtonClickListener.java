package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the third button and records 3 as gallery.selectedButton.
 */
class ThirdButtonClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	ThirdButtonClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.thirdButton.startAnimation(gallery.thirdAnimation);
		gallery.selectedButton = 3;
	}
}
