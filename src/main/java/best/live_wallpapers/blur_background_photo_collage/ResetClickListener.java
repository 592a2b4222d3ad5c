/*
 * Discards the current edit: resets editing state, recycles and clears both bitmaps, sets
 * frameIndex back to 0, detaches the overlay and restores the starting controls and hint.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    ResetClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        photo.resetEditing();
        MultiPhoto.toolsLayout.setVisibility(View.INVISIBLE);
        photo.addPhotoButton.setVisibility(View.VISIBLE);
        photo.seekBar.setVisibility(View.VISIBLE);
        photo.frameStrip.setVisibility(View.INVISIBLE);
        // Each bitmap is recycled once and then nulled, so a second reset skips it rather than
        // touching a recycled bitmap.
        if (photo.sourceBitmap != null) {
            photo.sourceBitmap.recycle();
            photo.sourceBitmap = null;
        }
        if (photo.workBitmap != null) {
            photo.workBitmap.recycle();
            photo.workBitmap = null;
        }
        photo.frameIndex = 0;
        MultiPhoto.toolsLayout.removeView(photo.overlayView);
        MultiPhoto.hintView.setVisibility(View.VISIBLE);
    }
}
