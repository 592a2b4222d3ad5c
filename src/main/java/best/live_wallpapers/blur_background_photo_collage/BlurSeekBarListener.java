/*
 * Keeps the blur preview in step with the seek bar, copying its progress into
 * MultiPhoto.blurRadius on every change.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.widget.SeekBar;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MultiPhoto photo;

    BlurSeekBarListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        photo.blurRadius = photo.seekBar.getProgress();
        // Progress 0 shows the original bitmap unblurred; any other value, e.g. 12, becomes the
        // blurBitmap radius with a fixed 0.30f factor.
        if (photo.seekBar.getProgress() == 0) {
            photo.blurView.setImageBitmap(photo.originalBitmap);
        } else {
            photo.blurView.setImageBitmap(photo.blurBitmap(photo.originalBitmap, 0.30f, photo.seekBar.getProgress()));
        }
    }
}
