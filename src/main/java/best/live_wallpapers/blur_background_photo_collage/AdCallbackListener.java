package best.live_wallpapers.blur_background_photo_collage;

import com.google.android.gms.ads.d_2;

class AdCallbackListener extends com.google.android.gms.ads.a_2
{
	final MainClass owner;


	AdCallbackListener(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public void a()
	{
	}


	@Override
	public void a(int errorCode)
	{
		// The error code is not read. Any failure rebuilds adRequest and passes it to
		// interstitialAd again.
		owner.adRequest = new d_2().b("53121D3ABC99A407E5587D7D34615199").a();
		MainClass.interstitialAd.a(owner.adRequest);
	}


	@Override
	public void b()
	{
		// Counting this showing and restarting the timer makes the next showing wait until
		// AdDelayTimer finishes.
		MainClass.adShowCount++;
		MainClass.adTimer.start();
		owner.adRequest = new d_2().b("53121D3ABC99A407E5587D7D34615199").a();
		MainClass.interstitialAd.a(owner.adRequest);
	}
}
