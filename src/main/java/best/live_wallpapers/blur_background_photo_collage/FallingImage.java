/*
 * A sprite that shows one bitmap at a random spot. When update gets true, it nudges the bitmap
 * down by a small speed and jumps it to a new random position on every sixth call. update(false)
 * only records the flag, and draw paints with the shared static paint.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.Random;

public class FallingImage {

	static Paint paint = new Paint();

	long startTime = System.currentTimeMillis();
	public int frameCount = 0;
	private float startX;
	private float currentX;
	private float currentY;
	private float startY;
	private float speed;
	private int resetY;
	private Bitmap bitmap;
	private boolean flipped;
	private float drift;
	private float resetDelay;
	private boolean active;
	int width, height;

	/**
	 * The argument order is height first, then width.
	 */
	public FallingImage(Bitmap image, int height, int width)
	{
		Random rand = new Random();
		this.width = width;
		this.height = height;

		// Speed is in [0, 0.3) pixels per update.
		speed = (float) (rand.nextFloat() * 0.3);

		bitmap = Bitmap.createScaledBitmap(image, image.getWidth(), image.getHeight(), true);

		startX = rand.nextFloat() * width;
		currentX = startX;

		// height / 25 is integer division: height 1000 gives startY in [40, 1040).
		startY = (rand.nextFloat() * height) + (height / 25);
		currentY = startY;

		resetY = bitmap.getHeight() + height;

		resetDelay = 8.0f;
		flipped = false;

		drift = rand.nextFloat() * 3.0f;
		if (drift >= 1.5) drift = -3.0f + drift;

		paint.setAlpha(255);
	}

	public void draw(Canvas canvas, Paint p)
	{
		canvas.drawBitmap(bitmap, currentX, currentY, paint);
	}

	public void update(boolean s)
	{
		active = s;

		if (active)	{
			currentY += speed;
			frameCount++;

			// frameCount is incremented before this check, so the jump happens when it reaches 6,
			// which is every sixth call.
			if (frameCount > 5) {
				Random rand = new Random();
				float imageY = (rand.nextFloat() * height) + 1;
				currentY = imageY;
				currentX = (rand.nextFloat() * width) + 1;

				Log.e("image number", "" + imageY);

				frameCount = 0;
			}
		}
	}
}
