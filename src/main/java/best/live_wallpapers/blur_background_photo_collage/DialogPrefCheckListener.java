/*
 * Writes show_dialog2 = false into owner.prefs when the box becomes checked. Unchecking writes
 * nothing, so once the flag is cleared it stays cleared. commit() saves synchronously.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class DialogPrefCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final MultiPhoto owner;


	DialogPrefCheckListener(MultiPhoto owner)
	{
		this.owner = owner;
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (isChecked)
		{
			SharedPreferences.Editor editor = owner.prefs.edit();
			editor.putBoolean("show_dialog2", false);
			editor.commit();
		}
	}
}
