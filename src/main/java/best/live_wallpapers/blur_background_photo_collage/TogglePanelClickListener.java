/*
 * Shows or hides the frame icon strip on alternate clicks, after hiding the effect panel and
 * filter gallery. On showing, it rebuilds one ImageButton per entry in iconIds, each given a
 * FrameSelectClickListener that carries its position.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;
import android.widget.ImageButton;

class TogglePanelClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    TogglePanelClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        photo.effectPanel.setVisibility(View.INVISIBLE);
        photo.filterGallery.setVisibility(View.INVISIBLE);
        // The parity of framesTapCount drives the toggle: even hides the icon strip, odd rebuilds
        // and shows it. The counter grows on every click.
        if (photo.framesTapCount % 2 == 0) {
            photo.frameStrip.setVisibility(View.INVISIBLE);
        } else {
            photo.frameStrip.setVisibility(View.VISIBLE);
            // Old buttons are removed first so repeated openings do not stack duplicate icons.
            photo.frameIcons.removeAllViews();
            int i = 0;
            while (i < photo.iconIds.length) {
                photo.imageButton = new ImageButton(photo.getApplicationContext());
                photo.imageButton.setImageResource(photo.iconIds[i]);
                photo.imageButton.setPadding(5, 5, 5, 5);
                photo.imageButton.setAdjustViewBounds(true);

                photo.frameIcons.addView(photo.imageButton);
                photo.frameIcons.startAnimation(MultiPhoto.leftScaleAnim);
                // Index i is copied into the listener, so the button at position 2 selects
                // maskIds[2] and frameIds[2].
                photo.imageButton.setOnClickListener(
                        new FrameSelectClickListener(TogglePanelClickListener.this, i));
                i++;
            }
        }
        photo.framesTapCount++;
    }
}
