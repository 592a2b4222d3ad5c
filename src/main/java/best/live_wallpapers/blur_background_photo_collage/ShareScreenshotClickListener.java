/*
 * Captures the creation layout as a bitmap, saves it and opens PhotoShare, passing the image
 * through the static PhotoShare.sharedImage field.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class ShareScreenshotClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    ShareScreenshotClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        photo.mainButtons.setVisibility(View.INVISIBLE);
        photo.seekBar.setVisibility(View.INVISIBLE);
        try {
            MultiPhoto.creationLayout.setDrawingCacheEnabled(true);

            // The cached bitmap is copied before the cache is turned off below, so the shared image
            // does not depend on the cache.
            PhotoShare.sharedImage = Bitmap.createBitmap(MultiPhoto.creationLayout.getDrawingCache());

            photo.saveBitmap(PhotoShare.sharedImage);
            photo.startActivity(new Intent(photo, PhotoShare.class));

        } catch (Exception e) {
            // Any failure while capturing, saving or starting the activity shows a short toast
            // instead.
            Toast.makeText(photo, R.string.multi_share_failed, Toast.LENGTH_SHORT).show();
        } finally {
            // Runs whether or not sharing failed, turning the cache off and showing the buttons
            // again; the seek bar is not made visible here.
            MultiPhoto.creationLayout.setDrawingCacheEnabled(false);
            photo.mainButtons.setVisibility(View.VISIBLE);
        }
    }
}
