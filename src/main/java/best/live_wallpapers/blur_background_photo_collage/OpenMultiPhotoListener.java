package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class OpenMultiPhotoListener implements View.OnClickListener
{
	final MainClass owner;


	OpenMultiPhotoListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(View v)
	{
		// Forwards every click to openMultiPhoto, whatever view was clicked.
		owner.openMultiPhoto();
	}
}
