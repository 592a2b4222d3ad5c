/*
 * Completion callback for a media scan. onScanCompleted is empty, so nothing happens once the file
 * has been indexed.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
	final MultiPhoto owner;


	MediaScanListener(MultiPhoto owner)
	{
		this.owner = owner;
	}


	@Override
	public void onScanCompleted(String path, Uri uri)
	{
	}
}
