package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the seventh button and records 7 as gallery.selectedButton.
 */
class SeventhButtonClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	SeventhButtonClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.seventhButton.startAnimation(gallery.seventhAnimation);
		gallery.selectedButton = 7;
	}
}
