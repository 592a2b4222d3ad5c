package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class HidePreviewClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    HidePreviewClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        // Detaches the overlay but keeps the bitmaps and frameIndex, unlike reset, so a filter
        // can be applied again.
        photo.previewView.setVisibility(View.INVISIBLE);
        MultiPhoto.toolsLayout.setVisibility(View.INVISIBLE);
        photo.addPhotoButton.setVisibility(View.VISIBLE);
        photo.seekBar.setVisibility(View.VISIBLE);
        photo.frameStrip.setVisibility(View.INVISIBLE);
        MultiPhoto.toolsLayout.removeView(photo.overlayView);
    }
}
