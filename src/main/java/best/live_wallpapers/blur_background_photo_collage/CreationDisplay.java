package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

/**
 * The saved creations (MultiPhoto.creationsFolder()) as a grid of thumbnails; a tap opens
 * GalleryPhotoShare at that creation. With none, an alert says so and its button closes the
 * screen.
 */
public class CreationDisplay extends Activity
{
	/** Thumbnails are decoded at 1/4 of the saved size. */
	static final int THUMB_SAMPLE = 4;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creation_layout);

		// listFiles() gives null when the folder cannot be read, an empty array when it holds
		// nothing.
		File[] files = MultiPhoto.creationsFolder().listFiles();
		if (files == null)
		{
			showAlert(R.string.creation_unreadable, new FinishDialogClickListener(this));
			return;
		}
		if (files.length == 0)
		{
			showAlert(R.string.creation_none, new FinishDialogListener(this));
			return;
		}

		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++)
		{
			paths[i] = files[i].getAbsolutePath();
		}

		int size = getResources().getDimensionPixelSize(R.dimen.creation_thumb_size);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = THUMB_SAMPLE;
		GridView grid = (GridView) findViewById(R.id.creation_grid);
		grid.setAdapter(new ArrayAdapter<String>(this, 0, paths)
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				ImageView thumb = convertView != null ? (ImageView) convertView : new ImageView(getContext());
				thumb.setLayoutParams(new AbsListView.LayoutParams(size, size));
				thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
				thumb.setImageBitmap(BitmapFactory.decodeFile(paths[position], options));
				return thumb;
			}
		});
		grid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, GalleryPhotoShare.class)
				.putExtra(GalleryPhotoShare.EXTRA_PATHS, paths)
				.putExtra(GalleryPhotoShare.EXTRA_POSITION, position)));
	}


	private void showAlert(int messageId, DialogInterface.OnClickListener finishListener)
	{
		new AlertDialog.Builder(this)
				.setMessage(messageId)
				.setCancelable(false)
				.setPositiveButton(R.string.creation_ok, finishListener)
				.show();
	}
}
