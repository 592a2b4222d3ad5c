/*
 * Dialog button handler that closes the CreationDisplay activity; `which` is ignored, so every
 * button finishes it.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener
{
	final CreationDisplay display;


	FinishDialogListener(CreationDisplay display)
	{
		this.display = display;
	}


	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		display.finish();
	}
}
