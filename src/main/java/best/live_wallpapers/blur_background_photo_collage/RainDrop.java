/*
 * Animates one drop sprite: the constructor picks a random speed, size and column, move shifts it
 * vertically and wraps it, and draw paints it. All drops share one static Paint, so each drop's
 * move must come right before its draw.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class RainDrop
{
	private Bitmap bitmap; 	// stores the scaled image
	int minSpeed = 60;
	int maxSpeed = 150;
	private float speed;
	private float y;
	private float x;
	private float baseX;
	private int scaledWidth;
	private int scaledHeight;
	private int limitY;
	private float pivot;
	private boolean wrapped;
	private float drift;
	private boolean descending;

	//Scales the bitmap by a random factor
	public RainDrop(Bitmap sourceBitmap/*normal raindrop image*/, int dropWidthLimitX, int dropHeightLimitY)
	{	
		Random random = new Random();//for getting random number
		// With the defaults nextInt(91) gives 0 to 90, so a drop moves 61 to 151 pixels per step.
		speed = random.nextInt(maxSpeed - minSpeed + 1) + 1 + minSpeed;
		// speed lies between minSpeed + 1 and maxSpeed + 1
		
		float scaleFactor = random.nextFloat()*0.5f;//generate randomly and then also multiply with 0.5 f
		// The factor starts in [0, 0.5) and is raised to at least 0.1, so a drop is 10% to 50% of
		// the source.
		if(scaleFactor <= 0.1)
			scaleFactor = 0.1f;
		scaledWidth = (int) (sourceBitmap.getWidth() * scaleFactor);
		scaledHeight = (int) (sourceBitmap.getHeight() * scaleFactor);
		// Truncation can still give zero for a small source, e.g. 5 px at 0.1; quartering then
		// gives 1.
		if(scaledWidth == 0 || scaledHeight == 0)
		{
			scaledWidth = sourceBitmap.getWidth()/4;
			scaledHeight = sourceBitmap.getHeight()/4;
		}
		bitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth , scaledHeight, true); // Scale the drop image			
		baseX = 1 + random.nextFloat() * dropWidthLimitX;
		x = baseX;	
		y = -bitmap.getHeight(); 
		// A 20 px drop on an 800 px surface gets limitY 1620, twice the surface plus the drop.
		limitY = bitmap.getHeight() + dropHeightLimitY + dropHeightLimitY;
		pivot = 8.0f; 
		wrapped = false;
		drift = random.nextFloat() * 3;
		
		if (drift >= 1.5)
		{
			drift -= 3;
		}
		
		paint.setAlpha(255);
	}
	
	static Paint paint = new Paint();
	
	public void updateAlpha()
	{
		// Alpha falls in steps as y crosses integer fractions of limitY: with limitY 1620 a
		// falling drop is opaque up to y 810 and clear past 1440, a rising one opaque from 810 up
		// and clear below 162.
		if (descending)
		{
			if (y <= limitY / 2)
			{
				paint.setAlpha(255);
			}
			else if (y > limitY / 2 && y <= limitY * 2 / 3)
			{
				paint.setAlpha(190);
			}
			else if (y > limitY * 2 / 3 && y <= limitY * 3 / 4)
			{
				paint.setAlpha(150);
			}
			else if (y > limitY * 3 / 4 && y <= limitY * 4 / 5) 
			{
				paint.setAlpha(125);
			}
			else if (y > limitY * 4 / 5 && y <= limitY * 5 / 6)
			{
				paint.setAlpha(100);
			} 
			else if (y > limitY * 5 / 6 && y <= limitY * 6 / 7) 
			{
				paint.setAlpha(75);
			} 
			else if (y > limitY * 6 / 7 && y <= limitY * 7 / 8)
			{
				paint.setAlpha(50);
			} 
			else if (y > limitY * 7 / 8 && y <= limitY * 8 / 9) 
			{
				paint.setAlpha(25);
			} 
			else 
			{
				paint.setAlpha(0);
			}
		} 
		else 
		{
			if (y >= limitY / 2) 
			{
				paint.setAlpha(255);
			}			
			else if (y < limitY / 2 && y >= limitY / 3) 
			{
				paint.setAlpha(190);
			}			
			else if (y < limitY / 3 && y >= limitY / 4)
			{
				paint.setAlpha(170);
			}			
			else if (y < limitY / 4 && y >= limitY / 5)
			{
				paint.setAlpha(150);
			}			
			else if (y < limitY / 5 && y >= limitY / 6) 
			{
				paint.setAlpha(125);
			}			
			else if (y < limitY / 6 && y >= limitY / 7)
			{
				paint.setAlpha(100);
			} 			
			else if (y < limitY / 7 && y >= limitY / 8) 
			{
				paint.setAlpha(75);
			} 			
			else if (y < limitY / 8 && y >= limitY / 9) 
			{
				paint.setAlpha(50);
			}			
			else if (y < limitY / 9 && y >= limitY / 10)
			{
				paint.setAlpha(25);
			}			
			else 
			{
				paint.setAlpha(0);
			}
		}
	}
	
	public void draw(Canvas canvas, Paint p)
	{
		// Draws with the static paint, not the parameter, so the alpha comes from this drop's last
		// move.
		canvas.drawBitmap(bitmap , x, y, paint);//Bitmap,x,y,Paint paint
	}
	
	/* Moves the drop by its speed and wraps it around at the limits */
	public void move(boolean descending) 
	{
		this.descending = descending;		
		if (descending) 
		{
			y = y + speed;
			// Alpha is set before the wrap, so a drop just reset to the top is drawn once at alpha
			// 0.
			updateAlpha();
			if (y >= limitY) 
			{
				y = -bitmap.getHeight();
			}
		} 
		else
		{
			y = y - speed;
			updateAlpha();
			if(y <= -bitmap.getHeight() ) 
			{
				y = limitY;
			}
		}		
	}
}
