/*
 * Flips the seek bar between visible and invisible on each click; any state other than VISIBLE,
 * including GONE, becomes VISIBLE.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class ToggleVisibilityClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    ToggleVisibilityClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        if (photo.seekBar.getVisibility() == View.VISIBLE) {
            photo.seekBar.setVisibility(View.INVISIBLE);
        } else {
            photo.seekBar.setVisibility(View.VISIBLE);
        }
    }
}
