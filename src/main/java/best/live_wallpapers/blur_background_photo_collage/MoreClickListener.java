/*
 * Marks the More button as the chosen share target by clearing the other six share buttons'
 * animations, zooming this one and storing code 4.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;

class MoreClickListener implements View.OnClickListener
{
	final PhotoShare activity;

	MoreClickListener(PhotoShare activity) 
	{
		this.activity = activity;
	}

	public void onClick(View v) 
	{
		activity.facebookButton.clearAnimation();
		activity.twitterButton.clearAnimation();
		activity.instagramButton.clearAnimation();
		activity.mailButton.clearAnimation();
		activity.setAsButton.clearAnimation();
		activity.whatsappButton.clearAnimation();												
		activity.moreButton.startAnimation(activity.zoomOutAnimation);
		// Overwrites whatever code another share button stored, so the last click wins.
		activity.shareTarget = 4;
	}
}
