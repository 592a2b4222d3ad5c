package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Shown on leaving the app: a page in a WebView (AdWebViewClient shows it and the buttons once it
 * loads, or finishes this screen if it fails first) and two buttons, leave or back to the launcher.
 */
public class ExitLayout extends Activity
{
	static boolean adLoaded;

	View adLayout, adButtons;
	View progressView;
	Intent viewIntent;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_layout);

		adLayout = findViewById(R.id.exit_ad_layout);
		adButtons = findViewById(R.id.exit_buttons);
		progressView = findViewById(R.id.exit_progress);

		// MainClass is already finished, so finishing this screen leaves the app.
		findViewById(R.id.exit_leave).setOnClickListener(v -> finish());
		findViewById(R.id.exit_back).setOnClickListener(v -> {
			startActivity(new Intent(this, MainClass.class));
			finish();
		});

		WebView webView = (WebView) findViewById(R.id.exit_webview);
		webView.setWebViewClient(new AdWebViewClient(this));
		webView.loadUrl(getString(R.string.exit_page_url));
	}


	/** Hides the progress bar shown while the page loads. */
	void finishLoading()
	{
		progressView.setVisibility(View.GONE);
	}
}
