/*
 * Live wallpaper engine that paints the preview photo full-screen and layers falling drops, static
 * drops and rain over it. The frame loop starts when onSurfaceCreated posts message 0 to an
 * EngineHandler; each drawFrame adds drops every fifth frame, draws all layers and posts the next
 * message 10 ms later, while onSurfaceDestroyed and onDestroy remove pending messages. Counts,
 * bitmap selections and layer switches come from default shared preferences, read in onCreate and
 * kept current by the change listener, which empties a layer's list when it is switched off or its
 * selection changes so drawFrame refills it.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Random;

class RainDropEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener, GestureDetector.OnGestureListener 
{
	final PhotoFrameService service; //reference to the outer service object
	/**
	 * Display size, used to scale the preview; drops are bounded by the canvas size read in
	 * onSurfaceCreated.
	 */
	private final int screenWidth;
	private final int screenHeight;
	/**
	 * This list, staticDrops and rainDrops each grow to at most 101 entries, since drawFrame
	 * checks the size before adding.
	 */
	private ArrayList fallingDrops; 		// list of all drops
	private ArrayList staticDrops;
	private ArrayList spareDrops = new ArrayList();
	private ArrayList rainDrops;
	private ArrayList spareRainDrops = new ArrayList();
	/**
	 * Upper bound on how many drops of a list are drawn; extra drops stay in the list undrawn.
	 */
	private int fallingDropCount;	
	private int staticDropCount;	
	private int surfaceHeight;				// height of the device's surface
	private int surfaceWidth;					// width of the device's surface
	private Bitmap[] dropBitmaps = new Bitmap[3];
	private Bitmap rainBitmap;
	private Bitmap staticDropBigBitmap;
	private Bitmap staticDropSmallBitmap;
	private int frameCounter;
	private Paint paint;
	private Bitmap backgroundBitmap;
	private Bitmap deleteBitmap;
	private Handler handler = new EngineHandler(this);
	private String dropSelection;
	private String staticDropSelection;
	private GestureDetector gestureDetector;
	private Bitmap blurBitmap;
	boolean showFallingDrops;
	boolean showStaticDrops;
	boolean showRain;
	
	RainDropEngine(PhotoFrameService service)
	{
		// Engine is an inner class of WallpaperService, so its constructor must be bound to the
		// enclosing service instance this way.
		service.super();
		this.service = service;
		DisplayMetrics metrics = service.getResources().getDisplayMetrics(); //get metrics
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		deleteBitmap = BitmapFactory.decodeResource(service.getResources(),R.drawable.delete);		
	}
	
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{		
		return false;
	}
	
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		return false;
	}
	
	public boolean onDown(MotionEvent e)
	{
		// Returning true from onDown lets the detector keep receiving the rest of the gesture; the
		// other callbacks do nothing.
		return true;
	}

	public void onLongPress(MotionEvent e)
	{
	}

	public void onShowPress(MotionEvent e)
	{
	}

	public boolean onSingleTapUp(MotionEvent e)
	{
		return false;
	}

	@SuppressLint("ResourceAsColor")
	public boolean onPreferenceClick(Preference preference) 
	{
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{						
		//Check which preference has been changes and update the appropriate settings	
		if (key.equals("fallingdrop_number"))								
		{
			// parseInt throws NumberFormatException if the stored string is not a number. A new
			// count only changes how many drops are drawn; the list is left as is.
			fallingDropCount = Integer.parseInt(sharedPreferences.getString(key,"10"));										
		}	
		else if (key.equals("staticdrop_number"))		
		{
			staticDropCount = Integer.parseInt(sharedPreferences.getString(key,"30"));													
		}
		else if (key.equals("drop_selection"))		
		{
			dropSelection = sharedPreferences.getString(key,"0");													
			// Emptying the list makes drawFrame refill it, one drop every fifth frame, so new
			// drops use the new selection.
			fallingDrops.removeAll(fallingDrops);
		}
		else if (key.equals("showrain"))		
		{
			showRain = sharedPreferences.getBoolean(key,true);												
			if (showRain == false)
			{
				// Clearing on disable drops the old rain; re-enabling starts again from an empty
				// list.
				rainDrops.removeAll(rainDrops);
			}
		}
		else if (key.equals("static_drop_selection"))		
		{
			staticDropSelection = sharedPreferences.getString(key,"0");
			staticDrops.removeAll(staticDrops);
		}
		else if(key.equals("showfallingdrops"))
		{
			showFallingDrops = sharedPreferences.getBoolean(key,true);
			if (showFallingDrops==false)
			{
				fallingDrops.removeAll(fallingDrops);
			}
		}
		else if (key.equals("showstaticdrops"))
		{
			showStaticDrops = sharedPreferences.getBoolean(key,true);
			if (showStaticDrops==false)
			{
				staticDrops.removeAll(staticDrops);
			}
		}
	}
	
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width,int height) 
	{	
		super.onSurfaceChanged(holder, format, width, height);		
		// System.gc only asks the runtime to collect; it does not guarantee a collection.
		System.gc();
	}		
	
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,float yOffsetStep, int xPixelOffset, int yPixelOffset) 
	{
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset,yPixelOffset);
		System.out.println("xPixelOffset: "+xPixelOffset+", yPixelOffset: "+yPixelOffset);
	}

	public void onSurfaceCreated(SurfaceHolder holder) 
	{
		super.onSurfaceCreated(holder);									
		System.out.println("Engine: onSurfaceCreate");	
		try 
		{
			// The canvas is locked once just to read the surface size the drop bounds rely on,
			// then posted back unchanged.
			Canvas c = holder.lockCanvas();
			surfaceHeight = c.getHeight(); //height of the canvas
			surfaceWidth = c.getWidth();	//width of canvas				
			System.out.println("Width = "+surfaceWidth+", Height = "+surfaceHeight);							
			holder.unlockCanvasAndPost(c);
			// Starts the frame loop; if anything above throws, the exception is swallowed and no
			// frame is scheduled.
			handler.sendEmptyMessage(0);
		} 
		catch (Exception e) 
		{
		}		
	}

	public void onTouchEvent(MotionEvent event) 
	{		
		super.onTouchEvent(event);
		// Feeds every event to the detector, which calls back this engine's gesture methods.
		gestureDetector.onTouchEvent(event); //collects Motion events and processes the onDown,onScroll etc data		
	}

	public void onVisibilityChanged(boolean visible) 
	{
		super.onVisibilityChanged(visible);		
	}
	
	public void onSurfaceDestroyed(SurfaceHolder holder) 
	{
		System.out.println("Engine: onSurfaceDestroyed");
		// Removing the pending frame message first keeps drawFrame from running again after the
		// surface is gone.
		handler.removeMessages(0);			
		if(deleteBitmap != null)
		{
			deleteBitmap.recycle();
			deleteBitmap = null;
		}
		if(backgroundBitmap != null)
		{
			backgroundBitmap.recycle();
			backgroundBitmap = null;
		}
		if(blurBitmap != null)
		{
			blurBitmap.recycle();
			blurBitmap = null;
		}
		super.onSurfaceDestroyed(holder);
	}	
	
	@SuppressWarnings("unchecked")
	public void onCreate(SurfaceHolder surfaceHolder)
	{
		super.onCreate(surfaceHolder);									
		System.out.println("Engine: onCreate");

		// Shows the interstitial, if loaded, in two cases: the timer has not finished and
		// adShowCount is 0, or the timer has finished and adShowCount is above 0.
		if ((MainClass.adTimerFinished==false && MainClass.adShowCount==0) || (MainClass.adTimerFinished==true && MainClass.adShowCount>0))
		{					
			if (MainClass.interstitialAd != null && MainClass.interstitialAd.isLoaded())
			{
				MainClass.interstitialAd.show();
			}
		}
		
		// The lists are built before the preference listener is registered below, so its removeAll
		// calls never meet a null list.
		fallingDrops = new ArrayList(); //Arraylist for storing the drops		
		staticDrops = new ArrayList(); //Arraylist for storing the drops	
		rainDrops = new ArrayList();
		rainBitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.raindrops_wallpaper_rainimage);
		staticDropBigBitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.staticraindrop_big);
		staticDropSmallBitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.staticraindrop_small);
		dropBitmaps[0] = BitmapFactory.decodeResource(service.getResources(), R.drawable.firstfallin_drop1); //Fetch the drops image
		dropBitmaps[1] = BitmapFactory.decodeResource(service.getResources(), R.drawable.firstfallin_drop2);//Fetch the drops image
		dropBitmaps[2] = BitmapFactory.decodeResource(service.getResources(), R.drawable.firstfallin_drop3);//Fetch the drops image				
		paint = new Paint();		
		paint.setAntiAlias(true); //smoother image
		// Starts at -1 so the first drawFrame sees 0, a multiple of 5, and adds one drop of each
		// enabled layer at once.
		frameCounter = -1;
		
		gestureDetector = new GestureDetector(this /*listener*/);

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(service);
		sharedPreferences.registerOnSharedPreferenceChangeListener(this);
		// Defaults match those in onSharedPreferenceChanged: 10 falling drops, 30 static drops,
		// selection 0, all layers shown.
		fallingDropCount = Integer.parseInt(sharedPreferences.getString("fallingdrop_number", "10"));	
		dropSelection = sharedPreferences.getString("drop_selection", "0");	
		showFallingDrops = sharedPreferences.getBoolean("showfallingdrops", true);
		staticDropCount = Integer.parseInt(sharedPreferences.getString("staticdrop_number", "30"));
		showStaticDrops = sharedPreferences.getBoolean("showstaticdrops",true);
		staticDropSelection = sharedPreferences.getString("static_drop_selection","0");
		showRain = sharedPreferences.getBoolean("showrain", true);		
	}
	
	public void onDestroy()
	{
		// called on wallpaper destruction
		System.out.println("Engine: onDestroy");		
		// Stops the frame loop and detaches the preference listener registered in onCreate.
		handler.removeMessages(0);
		// here we unregister our listener!	
		PreferenceManager.getDefaultSharedPreferences(service).unregisterOnSharedPreferenceChangeListener(this);		
		super.onDestroy();
	}
	
	final void drawFrame() 
	{			
		frameCounter = frameCounter + 1;
		
		// Wrapping at 10000, a multiple of 5, keeps drops arriving every fifth frame across the
		// reset.
		if (frameCounter >= 10000) 
		{
			frameCounter = 0;
		}
		
		/* Every fifth frame a new drop is added.*/
		if (showFallingDrops == true && (frameCounter % 5 ) == 0 && (fallingDrops.size() < 101)) 
		{
			// A list at size 100 still passes the check, so it tops out at 101 drops.
			FallingDrop drop = new FallingDrop(service.getResources(), surfaceWidth, surfaceHeight, dropSelection);
			fallingDrops.add(drop); // adds the drop to arraylist
		}
		
		if (showRain == true && (frameCounter % 5 ) == 0 && (rainDrops.size() < 101)) 
		{
			// RainDrop takes width then height, while FallingImage below takes height then width.
			RainDrop drop = new RainDrop(rainBitmap, surfaceWidth, surfaceHeight);
			rainDrops.add(drop); // adds the drop to arraylist
		}
					
		if (showStaticDrops == true && (frameCounter % 5 ) == 0 && (staticDrops.size() < 101)) 
		{
			Random random = new Random();
			Bitmap selectedBitmap = null;
			if(staticDropSelection.equals("0"))
			{
				// Selection 0 picks small or big with equal odds: nextInt(2) + 1 is 1 or 2.
				int x = random.nextInt(2) + 1;
				switch (x) 
				{				
					case 1:
						selectedBitmap = staticDropSmallBitmap;					
						break;				
					case 2:
						selectedBitmap =staticDropBigBitmap;
						break;				
					default:				
						selectedBitmap = staticDropSmallBitmap;
						break;
				}
			}
			else if(staticDropSelection.equals("1"))
			{
				selectedBitmap = staticDropBigBitmap;
			}
			else if(staticDropSelection.equals("2"))
			{
				selectedBitmap = staticDropSmallBitmap;
			}
			//fetch the selected raindrop
			FallingImage drop = new FallingImage(selectedBitmap, surfaceHeight, surfaceWidth);
			staticDrops.add(drop);
		}		
		final SurfaceHolder holder = getSurfaceHolder();
		Canvas c = null;
		try 
		{
			c = holder.lockCanvas();			
			c.drawRGB(0, 0, 0);			
			
			// Draw Preview
			PhotoFrameService.previewBitmap = Bitmap.createScaledBitmap(PhotoFrameService.previewBitmap, screenWidth, screenHeight, true);
			c.drawBitmap(PhotoFrameService.previewBitmap, 0, 0, paint);	
			
			// Layers are drawn in the order falling, static, rain, so rain paints on top.
			int i = Math.min(fallingDropCount, fallingDrops.size());
			for (int count = 0; count < i; count++) 
			{
				// For all created
				FallingDrop drop = (FallingDrop) fallingDrops.get(count); // get the count'th drop
				// Each drop is moved before it is drawn, so positions advance once per frame.
				drop.update(true);
				drop.draw(c, paint); // and draw it
			}		
			
			int j = Math.min(staticDropCount, staticDrops.size());
			for (int count = 0; count < j; count++) 
			{
				// For all created
				FallingImage drop = (FallingImage) staticDrops.get(count); // get the count'th drop
				drop.update(true);
				drop.draw(c, paint); // and draw it
			}		
			
			// Rain has no count preference; at most 100 are drawn, so the 101st rain drop in a
			// full list stays hidden.
			int k = Math.min(100, rainDrops.size());
			for (int count = 0; count < k; count++) 
			{
				// For all created
				RainDrop drop = (RainDrop) rainDrops.get(count); // get the count'th drop
				drop.move(true);
				drop.draw(c, paint); // and draw it		
			}					
		} 
		catch (Exception e) 
		{
			Log.e("RainDropEngine", "Frame not drawn", e);
		}
		finally
		{
			// A frame that failed (no canvas yet, no image yet) still gives its canvas back, and the
			// loop goes on.
			if (c != null)
			{
				holder.unlockCanvasAndPost(c);
			}
			// This is the only place the next frame is scheduled, 10 ms later.
			handler.sendEmptyMessageDelayed(0, 10);
		}
	}
}
