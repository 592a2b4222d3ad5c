/*
 * Holds one gallery preview: the thumbnail bitmap rendered for an effect, a separate effect
 * instance, and the adapter that created it.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.Bitmap;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

class EffectItem {
	public ImageEffect effect;
	public Bitmap bitmap;
	final EffectGalleryAdapter adapter;
	public EffectItem(EffectGalleryAdapter effectGalleryAdapter, Bitmap resultBitmap,
			ImageEffect imageEffect) {
		adapter = effectGalleryAdapter;
		bitmap = resultBitmap;
		effect = imageEffect;
	}
}
