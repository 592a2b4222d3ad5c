package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

/**
 * The collage photo being dragged, set when its drag starts.
 */
class DragState {
    static View draggedView;
}
