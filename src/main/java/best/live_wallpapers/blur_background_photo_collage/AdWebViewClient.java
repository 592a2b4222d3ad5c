/*
 * Drives the ad WebView on ExitLayout. When a page finishes loading, it shows the ad container,
 * its buttons and the WebView, ends the loading state and sets the static ExitLayout.adLoaded
 * flag. On a load error it shows a toast. Only while no ad has loaded, it also hides those views,
 * ends loading and calls finish() on ExitLayout.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class AdWebViewClient extends WebViewClient {
	final ExitLayout layout;

	AdWebViewClient(ExitLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		layout.adLayout.setVisibility(View.VISIBLE);
		layout.adButtons.setVisibility(View.VISIBLE);
		view.setVisibility(View.VISIBLE);
		layout.finishLoading();
		ExitLayout.adLoaded = true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		Toast.makeText(layout.getApplicationContext(), "Unable to Load Ads.. Network Connection Error", Toast.LENGTH_SHORT).show();
		// adLoaded is static, so once one page has loaded, a later error only shows the toast and
		// leaves the ad and the screen open.
		if (!ExitLayout.adLoaded) {
			layout.adLayout.setVisibility(View.INVISIBLE);
			layout.adButtons.setVisibility(View.INVISIBLE);
			view.setVisibility(View.INVISIBLE);
			layout.finishLoading();
			super.onReceivedError(view, errorCode, description, failingUrl);
			layout.finish();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// http and https stay in the WebView. Other schemes such as mailto: or tel: go to a system
		// VIEW intent; a link that no installed app handles is dropped.
		if ((url.startsWith("http")) || (url.startsWith("https"))) {
			return false;
		}

		layout.viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			layout.startActivity(layout.viewIntent);
		} catch (ActivityNotFoundException e) {
		}
		return true;
	}
}
