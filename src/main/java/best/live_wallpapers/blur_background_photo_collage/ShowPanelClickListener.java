/*
 * Opens the effect panel: shows it, hides the frame strip, lets MultiPhoto set up its gallery,
 * then plays the shared left-scale animation on the panel.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    ShowPanelClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        photo.effectPanel.setVisibility(View.VISIBLE);
        photo.frameStrip.setVisibility(View.INVISIBLE);
        photo.setupGallery();
        photo.effectPanel.startAnimation(MultiPhoto.leftScaleAnim);
    }
}
