package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: five menu icons over a page shown in a WebView. It also makes the interstitial and
 * the timer that the ad gates of the other screens read.
 */
public class MainClass extends Activity
{
	/** Time an interstitial showing holds the next one back (AdDelayTimer). */
	static final long AD_DELAY_MILLIS = 60000;

	static InterstitialAd interstitialAd;
	static AdDelayTimer adTimer;
	static boolean adTimerFinished;
	static int adShowCount;
	static boolean pageLoaded;
	static int pressedTint = Color.argb(120, 0, 0, 0);
	static int normalTint = Color.TRANSPARENT;

	AdRequest adRequest;
	ImageView multiIcon, singleIcon, creationsIcon, wallpaperIcon, exitIcon;
	View progressView;
	Intent linkIntent;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);

		// The timer is only started by a showing (AdCallbackListener.onAdClosed()), so the first
		// showing needs no wait.
		adTimer = new AdDelayTimer(this, AD_DELAY_MILLIS, 1000);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new AdCallbackListener(this));
		adRequest = new AdRequest.Builder().addTestDevice("53121D3ABC99A407E5587D7D34615199").build();
		interstitialAd.loadAd(adRequest);

		multiIcon = (ImageView) findViewById(R.id.main_icon_multi);
		singleIcon = (ImageView) findViewById(R.id.main_icon_single);
		creationsIcon = (ImageView) findViewById(R.id.main_icon_creations);
		wallpaperIcon = (ImageView) findViewById(R.id.main_icon_wallpaper);
		exitIcon = (ImageView) findViewById(R.id.main_icon_exit);

		multiIcon.setOnTouchListener(new MultiIconTintListener(this));
		singleIcon.setOnTouchListener(new SingleIconTintListener(this));
		creationsIcon.setOnTouchListener(new CreationsIconTintListener(this));
		wallpaperIcon.setOnTouchListener(new WallpaperIconTintListener(this));
		exitIcon.setOnTouchListener(new ExitIconTintListener(this));

		multiIcon.setOnClickListener(new OpenMultiPhotoListener(this));
		singleIcon.setOnClickListener(v -> startActivity(new Intent(this, SinglePhoto.class)));
		creationsIcon.setOnClickListener(new OpenCreationListener(this));
		wallpaperIcon.setOnClickListener(v -> startActivity(new Intent(this, PhotoFrameSettingsActivity.class)));
		exitIcon.setOnClickListener(v -> onBackPressed());

		progressView = findViewById(R.id.main_progress);
		WebView webView = (WebView) findViewById(R.id.main_webview);
		webView.setWebViewClient(new WebPageClient(this));
		webView.loadUrl(getString(R.string.main_page_url));
	}


	/** Opens the collage editor (first icon, through OpenMultiPhotoListener). */
	void openMultiPhoto()
	{
		startActivity(new Intent(this, MultiPhoto.class));
	}


	/** Back asks through CustomDialog, whose close button goes on to ExitLayout. */
	@Override
	public void onBackPressed()
	{
		new CustomDialog(this).show();
	}
}
