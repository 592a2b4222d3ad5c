/*
 * A list adapter that shows each CropAppInfo in items as an icon beside a name, using the
 * crop_selector row layout. Rows are reused through convertView, and a null entry returns null
 * instead of a row.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class IconTextAdapter extends ArrayAdapter {
	private ArrayList items;
	private LayoutInflater inflater;

	public IconTextAdapter(Context context, ArrayList items) {
		super(context, R.layout.crop_selector, items);
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating with no parent skips the root layout params of crop_selector, which is
			// what the InflateParams suppression covers.
			convertView = inflater.inflate(R.layout.crop_selector, null);
		}

		CropAppInfo info = (CropAppInfo) items.get(position);

		if (info != null) {
			ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_icon);
			imageView.setImageDrawable(info.icon);

			TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
			textView.setText(info.name);
		} else {
			convertView = null;
		}

		return convertView;
	}
}
