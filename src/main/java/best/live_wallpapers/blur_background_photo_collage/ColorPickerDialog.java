/*
 * Builds an AlertDialog color picker in code. A ColorPaletteView sits on top, a HueBarView below
 * it and a preview strip below that; the hue bar and the preview each sit in a 1 dp black frame.
 * Palette changes reach the hue bar through HueChangeListener. Hue bar changes update
 * selectedColor and the preview through PreviewColorListener. The OK button hands selectedColor to
 * callback through DialogButtonListener.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog {
	int selectedColor;

	HueBarView hueBar;
	private ColorPaletteView palette;
	View preview;

	final ColorChangeListener callback;

	private DialogInterface.OnClickListener buttonListener = new DialogButtonListener(this);

	public ColorPickerDialog(Context context, int selectedColor, ColorChangeListener callback)
	{
		super(context);
		this.selectedColor = selectedColor;
		this.callback = callback;

		palette = new ColorPaletteView(context);
		hueBar = new HueBarView(context);

		// Converts dp to pixels: at density 2.0, paddingSideandTop is 40 px and pixel, the frame
		// border width, is 2 px.
		int paddingSideandTop = (int) (20 * context.getResources().getDisplayMetrics().density);
		int pixel = (int) (1 * context.getResources().getDisplayMetrics().density);

		RelativeLayout layout = new RelativeLayout(context);

		RelativeLayout.LayoutParams matchParent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		matchParent.bottomMargin = (int) (20 * context.getResources().getDisplayMetrics().density);
		palette.setOnColorChangedListener(new HueChangeListener(this));
		palette.setColor(selectedColor);
		// Ids 1 and 2 exist only as anchors for the BELOW rules, so they must stay distinct within
		// this layout.
		palette.setId(1);
		layout.addView(palette, matchParent);

		int hueBarHeight = (int) (50 * context.getResources().getDisplayMetrics().density);

		FrameLayout hueLayout = new FrameLayout(context);
		hueLayout.setBackgroundColor(0xff000000);
		hueLayout.setPadding(pixel, pixel, pixel, pixel);
		hueLayout.setId(2);

		// Adding 2 * pixel lets the 50 dp bar fit inside the 1 dp padding on each side; at density
		// 2.0 that is 100 + 4 = 104 px.
		RelativeLayout.LayoutParams hueLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hueBarHeight
				+ 2 * pixel);
		hueLayoutParams.bottomMargin = (int) (20 * context.getResources().getDisplayMetrics().density);
		hueLayoutParams.addRule(RelativeLayout.BELOW, 1);
		layout.addView(hueLayout, hueLayoutParams);

		hueBar.setColor(selectedColor, false);
		hueBar.setOnColorChangedListener(new PreviewColorListener(this));
		hueLayout.addView(hueBar);

		FrameLayout previewLayout = new FrameLayout(context);
		previewLayout.setBackgroundColor(0xff000000);

		RelativeLayout.LayoutParams previewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				2 * pixel + hueBarHeight);
		previewLayout.setPadding(pixel, pixel, pixel, pixel);
		previewLayoutParams.addRule(RelativeLayout.BELOW, 2);
		layout.addView(previewLayout, previewLayoutParams);

		preview = new View(context);
		// The preview starts with the initial color, so pressing OK without touching anything
		// reports that same color.
		preview.setBackgroundColor(this.selectedColor);
		previewLayout.addView(preview);

		// Both buttons share one listener, which tells them apart by the button constant.
		setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), buttonListener);
		setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), buttonListener);

		setView(layout, paddingSideandTop, paddingSideandTop, paddingSideandTop, paddingSideandTop);
	}
}
