/*
 * Settings screen for the drop options. It loads the preference hierarchy and a banner ad, may
 * show the shared interstitial, and keeps the summaries of four list preferences reading as a
 * prefix plus the label of the stored value. onCreate fills the summaries from the default
 * SharedPreferences and registers the activity as a change listener. onSharedPreferenceChanged
 * then refreshes the summary of whichever key changed, and onDestroy unregisters the listener. The
 * animation and preference-click callbacks do nothing.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.animation.Animation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressLint("InlinedApi")
public class PhotoFrameSettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener,Preference.OnPreferenceClickListener,Animation.AnimationListener

{

	/**
	 * Set in onCreate by preference key. The summary updaters and the change handler use them
	 * directly.
	 */
	private ListPreference dropSelectionPref;
	private ListPreference staticDropSelectionPref;
	private ListPreference fallingDropNumberPref;
	private ListPreference staticDropNumberPref;
	




	/**
	 * Maps the stored value to a label: "0" gives drop_selection_1 and "1" gives drop_selection_2.
	 * Any other value leaves the label blank, so the summary is just the prefix and ": ".
	 */
	private void updateDropSelectionSummary(String value)
	{

		String selection = "";

		if (value.equals("0"))
		{
			selection = getString(R.string.drop_selection_1);
		}
		else if (value.equals("1"))
		{
			selection = getString(R.string.drop_selection_2);
		}


		dropSelectionPref.setSummary(getString(R.string.drop_selection_summary_prefix) + ": " + selection);
	}
	
	/**
	 * The order here is shifted: "0" maps to static_drop_selection_3, "1" to
	 * static_drop_selection_1 and "2" to static_drop_selection_2. Any other value gives a blank
	 * label.
	 */
	private void updateStaticDropSelectionSummary(String value)
	{

		String selection = "";

		if (value.equals("0"))
		{
			selection = getString(R.string.static_drop_selection_3);
		}
		else if (value.equals("1"))
		{
			selection = getString(R.string.static_drop_selection_1);
		}
		else if (value.equals("2"))
		{
			selection = getString(R.string.static_drop_selection_2);
		}


		staticDropSelectionPref.setSummary(getString(R.string.static_drop_selection_summary_prefix) + ": " + selection);
	}
	
	/**
	 * The value is a drop count as text: "25" is many, "10" is normal and "5" is few. For example,
	 * "10" produces the prefix, then ": ", then the normal label.
	 */
	private void updateFallingDropNumberSummary(String value)
	{

		String selection = "";

		if (value.equals("25"))
		{
			selection = getString(R.string.fallingdrop_number_many);
		}
		else if (value.equals("10"))
		{
			selection = getString(R.string.fallingdrop_number_normal);
		}
		else if (value.equals("5"))
		{
			selection = getString(R.string.fallingdrop_number_few);
		}


		fallingDropNumberPref.setSummary(getString(R.string.fallingdrop_number_summary_prefix) + ": " + selection);
	}
	
	/**
	 * Same pattern with larger counts: "60" is many, "30" is normal and "15" is few. Any other
	 * count shows a blank label.
	 */
	private void updateStaticDropNumberSummary(String value)
	{

		String selection = "";

		if (value.equals("60"))
		{
			selection = getString(R.string.staticdrop_number_many);
		}
		else if (value.equals("30"))
		{
			selection = getString(R.string.staticdrop_number_normal);
		}
		else if (value.equals("15"))
		{
			selection = getString(R.string.staticdrop_number_few);
		}


		staticDropNumberPref.setSummary(getString(R.string.staticdrop_number_summary_prefix) + ": " + selection);
	}
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		
	}

	@Override
	public void onAnimationRepeat(Animation arg0)
	{
		
	}

	@Override
	public void onAnimationStart(Animation arg0)
	{
		
	}


	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.photoframe_setting);
		setContentView(R.layout.wallpaper_settings);

		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// The banner request marks the emulator and one fixed device as test devices.
		mAdView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("53230F7D5C7D2F77E88012DC110B9ED0").build());

		
		// Shows the interstitial in two cases. The first is when no ad has been closed yet
		// (adShowCount 0) and the delay timer has not finished. The second is when at least one ad
		// has been closed and the timer has finished. For example, a count of 1 with the timer
		// still running shows nothing. The null and isLoaded checks skip the show when no ad is
		// ready.
		if (((!MainClass.adTimerFinished && MainClass.adShowCount == 0)||(MainClass.adTimerFinished&&MainClass.adShowCount > 0)) && MainClass.interstitialAd != null && MainClass.interstitialAd.isLoaded())
		{
			MainClass.interstitialAd.show();
		}
			
		

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Registered so that value changes refresh the summaries; onDestroy must undo this.
		settings.registerOnSharedPreferenceChangeListener(this);
		
		
		
		dropSelectionPref = (ListPreference) findPreference("drop_selection");
		// The fallback values "0", "0", "10" and "30" apply when a key has never been stored, and
		// each one maps to a real label.
		updateDropSelectionSummary(settings.getString("drop_selection", "0"));
		
		staticDropSelectionPref = (ListPreference) findPreference("static_drop_selection");
		updateStaticDropSelectionSummary(settings.getString("static_drop_selection", "0"));
		
		fallingDropNumberPref = (ListPreference) findPreference("fallingdrop_number");
		updateFallingDropNumberSummary(settings.getString("fallingdrop_number", "10"));
		
		staticDropNumberPref = (ListPreference) findPreference("staticdrop_number");
		updateStaticDropNumberSummary(settings.getString("staticdrop_number", "30"));


	}

	@Override
	protected void onDestroy()
	{
		// Unregisters from the same default preferences instance used in onCreate, so the
		// destroyed activity no longer receives change callbacks.
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onPreferenceClick(Preference arg0)
	{
		return false;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences settings, String key)
	{

		// Reads the new value from the matching ListPreference, not from settings. A key outside
		// these four leaves every summary unchanged.
		if (key.equals("drop_selection"))
		{
			updateDropSelectionSummary(dropSelectionPref.getValue());
		}
		else if (key.equals("static_drop_selection"))
		{
			updateStaticDropSelectionSummary(staticDropSelectionPref.getValue());
		}
		else if (key.equals("fallingdrop_number"))
		{
			updateFallingDropNumberSummary(fallingDropNumberPref.getValue());
		}
		else if (key.equals("staticdrop_number"))
		{
			updateStaticDropNumberSummary(staticDropNumberPref.getValue());
		}

}

}
