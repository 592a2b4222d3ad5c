/*
 * Animates one drop sprite on a canvas. The constructor picks a seven-entry drawable set by flag
 * and randomizes speed, start position and drift, then computes resetY. update(true) moves the
 * drop down by speed and steps the frame every few calls, holding at the last frame; past resetY
 * it restarts from startY at frame 0. update(false) moves the drop back up. draw decodes the
 * current frame's resource and paints it at the current position.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import java.util.Random;

public class FallingDrop {

	static Paint paint = new Paint();
	private boolean active;
	public int frameCount = 0;
	private float startX;
	private float currentX;
	private float startY;
	private float currentY;
	private float speed;
	private int resetY;
	private Bitmap bitmap;
	private boolean flipped;
	private float drift;
	private float resetDelay;
	int frame = 0;
	Resources resources;
	int drawables[];

	public FallingDrop(Resources resources, int width, int height,String flag)
	{
		this.resources=resources;
		// flag must be "0" or "1"; any other value leaves drawables null, and the decode below
		// throws.
		if(flag.equals("0")){
			drawables=new int[]{
			R.drawable.firstfallin_drop1, R.drawable.firstfallin_drop2, 
			R.drawable.firstfallin_drop3, R.drawable.firstfallin_drop4, 
			R.drawable.firstfallin_drop5, R.drawable.firstfallin_drop6, R.drawable.firstfallin_drop7 };
		}
		else if(flag.equals("1")){
			drawables=new int[]{
			R.drawable.secondfallin_drop1, R.drawable.secondfallin_drop2, 
			R.drawable.secondfallin_drop3, R.drawable.secondfallin_drop4, 
			R.drawable.secondfallin_drop5, R.drawable.secondfallin_drop6, R.drawable.secondfallin_drop6};
		}
		Bitmap image = BitmapFactory.decodeResource(resources, drawables[getFrame()]);

		Random rand = new Random();

		// Speed is in [1, 4) pixels per update.
		speed = (rand.nextFloat() * 3) + 1;

		bitmap = Bitmap.createScaledBitmap(image, image.getWidth(),
				image.getHeight(), true);

		startX = (rand.nextFloat() * width) + 1;
		currentX = startX;

		startY = rand.nextFloat() * height;
		currentY = startY;

		// Example: height 800 and a 40 px bitmap give resetY 1640, so a drop falls a full screen
		// past the bottom before restarting.
		resetY = bitmap.getHeight() + height + height;

		resetDelay = 8.0f;
		flipped = false;

		// Values of 1.5 and above are shifted down by 3, so drift ends in [-1.5, 1.5).
		drift = rand.nextFloat() * 3.0f;
		if (drift >= 1.5)
				drift = -3.0f + drift;

		paint.setAlpha(255);
	}

	public int getFrame()
	{
		return frame;
	}

	public void setFrame(int frame)
	{
		this.frame = frame;
	}

	public void draw(Canvas canvas, Paint p)
	{
		Bitmap image = BitmapFactory.decodeResource(resources, drawables[getFrame()]);
		canvas.drawBitmap(image, currentX, currentY, null);
		Log.d("bit", getFrame() + "");
	}

	public void update(boolean s)
	{
		active = s;

		if (active) {
			System.out.println("Entereddddddddd");
			currentY = currentY + speed;
			// frameCount rises by 2 per call, so the frame steps on the 4th call and then on every
			// 3rd call (counts 0, 2, 4, 6).
			if (frameCount > 5) {
				System.out.println("eeeeeeeeeeeeeeeeeeeee");
					int frames = getFrame() + 1;
					setFrame(frames);
					Log.e("image number", frames + "");
					if (getFrame() >= 6) {
						setFrame(6);
					}
					frameCount = 0;
			}
			frameCount = frameCount + 2;

			if (currentY >= resetY) {
				currentY = startY;
				setFrame(0);
			}

		} else {
			System.out.println("nottttttttt");
			currentY = currentY - speed;
			// When a rising drop is fully above the top edge, it jumps to resetY.
			if (currentY <= (0 - bitmap.getHeight()))
				currentY = resetY;
		}

	}

}
