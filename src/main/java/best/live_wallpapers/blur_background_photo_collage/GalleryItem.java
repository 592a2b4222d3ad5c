/*
 * Holds one gallery entry: the preview bitmap shown by GalleryAdapter.getView and the effect
 * instance that getItem hands back when this entry is chosen.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.Bitmap;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

class GalleryItem {
	public Bitmap thumbnail;
	public ImageEffect filter;
    final GalleryAdapter adapter;

	public GalleryItem(GalleryAdapter adapter, Bitmap thumbnail, ImageEffect filter) {
        this.adapter = adapter;
		this.thumbnail = thumbnail;
		this.filter = filter;
	}

}
