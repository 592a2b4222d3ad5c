/*
 * Ends the CreationDisplay activity when the attached dialog button is pressed, whichever button
 * index the dialog reports.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
    final CreationDisplay display;

    FinishDialogClickListener(CreationDisplay display) {
        this.display = display;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        display.finish();
    }
}
