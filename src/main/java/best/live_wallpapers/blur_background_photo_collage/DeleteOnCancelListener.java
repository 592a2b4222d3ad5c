/*
 * When the dialog is cancelled, deletes the content at owner.imageUri through the content resolver
 * and clears the field, so a second cancel does nothing.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.DialogInterface;

class DeleteOnCancelListener implements DialogInterface.OnCancelListener
{
	final MultiPhoto owner;


	DeleteOnCancelListener(MultiPhoto owner)
	{
		this.owner = owner;
	}


	@Override
	public void onCancel(DialogInterface dialog)
	{
		if (owner.imageUri != null)
		{
			owner.getContentResolver().delete(owner.imageUri, null, null);
			owner.imageUri = null;
		}
	}
}
