/*
 * Click handler that opens the CreationDisplay activity from MainClass, using an explicit intent
 * with no extras.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.Intent;
import android.view.View;

class OpenCreationListener implements View.OnClickListener
{
	final MainClass owner;


	OpenCreationListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(View v)
	{
		Intent createIntent = new Intent(owner, CreationDisplay.class);
		owner.startActivity(createIntent);
	}
}
