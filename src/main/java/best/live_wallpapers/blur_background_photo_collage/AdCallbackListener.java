/*
 * Handles interstitial ad events for MainClass. When a load fails, or when the user closes an ad,
 * it builds a new request that names a fixed test device and loads the shared interstitial again.
 * Closing an ad also counts the showing and restarts the delay timer.
 */
package best.live_wallpapers.blur_background_photo_collage;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdCallbackListener extends AdListener
{
	final MainClass owner;


	AdCallbackListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public void onAdLoaded()
	{
	}


	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		owner.adRequest = new AdRequest.Builder().addTestDevice("53230F7D5C7D2F77E88012DC110B9ED0").build();
		MainClass.interstitialAd.loadAd(owner.adRequest);
	}


	@Override
	public void onAdClosed()
	{
		// The count and the timer feed the show check in the other screens. Once adShowCount is
		// above zero, an ad shows again only after adTimer has finished.
		MainClass.adShowCount++;
		MainClass.adTimer.start();
		owner.adRequest = new AdRequest.Builder().addTestDevice("53230F7D5C7D2F77E88012DC110B9ED0").build();
		MainClass.interstitialAd.loadAd(owner.adRequest);
	}
}
