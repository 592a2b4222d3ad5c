/*
 * When an entry of the list dialog is picked, starts the appIntent of the CropAppInfo at that
 * index of choices. The result returns to MultiPhoto under request code 5.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.DialogInterface;

import java.util.ArrayList;

class ListDialogClickListener implements DialogInterface.OnClickListener
{
    final MultiPhoto photo;
    final ArrayList choices;


    ListDialogClickListener(MultiPhoto photo, ArrayList choices)
    {
        this.photo = photo;
        this.choices = choices;
    }


    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // `which` is a position in the dialog's list, so choices must keep the same order the
        // dialog showed.
        photo.startActivityForResult(((CropAppInfo) choices.get(which)).appIntent, 5);
    }
}
