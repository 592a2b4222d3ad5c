/*
 * A ViewPager adapter with one page per file path. It decodes each file at full size into an
 * ImageView when the page is created and removes the page view when the pager destroys it. A
 * page's object is its own root view, which must be a RelativeLayout because isViewFromObject and
 * destroyItem cast to that type.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class PhotoPagerAdapter extends android.support.v4.view.PagerAdapter {
	String[] photoPaths;
	LayoutInflater inflater;

	Context context;

	final GalleryPhotoShare owner;

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((RelativeLayout) object);
	}

	public PhotoPagerAdapter(GalleryPhotoShare owner, Context context, String[] photoPaths) {
		this.owner = owner;

		this.context = context;
		this.photoPaths = photoPaths;
	}

	@Override
	public int getCount() {
		return photoPaths.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.viewpager_itembg, container, false);
		ImageView scrollImage = (ImageView) itemView.findViewById(R.id.flag);
		// decodeFile returns null for a path it can't decode, which leaves that page blank.
		Bitmap bitmap = BitmapFactory.decodeFile(photoPaths[position]);
		scrollImage.setImageBitmap(bitmap);
		container.addView(itemView);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((RelativeLayout) object);
	}
}
