package best.live_wallpapers.blur_background_photo_collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Strip of every hue, left to right, at the saturation and value of the colour last set, full ones
 * where it has none (white, grey, black); a black line marks that colour's hue. A touch picks the
 * hue under the finger at that saturation and value.
 */
public class HueBarView extends View {
	private final float[] hsv = new float[3];
	private final Paint paint = new Paint();
	private ColorChangeListener listener;

	public HueBarView(Context context) {
		super(context);
	}

	public void setOnColorChangedListener(ColorChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * With notify the listener gets color as given.
	 */
	public void setColor(int color, boolean notify) {
		Color.colorToHSV(color, hsv);
		for (int i = 1; i < 3; i++) {
			if (hsv[i] == 0) {
				hsv[i] = 1;
			}
		}
		invalidate();
		if (notify) {
			listener.onColorChanged(color);
		}
	}

	/**
	 * Every hue at saturation s and value v, a stop every 60 degrees: between them HSV channels
	 * change linearly, as a gradient does. ColorPaletteView draws its hues with them too.
	 */
	static int[] hueStops(float s, float v) {
		int[] colors = new int[7];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = Color.HSVToColor(new float[] { i * 60, s, v });
		}
		return colors;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, hueStops(hsv[1], hsv[2]), null, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setShader(null);
		float x = hsv[0] / 360 * getWidth();
		canvas.drawRect(x - 2, 0, x + 2, getHeight(), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		hsv[0] = Math.max(0, Math.min(359.9f, event.getX() / getWidth() * 360));
		setColor(Color.HSVToColor(hsv), true);
		return true;
	}
}
