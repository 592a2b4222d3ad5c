package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

import java.io.IOException;
import java.io.InputStream;

/**
 * The single-photo editor. After a photo is picked it can take an effect from the gallery, a
 * frame, a blurred background and a line of text; Save passes the picture on to PhotoShare.
 */
public class SinglePhoto extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
		AdapterView.OnItemSelectedListener, ColorChangeListener {
	static Bitmap resultBitmap;
	static Animation leftScaleAnim;

	ImageEffect filter;
	Bitmap effectSample, sourceBitmap, cachedBitmap;
	GalleryAdapter galleryAdapter;
	Gallery filterGallery;
	View buttonBar, frameScroll, textScroll, blurSeekBar, seekBarLayout;
	ImageView originalImage;
	ProgressSpinner spinner;
	int frameIndex;
	boolean framed;
	// A frame's mask and picture share an index.
	int[] maskIds = { R.drawable.single_mask1, R.drawable.single_mask2, R.drawable.single_mask3 };
	int[] frameIds = { R.drawable.single_frame1, R.drawable.single_frame2, R.drawable.single_frame3 };
	int screenWidth;
	String[] fontNames;
	Typeface typeface;

	private ImageView background;
	private TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_photo);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		leftScaleAnim = AnimationUtils.loadAnimation(this, R.anim.zoomout);
		spinner = new ProgressSpinner(this, R.mipmap.dailog_spinner);
		originalImage = (ImageView) findViewById(R.id.single_original);
		background = (ImageView) findViewById(R.id.single_background);
		text = (TextView) findViewById(R.id.single_text);
		filterGallery = (Gallery) findViewById(R.id.single_gallery);
		buttonBar = findViewById(R.id.single_bar);
		frameScroll = findViewById(R.id.single_first_scroll);
		textScroll = findViewById(R.id.single_second_scroll);
		seekBarLayout = findViewById(R.id.single_seek_layout);
		blurSeekBar = findViewById(R.id.single_blur_seek);
		((SeekBar) blurSeekBar).setOnSeekBarChangeListener(this);

		fontNames = getResources().getStringArray(R.array.single_font_names);
		Spinner fonts = (Spinner) findViewById(R.id.single_fonts);
		fonts.setAdapter(new FontAdapter(this, this, R.layout.listtext, fontNames));
		fonts.setOnItemSelectedListener(this);

		LinearLayout frames = (LinearLayout) findViewById(R.id.single_frames);
		for (int i = 0; i < frameIds.length; i++) {
			ImageView frame = new ImageView(this);
			frame.setImageResource(frameIds[i]);
			frame.setContentDescription(getString(R.string.single_frames));
			frame.setTag(i);
			frame.setOnClickListener(this);
			frames.addView(frame, new LinearLayout.LayoutParams(screenWidth / 6, screenWidth / 6));
		}
		int[] buttons = { R.id.single_pick, R.id.single_effects, R.id.single_frame, R.id.single_blur,
				R.id.single_text_tool, R.id.single_add_text, R.id.single_colour, R.id.single_save };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the frame pictures carry a tag: their index.
		if (v.getTag() != null) {
			frameIndex = (Integer) v.getTag();
			framed = true;
			originalImage.setImageBitmap(applyMask(cachedBitmap,
					BitmapFactory.decodeResource(getResources(), maskIds[frameIndex]), frameIds[frameIndex]));
			return;
		}
		switch (v.getId()) {
		case R.id.single_pick:
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("*/*");
			startActivityForResult(Intent.createChooser(intent, "Complete action using"), 6);
			break;
		case R.id.single_effects:
			new GalleryLoadTask(this, this).execute();
			break;
		case R.id.single_frame:
			showPanel(frameScroll);
			break;
		case R.id.single_blur:
			showPanel(seekBarLayout);
			blurSeekBar.setVisibility(View.VISIBLE);
			break;
		case R.id.single_text_tool:
			showPanel(textScroll);
			break;
		case R.id.single_add_text:
			text.setText(((EditText) findViewById(R.id.single_text_input)).getText());
			break;
		case R.id.single_colour:
			new ColorPickerDialog(this, text.getCurrentTextColor(), this).show();
			break;
		case R.id.single_save:
			View area = findViewById(R.id.single_area);
			Bitmap picture = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
			area.draw(new Canvas(picture));
			PhotoShare.sharedImage = picture;
			MultiPhoto.saveCreation(this, picture, null);
			startActivity(new Intent(this, PhotoShare.class));
			break;
		}
	}

	/**
	 * The tools' panels share one place: the one given shows and the others hide.
	 */
	private void showPanel(View panel) {
		for (View v : new View[] { buttonBar, frameScroll, textScroll, seekBarLayout }) {
			v.setVisibility(v == panel ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * A picked photo is scaled to the screen's width; it replaces any earlier photo, its effect and
	 * its frame. A file that cannot be read or decoded as an image is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 6 || resultCode != RESULT_OK) {
			return;
		}
		Bitmap b = null;
		try (InputStream in = getContentResolver().openInputStream(data.getData())) {
			b = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
		}
		if (b == null) {
			return;
		}
		sourceBitmap = Bitmap.createScaledBitmap(b, screenWidth, screenWidth * b.getHeight() / b.getWidth(), true);
		effectSample = Bitmap.createScaledBitmap(sourceBitmap, 100, 100 * sourceBitmap.getHeight() / sourceBitmap.getWidth(), true);
		cachedBitmap = sourceBitmap;
		framed = false;
		originalImage.setImageBitmap(sourceBitmap);
		((SeekBar) blurSeekBar).setProgress(0);
		background.setImageBitmap(sourceBitmap);
		findViewById(R.id.single_tools).setVisibility(View.VISIBLE);
	}

	void applyFilter(ImageEffect effect, Bitmap bitmap) {
		resultBitmap = MultiPhoto.applyEffect(effect, bitmap);
	}

	/**
	 * The photo inside the mask with the frame over it, as MultiPhoto frames its photos; the mask is
	 * stretched to the photo, so the result keeps the photo's size.
	 */
	Bitmap applyMask(Bitmap photo, Bitmap mask, int frameId) {
		return MultiPhoto.applyMask(photo, Bitmap.createScaledBitmap(mask, photo.getWidth(), photo.getHeight(), true),
				BitmapFactory.decodeResource(getResources(), frameId));
	}

	/**
	 * The background is the photo blurred as MultiPhoto blurs its background, more as the bar goes
	 * up; at 0 it is the photo itself.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		background.setImageBitmap(MultiPhoto.blurBitmap(cachedBitmap, 0.30f, progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * FontAdapter's row for the chosen font carries that font's typeface. The row is asked for
	 * anew, since the spinner may not have made it yet.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		text.setTypeface(((TextView) parent.getAdapter().getView(position, null, parent)).getTypeface());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * ColorPickerDialog's OK: the text takes the chosen colour.
	 */
	@Override
	public void onColorChanged(Integer color) {
		text.setTextColor(color);
	}
}
