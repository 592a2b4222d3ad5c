/*
 * Shows the creation files named in the intent in a ViewPager and gives each of seven buttons a
 * click listener and its own zoom animation. A listener writes shareTarget and starts its
 * animation. This activity listens to every animation, and when one ends it decodes the page on
 * show and starts PhotoShare with that number. The button tapped last before an animation ends
 * decides the target.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Pages through the saved creations (EXTRA_PATHS, opened at EXTRA_POSITION). Each of the seven
 * buttons animates; when its animation ends, PhotoShare sends the page on show to the target of
 * the same number (shareTarget).
 */
public class GalleryPhotoShare extends Activity implements Animation.AnimationListener
{
	/**
	 * Keys under which CreationDisplay puts the path array and the tapped grid position.
	 */
	static final String EXTRA_PATHS = "creation_paths";
	static final String EXTRA_POSITION = "creation_position";

	View facebookButton, whatsappButton, twitterButton, moreButton, instagramButton, mailButton, wallpaperButton;
	Animation facebookAnimation, whatsappAnimation, twitterAnimation, moreAnimation, instagramAnimation, mailAnimation, wallpaperAnimation;
	/**
	 * 1 to 7, one per button listener (Facebook 1 through wallpaper 7); onAnimationEnd passes it
	 * on unchanged.
	 */
	int shareTarget;

	String[] paths;
	ViewPager pager;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_share_layout);

		paths = getIntent().getStringArrayExtra(EXTRA_PATHS);
		pager = (ViewPager) findViewById(R.id.gallery_share_pager);
		pager.setAdapter(new PhotoPagerAdapter(this, this, paths));
		// Without the position extra the pager opens at the first creation.
		pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));

		// Separate instances, so each button animates on its own, and all of them report to this
		// activity.
		facebookAnimation = zoomAnimation();
		whatsappAnimation = zoomAnimation();
		twitterAnimation = zoomAnimation();
		moreAnimation = zoomAnimation();
		instagramAnimation = zoomAnimation();
		mailAnimation = zoomAnimation();
		wallpaperAnimation = zoomAnimation();

		facebookButton = button(R.id.gallery_share_facebook, new GalleryFacebookClickListener(this));
		whatsappButton = button(R.id.gallery_share_whatsapp, new GalleryWhatsappClickListener(this));
		twitterButton = button(R.id.gallery_share_twitter, new GalleryTwitterClickListener(this));
		moreButton = button(R.id.gallery_share_more, new GalleryMoreClickListener(this));
		instagramButton = button(R.id.gallery_share_instagram, new GalleryInstagramClickListener(this));
		mailButton = button(R.id.gallery_share_mail, new GalleryMailClickListener(this));
		wallpaperButton = button(R.id.gallery_share_wallpaper, new GalleryWallpaperClickListener(this));
	}


	private Animation zoomAnimation()
	{
		// Loaded anew on each call; sharing one Animation between views would tie their runs
		// together.
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoomout);
		animation.setAnimationListener(this);
		return animation;
	}


	private View button(int id, View.OnClickListener listener)
	{
		View view = findViewById(id);
		view.setOnClickListener(listener);
		return view;
	}


	/** PhotoShare does the sending, to the target its buttons number the same way. */
	@Override
	public void onAnimationEnd(Animation animation)
	{
		// Decoded at full size from the page on show when the animation ends, not when the button
		// was tapped; the bitmap goes to PhotoShare through its static field, not the intent.
		PhotoShare.sharedImage = BitmapFactory.decodeFile(paths[pager.getCurrentItem()]);
		startActivity(new Intent(this, PhotoShare.class).putExtra(PhotoShare.EXTRA_SHARE_TARGET, shareTarget));
	}


	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}


	@Override
	public void onAnimationStart(Animation animation)
	{
	}
}
