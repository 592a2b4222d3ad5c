package best.live_wallpapers.blur_background_photo_collage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView callbacks for the page shown in MainClass. pageLoaded is a static flag, so it is shared
 * across instances.
 */
class WebPageClient extends WebViewClient
{
	final MainClass owner;


	WebPageClient(MainClass owner)
	{
		this.owner = owner;
	}


	@Override
	public void onLoadResource(WebView view, String url)
	{
	}


	@Override
	public void onPageFinished(WebView view, String url)
	{
		view.setVisibility(View.VISIBLE);
		owner.progressView.setVisibility(View.GONE);
		// Once this is set, later errors are ignored, so a loaded page stays visible.
		MainClass.pageLoaded = true;
	}


	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		// Errors hide the view only before any page has finished loading.
		if (!MainClass.pageLoaded)
		{
			view.setVisibility(View.INVISIBLE);
			owner.progressView.setVisibility(View.GONE);
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}


	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		boolean urlConsumed = false;

		// Links that do not start with "http" are handed to another app through ACTION_VIEW, and
		// dropped when no installed app handles them. Returning true stops the WebView from loading
		// them.
		if (!url.startsWith("http") && !url.startsWith("https"))
		{
			owner.linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try
			{
				owner.startActivity(owner.linkIntent);
			}
			catch (ActivityNotFoundException e)
			{
			}
			urlConsumed = true;
		}

		return urlConsumed;
	}
}
