/*
 * Share screen for a finished image. It shows the static sharedImage and attaches a separate
 * listener to each of seven buttons. When zoomOutAnimation ends, onAnimationEnd sends the image to
 * the destination numbered in shareTarget (1 to 7). A caller can pass EXTRA_SHARE_TARGET, and
 * onCreate then runs that dispatch at once without any animation. Targets 1 to 6 save the image to
 * the MediaStore through getImageUri and send its Uri in an ACTION_SEND intent. Target 7 hands the
 * bitmap to PhotoFrameService and opens the live wallpaper picker.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class PhotoShare extends Activity implements Animation.AnimationListener
{

	
	ImageView   facebookButton,whatsappButton,twitterButton,instagramButton,mailButton,moreButton,setAsButton;
	ImageView shareImageView;
	

	/**
	 * A value of 0 means no target. Values 1 to 7 each select one branch of onAnimationEnd; any
	 * other value does nothing.
	 */
	int shareTarget = 0;

	/** Int extra 1..7: the target to send sharedImage to as soon as the screen opens. */
	static final String EXTRA_SHARE_TARGET = "share_target";
	
	/**
	 * Loaded in onCreate with this activity as its listener, so its end triggers the share
	 * dispatch.
	 */
	Animation zoomOutAnimation;
	
	/**
	 * Static, so the caller must set it before starting this activity. onCreate displays it and
	 * every share branch reads it.
	 */
	public static Bitmap sharedImage;
	
	/**
	 * Inserts the bitmap into the device's image MediaStore, titled with the share_title string,
	 * and parses the returned content location into a Uri. Each call adds a new gallery entry, so
	 * sharing the same image twice stores it twice.
	 */
	private Uri getImageUri(Context inContext, Bitmap inImage)
	{
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

	    String path = "";
	    try
	    {
	    	path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, getResources().getString(R.string.share_title), null);
	    }
	    catch (Exception e)
	    {
	    
	    }
	    
	    return Uri.parse(path);
	}
	
	
	
	
	
	
	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
	 * becomes false. Any installed package gives true.
	 */
	private boolean isPackageInstalled(String packagename)
	{  
	    PackageManager packageManager = getPackageManager();  
	    try 
	    {
	        packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);  
	        return true;  
	    } 
	    catch (PackageManager.NameNotFoundException e)
	    {  
	    	
	    	return false;  
	    }	    
	}
	
	/**
	 * Sends the saved image as EXTRA_STREAM with the given MIME type and puts packageName in
	 * EXTRA_TEXT. The system chooser then lists every app that accepts that type.
	 */
	public void shareWithChooser(String shareType, String packageName)
	{
		
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType(shareType);
		sendIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(PhotoShare.this, sharedImage));
		sendIntent.putExtra(Intent.EXTRA_TEXT, packageName);
		startActivity(Intent.createChooser(sendIntent, "Share to"));
		
	}
	
	/**
	 * Dispatches on shareTarget through separate if blocks, and at most one of them matches.
	 * onCreate calls this with a null Animation, so no branch may use the argument.
	 */
	@Override
	public void onAnimationEnd(Animation animation)
	{
		
// If the package is installed, the app is first opened with its launch intent. Then a chooser
// limited to that package by setPackage carries the image Uri, a title and a text.
if(shareTarget == 1) {
	
	if (isPackageInstalled("com.facebook.katana"))
	{
		
        startActivity(getPackageManager().getLaunchIntentForPackage("com.facebook.katana"));
        
		Intent share = new Intent(Intent.ACTION_SEND);
		Uri uri = getImageUri(PhotoShare.this, sharedImage);
		

		share.putExtra(Intent.EXTRA_TITLE, "Blur Background Photo Collage");
		share.putExtra(Intent.EXTRA_TEXT, "Download Beautiful Photo Collage Free");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");
		share.setPackage("com.facebook.katana");
		startActivity(Intent.createChooser(share, getResources().getString(R.string.app_name)));
		
	}
	else
	{
		 // When the package is missing, only a toast and a console line appear; nothing is sent.
		 Toast.makeText(getApplicationContext(), "Facebook is not currently installed on your phone", Toast.LENGTH_SHORT).show();

		System.out.println("App is not installed om your phone");
		
	}
}
if(shareTarget == 2) {
	
	// Sends straight to the package, with no chooser and no launch first.
	// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the MediaStore Uri.
	if (isPackageInstalled("com.whatsapp"))
	{
		Uri uri = getImageUri(PhotoShare.this, sharedImage);
		Intent waIntent = new Intent();
		waIntent.setAction(Intent.ACTION_SEND);
		waIntent.setPackage("com.whatsapp");
		waIntent.putExtra(Intent.EXTRA_TITLE, "Blur Background Photo Collage");
		waIntent.putExtra(Intent.EXTRA_TEXT, "Download Beautiful Photo Collage Free");
		waIntent.putExtra(Intent.EXTRA_STREAM, uri);
		waIntent.setType("image/jpeg");
		waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);                 
		
		startActivity(waIntent);
		
	}
	else
	{
		 Toast.makeText(getApplicationContext(), "WhatsApp is not currently installed on your phone", Toast.LENGTH_SHORT).show();

		System.out.println("App is not currently installed on your phone");
		
	}
}
// Same sequence as target 1: open the app, then a chooser restricted to its package.
if(shareTarget == 3) {
	
	if (isPackageInstalled("com.twitter.android"))
	{
		
        startActivity(getPackageManager().getLaunchIntentForPackage("com.twitter.android"));
        
        System.out.println("App is already installed on your phone");
        
		Intent share = new Intent(Intent.ACTION_SEND);
		Uri uri = getImageUri(PhotoShare.this, sharedImage);

		share.putExtra(Intent.EXTRA_TITLE, "Blur Background Photo Collage");
		share.putExtra(Intent.EXTRA_TEXT, "Download Beautiful Photo Collage Free");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");
		share.setPackage("com.twitter.android");
		startActivity(Intent.createChooser(share, "Share Image"));
	}
	else
	{
		 Toast.makeText(getApplicationContext(), "Twitter is not currently installed on your phone", Toast.LENGTH_SHORT).show();

		System.out.println("App is not currently installed on your phone");
		
	}
	
}

if(shareTarget == 4) {
	
	shareWithChooser("image/*", "@Blur Collage");
	
}
	
if(shareTarget == 5) {
	
	if (isPackageInstalled("com.instagram.android"))
	{
        startActivity(getPackageManager().getLaunchIntentForPackage("com.instagram.android"));
		
		
        Uri uri = getImageUri(PhotoShare.this, sharedImage);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TITLE, "Blur Background Photo Collage");
        intent.putExtra(Intent.EXTRA_STREAM,uri );
        intent.putExtra(Intent.EXTRA_TEXT, "Download Beautiful Photo Collage Free");
        intent.setPackage("com.instagram.android");
        startActivity(intent);
	}
	else
	{
		System.out.println("App is not currently installed on your phone");
		 Toast.makeText(getApplicationContext(), "Instagram is not currently installed on your phone", Toast.LENGTH_SHORT).show();

	}
	
}
	
// The type is plain/text, so the chooser lists apps registered for that type. The catch takes any
// Throwable and shows it in a toast.
if(shareTarget == 6) {
	
		try {
			
			Uri uri = getImageUri(PhotoShare.this, sharedImage);
			Intent share = new Intent(Intent.ACTION_SEND);
		    share.setType("plain/text");
		    // EXTRA_STREAM is added only when a Uri was produced.
		    if (uri != null) {
		    	share.putExtra(Intent.EXTRA_STREAM, uri);
		    }
			
			share.putExtra(Intent.EXTRA_TITLE, "Blur Background Photo Collage");
		      share
		            .putExtra(Intent.EXTRA_TEXT, "Download Beautiful Photo Collage Free");
		      startActivity(Intent.createChooser(share, "Sending email..."));

		} catch (Throwable t) {

		     Toast.makeText(getApplicationContext(), "Request failed try again: " + t.toString(), Toast.LENGTH_SHORT).show();
		}
				
	}

// Puts the image in PhotoFrameService.previewBitmap, then asks the system to show the live
// wallpaper screen. Any exception becomes an error toast.
if(shareTarget == 7) {
	
	try
	{

		Intent wallpaperIntent = new Intent();

		PhotoFrameService.previewBitmap = sharedImage;
    	
		// Above API 15 (ICE_CREAM_SANDWICH_MR1), ACTION_CHANGE_LIVE_WALLPAPER can preselect this
		// app's service through its component. Older versions only get the general live wallpaper
		// chooser.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
		{
			wallpaperIntent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The ComponentName is built from the service class's package and canonical name, so
			// it follows the class if it is renamed.
			String packageName = PhotoFrameService.class.getPackage().getName();
			String className = PhotoFrameService.class.getCanonicalName();
			wallpaperIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
		}
		else
		{
			wallpaperIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		}

		startActivityForResult(wallpaperIntent, 0);

	}
	catch (Exception e)
	{
		Toast.makeText(this, "Error setting Wallpaper", Toast.LENGTH_SHORT).show();
	}
}
		
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
		
	}

	@Override
	public void onAnimationStart(Animation arg0)
	{
		
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_share);
		
		
		// Same ad check as the settings screen. It shows the ad either before any ad has been
		// closed while the timer runs, or after a close once the timer has finished.
		if (((!MainClass.adTimerFinished && MainClass.adShowCount == 0)||(MainClass.adTimerFinished&&MainClass.adShowCount > 0)) && MainClass.interstitialAd != null && MainClass.interstitialAd.isLoaded())
		{
			MainClass.interstitialAd.show();
		}
			
		
		facebookButton = (ImageView) findViewById(R.id.facebook);
		whatsappButton = (ImageView) findViewById(R.id.whatsapp);
		twitterButton = (ImageView) findViewById(R.id.twitter);
		instagramButton = (ImageView) findViewById(R.id.instagram);
		mailButton = (ImageView) findViewById(R.id.mail);
		moreButton = (ImageView) findViewById(R.id.more);
		setAsButton = (ImageView) findViewById(R.id.setas);
		
		shareImageView = (ImageView) findViewById(R.id.share_imageview);
		
		zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomout);
		// With this activity as the listener, onAnimationEnd runs whenever the zoom-out finishes.
		zoomOutAnimation.setAnimationListener(this);
		
	    shareImageView.setImageBitmap(sharedImage);
		
	    facebookButton.setOnClickListener(new FacebookClickListener(this));
	    whatsappButton.setOnClickListener(new WhatsappClickListener(this));
	    twitterButton.setOnClickListener(new TwitterClickListener(this));
	    moreButton.setOnClickListener(new MoreClickListener(this));
	    instagramButton.setOnClickListener(new InstagramClickListener(this));
	    mailButton.setOnClickListener(new MailClickListener(this));
	    setAsButton.setOnClickListener(new SetAsClickListener(this));

	    // Started with a target (GalleryPhotoShare does), the image is sent there at once.
	    shareTarget = getIntent().getIntExtra(EXTRA_SHARE_TARGET, 0);
	    // A target of 0 means the user chooses with the buttons instead. A non-zero target skips
	    // the animation and dispatches immediately.
	    if (shareTarget != 0)
	    {
	    	onAnimationEnd(null);
	    }
	}

	
	
	
	
	
}
