/*
 * Marks the Facebook button as the chosen share target by clearing the other six share buttons'
 * animations, zooming this one and storing code 1.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class FacebookClickListener implements View.OnClickListener
{
	final PhotoShare activity;

	FacebookClickListener(PhotoShare activity) 
	{
		this.activity = activity;
	}

	public void onClick(View v) 
	{
		activity.twitterButton.clearAnimation();
		activity.moreButton.clearAnimation();
		activity.instagramButton.clearAnimation();
		activity.mailButton.clearAnimation();
		activity.setAsButton.clearAnimation();
		activity.whatsappButton.clearAnimation();						
		activity.facebookButton.startAnimation(activity.zoomOutAnimation);
		// Each of the seven share listeners writes its own code, 1 to 7, into this one field.
		activity.shareTarget = 1;
	}
}
