/*
 * Closes the dialog held by the shared MultiPhoto instance when the attached view is clicked.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    DismissClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        photo.dialog.dismiss();
    }
}
