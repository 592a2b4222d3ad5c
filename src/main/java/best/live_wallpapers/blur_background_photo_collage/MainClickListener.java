package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class MainClickListener implements View.OnClickListener
{
	final MainClass owner;


	MainClickListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(View v)
	{
		// Forwards every click to handleMainClick, whatever view was clicked.
		owner.handleMainClick();
	}
}
