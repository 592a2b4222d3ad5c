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
 * Saturation/value square for one hue: saturation grows to the right and value falls downward.
 * A touch reports the colour under the finger.
 */
public class ColorPaletteView extends View {
	private final float[] hsv = new float[3];
	private final Paint paint = new Paint();
	private ColorChangeListener listener;

	public ColorPaletteView(Context context) {
		super(context);
	}

	public void setOnColorChangedListener(ColorChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Only the hue of color is kept; the square is redrawn for it.
	 */
	public void setColor(int color) {
		Color.colorToHSV(color, hsv);
		invalidate();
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
		int hue = Color.HSVToColor(new float[] { hsv[0], 1, 1 });
		// White to the pure hue, then transparent to black over it: the pixel is HSV(hue, s, v).
		paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.WHITE, hue, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setShader(new LinearGradient(0, 0, 0, getHeight(), Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float s = Math.max(0, Math.min(1, event.getX() / getWidth()));
		float v = 1 - Math.max(0, Math.min(1, event.getY() / getHeight()));
		listener.onColorChanged(Color.HSVToColor(new float[] { hsv[0], s, v }));
		return true;
	}
}
