/*
 * A spinner adapter that shows each font name from photo.fontNames in its own typeface, in both
 * the closed view and the drop-down, because both route to createItemView. Positions 0 to 11 map
 * to font files under the fonts asset folder. Each row also writes its typeface into
 * photo.typeface, so that shared field holds the typeface of the row built most recently.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontAdapter extends ArrayAdapter {

	final SinglePhoto photo;

	/**
	 * objects sets the item count, but the labels come from photo.fontNames, so that array must be
	 * at least as long as objects and in the same order.
	 */
	public FontAdapter(SinglePhoto photo, Context context, int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		this.photo = photo;
	}

	public View createItemView(int position, View convertView, ViewGroup parent)
	{
		// A new row is inflated on every call; convertView is not reused.
		View listtext = photo.getLayoutInflater().inflate(R.layout.listtext, parent, false);
		TextView fontsText = (TextView) listtext.findViewById(R.id.customtext);
		// A position above 11 still shows its name, but in the layout's default typeface.
		fontsText.setText(photo.fontNames[position]);

		if (position == 0) {
			// createFromAsset reads the file again each time a row is built, and asset names are
			// case-sensitive, as with cake7.TTF below.
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/cake1.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 1) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/cake2.otf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 2) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/cake3.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 3) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/cake4.otf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 4) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/cake5.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 5) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/cake6.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 6) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/cake7.TTF");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 7) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/Chelives.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 8) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/Fabian.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 9) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/Fordscript.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 10) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/Hawkeye.ttf");
			fontsText.setTypeface(photo.typeface);
		} else if (position == 11) {
			photo.typeface = Typeface.createFromAsset(photo.getAssets(), "fonts/Hominis.ttf");
			fontsText.setTypeface(photo.typeface);
		}

		return listtext;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		return createItemView(position, convertView, parent);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return createItemView(position, convertView, parent);
	}
}
