package best.live_wallpapers.blur_background_photo_collage;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * One app that can crop the picked photo: its icon and name for the list, and the intent that
 * starts it on that photo.
 */
class CropAppInfo {
    Drawable icon;
    CharSequence name;
    Intent appIntent;
}
