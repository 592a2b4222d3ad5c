/*
 * Applies the frame picked from the icon strip: records the index, masks and frames the current
 * image, and shows the result in both the creation preview and the tools overlay. The index picks
 * matching entries of maskIds and frameIds, so both must hold at least as many entries as iconIds.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

class FrameSelectClickListener implements View.OnClickListener {
    final TogglePanelClickListener parent;
    final int index;

    FrameSelectClickListener(TogglePanelClickListener parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        parent.photo.frameIndex = index;

        // sourceBitmap takes precedence; workBitmap is the fallback when no source image is set.
        if (parent.photo.sourceBitmap != null) {
            parent.photo.frameBitmap = parent.photo.applyMask(
                    parent.photo.sourceBitmap,
                    BitmapFactory.decodeResource(parent.photo.getResources(), parent.photo.maskIds[index]),
                    BitmapFactory.decodeResource(parent.photo.getResources(), parent.photo.frameIds[index]));
        } else {
            parent.photo.frameBitmap = parent.photo.applyMask(parent.photo.workBitmap,
                    BitmapFactory.decodeResource(parent.photo.getResources(), parent.photo.maskIds[index]),
                    BitmapFactory.decodeResource(parent.photo.getResources(), parent.photo.frameIds[index]));
        }

        // Removing first lets addView succeed when the view is already in this layout, and puts it
        // on top of its siblings.
        MultiPhoto.creationLayout.removeView(parent.photo.previewView);
        MultiPhoto.creationLayout.addView(parent.photo.previewView);
        parent.photo.previewView.setImageBitmap(parent.photo.frameBitmap);

        MultiPhoto.toolsLayout.removeView(parent.photo.overlayView);
        MultiPhoto.toolsLayout.addView(parent.photo.overlayView);
        parent.photo.overlayView.setImageBitmap(parent.photo.frameBitmap);
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.photo.overlayView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        parent.photo.overlayView.setLayoutParams(params);
    }
}
