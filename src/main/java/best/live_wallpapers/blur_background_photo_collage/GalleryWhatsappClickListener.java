/*
 * A tap plays the WhatsApp button's own zoom animation; its end makes GalleryPhotoShare send the
 * creation on show.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * Animates the WhatsApp button and records 2 as gallery.shareTarget.
 */
class GalleryWhatsappClickListener implements View.OnClickListener {
	final GalleryPhotoShare gallery;

	GalleryWhatsappClickListener(GalleryPhotoShare gallery) {
		this.gallery = gallery;
	}

	@Override
	public void onClick(View v)
	{
		gallery.whatsappButton.startAnimation(gallery.whatsappAnimation);
		// Written in the same UI-thread handler, so it is ready before onAnimationEnd reads
		// shareTarget.
		gallery.shareTarget = 2;
	}
}
