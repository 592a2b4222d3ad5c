package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

/**
 * The live wallpaper: its engine draws previewBitmap with drops and rain over it.
 */
public class PhotoFrameService extends WallpaperService
{
	/**
	 * The image the wallpaper shows; PhotoShare sets it before opening the wallpaper picker.
	 */
	static Bitmap previewBitmap;

	@Override
	public Engine onCreateEngine()
	{
		return new RainDropEngine(this);
	}
}
