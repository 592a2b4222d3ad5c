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
 * Every hue across, each lighter towards the top (white there) and darker towards the bottom (black
 * there), so it needs no hue from outside. A touch reports the colour under the finger.
 */
public class ColorPaletteView extends View {
	private final Paint paint = new Paint();
	private ColorChangeListener listener;

	public ColorPaletteView(Context context) {
		super(context);
	}

	public void setOnColorChangedListener(ColorChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * The palette already holds every hue and shade, so the colour set changes nothing in it.
	 */
	public void setColor(int color) {
	}

	/**
	 * The height follows the width, so the views stacked below the palette stay in the dialog.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, width * 3 / 4);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The hue bar's full hues; over them white fades out down to the middle and black fades in
		// below it: the pixel is HSV(hue, s, v) as onTouchEvent reads it.
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HueBarView.hueStops(1, 1), null, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setShader(new LinearGradient(0, 0, 0, getHeight(), new int[] { Color.WHITE, 0x00FFFFFF, Color.TRANSPARENT, Color.BLACK },
				new float[] { 0, 0.5f, 0.5f, 1 }, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}

	/**
	 * Above the middle the saturation grows from 0 at the top; below it the value falls to 0 at the
	 * bottom.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float hue = Math.max(0, Math.min(359.9f, event.getX() / getWidth() * 360));
		float y = 2 * Math.max(0, Math.min(1, event.getY() / getHeight()));
		listener.onColorChanged(Color.HSVToColor(new float[] { hue, Math.min(1, y), Math.min(1, 2 - y) }));
		return true;
	}
}
