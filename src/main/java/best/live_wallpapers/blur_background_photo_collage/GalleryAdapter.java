/*
 * Builds the list of effect previews for the filter gallery. For each effect the constructor sets
 * photo.filter, runs photo.applyFilter on photo.effectSample, and stores the bitmap then held in
 * the static SinglePhoto.resultBitmap alongside a newly built instance of the same effect. The
 * list is filled once, in the constructor, and nothing in this class changes it afterwards.
 * getView turns each entry into a square ImageView sized from photo.screenWidth, and getItem
 * returns the entry's effect so a click can apply it to the full photo. Because the constructor
 * overwrites the shared photo.filter, that field is left holding the last effect it assigned.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import best.live_wallpapers.blur_background_photo_collage.effects.BlurEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.BorderEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.BrightnessEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ChannelEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ClearEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ColorOverlayEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ColorizeEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ContrastEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.CurveEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.DefaultEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.DistortEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.EdgeEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.EmbossEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.FlipEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.FrostEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.GlowEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.HueEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.InvertEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.LensEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.LevelsEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.MirrorEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.MosaicEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.MotionBlurEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.NoiseEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.OutlineEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.PixelGridEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.PixelateEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.PointPairEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.PosterizeEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.RadialBlurEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ReliefEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.RippleEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.RotateEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.SaturationEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.SepiaEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ShadowEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ShapeEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ShapeType;
import best.live_wallpapers.blur_background_photo_collage.effects.SketchEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.SolarizeEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.SpotlightEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.SwirlEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ThermalEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ThresholdEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.TileEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.TiltShiftEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ToneEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ToneType;
import best.live_wallpapers.blur_background_photo_collage.effects.TwirlEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.VignetteEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.WaveEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.XrayEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions are fixed by the order of the add calls below. GalleryItemClickListener maps a clicked
 * position back to an effect through getItem, so reordering, inserting or removing an effect
 * changes which effect every later position applies.
 */
public class GalleryAdapter extends BaseAdapter {
	/**
	 * Holds GalleryItem objects; the raw List type is why getItem and getView cast. It starts
	 * empty and is filled only by the constructor.
	 */
	private List items = new ArrayList();
	/**
	 * Used only by getView to create each ImageView; GalleryLoadTask passes the SinglePhoto itself
	 * here.
	 */
	private Context context;
    /**
     * Supplies effectSample, screenWidth and the filter field the constructor overwrites; its
     * applyFilter produces each thumbnail.
     */
    final SinglePhoto photo;

	/**
	 * GalleryLoadTask calls this from doInBackground, so every effect is rendered off the UI
	 * thread before the gallery appears, and each added effect adds one more applyFilter call to
	 * that wait.
	 */
	public GalleryAdapter(SinglePhoto photo, Context c) {
        this.photo = photo;
		context = c;

		if (items != null)
			items.clear();

		// Each effect is applied to the sample image to render its thumbnail.
		try {
			// Positions 0 to 4. Each effect follows the same order: assign photo.filter, apply it,
			// then read SinglePhoto.resultBitmap. The item keeps whatever bitmap reference the
			// static field holds at the moment of the read, so the read must come after
			// applyFilter and before the next effect is applied.
			photo.filter = new ShapeEffect(ShapeType.FIRST);
			photo.applyFilter(photo.filter, photo.effectSample);
			// The item gets a separate instance built with the same argument, not the object held
			// in photo.filter, so any state the rendering instance picked up is not carried into
			// the item.
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ShapeEffect(ShapeType.FIRST)));

			photo.filter = new ShapeEffect(ShapeType.SECOND);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ShapeEffect(ShapeType.SECOND)));

			photo.filter = new ShapeEffect(ShapeType.THIRD);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ShapeEffect(ShapeType.THIRD)));

			photo.filter = new ShapeEffect(ShapeType.FOURTH);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ShapeEffect(ShapeType.FOURTH)));

            // The item's instance repeats these exact PointF values. Editing one pair and not the
            // other makes the thumbnail show a different effect from the one a click applies, and
            // the same holds for every argument list duplicated below.
            photo.filter = new PointPairEffect(new PointF(-0.276f, 0.163f), new PointF(-0.202f, 0.500f));
            photo.applyFilter(photo.filter, photo.effectSample);
            // Last entry of the first block; if any earlier effect in this block throws, this one
            // is skipped too and block two starts at a lower position.
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new PointPairEffect(new PointF(-0.276f, 0.163f), new PointF(-0.202f, 0.500f))));
		} catch (Exception e) {
		}

		// Each try block stands alone. An exception skips the failing effect and every effect
		// after it in the same block, and the empty catch lets the next block run. A failure
		// therefore shortens the list and moves every later item to a lower position. With all
		// blocks succeeding there are 71 items.
		try {
			// Positions 5 to 17 when the first block completed: four ColorOverlayEffect entries
			// sharing the second argument 192, then nine blurs. After a throw, photo.filter keeps
			// the last effect assigned before it.
			photo.filter = new ColorOverlayEffect(Color.rgb(33, 168, 254), 192);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ColorOverlayEffect(Color.rgb(33, 168, 254), 192)));

			// Color.rgb sets the top byte of the int to 0xFF, while this and the next two hex
			// literals leave it at zero; how ColorOverlayEffect reads that byte decides whether
			// the difference shows.
			photo.filter = new ColorOverlayEffect(0xFF00, 192);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ColorOverlayEffect(0xFF00, 192)));

			photo.filter = new ColorOverlayEffect(0xFF0000, 192);
			photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ColorOverlayEffect(0xFF0000, 192)));

			photo.filter = new ColorOverlayEffect(0xFFFF, 192);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ColorOverlayEffect(0xFFFF, 192)));

			// Blur values rise from 20 to 100 in steps of 20, then from 150 to 300 in steps of 50,
			// giving nine blur thumbnails in ascending order.
			photo.filter = new BlurEffect(20f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(20f)));

			photo.filter = new BlurEffect(40f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(40f)));

			photo.filter = new BlurEffect(60f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(60f)));

			photo.filter = new BlurEffect(80f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(80f)));

			photo.filter = new BlurEffect(100f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(100f)));

			photo.filter = new BlurEffect(150f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(150f)));

			photo.filter = new BlurEffect(200f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(200f)));

			photo.filter = new BlurEffect(250f);
			photo.applyFilter(photo.filter, photo.effectSample);
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(250f)));

			photo.filter = new BlurEffect(300f);
			photo.applyFilter(photo.filter, photo.effectSample);
			// Position 17 when all goes well; a throw in any earlier blur drops this entry along
			// with every blur after the failing one.
			items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BlurEffect(300f)));
		} catch (Exception e) {
		}

		// Positions 18 to 26 when both earlier blocks completed. Only Exception subclasses are
		// caught here and below; an Error thrown while rendering leaves the constructor and
		// reaches doInBackground.
		try {
            photo.filter = new PixelateEffect(30);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new PixelateEffect(30)));

            photo.filter = new NoiseEffect(16, 100);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new NoiseEffect(16, 100)));

            photo.filter = new MosaicEffect(20, 8);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new MosaicEffect(20, 8)));

            // The two BorderEffect entries differ only in the first flag and the last argument;
            // the middle values 96 and 100 are shared.
            photo.filter = new BorderEffect(true, 96, 100, 0xFFFFFF);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BorderEffect(true, 96, 100, 0xFFFFFF)));

            photo.filter = new BorderEffect(false, 96, 100, 0);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BorderEffect(false, 96, 100, 0)));

            photo.filter = new VignetteEffect(80f);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new VignetteEffect(80f)));

            // The SketchEffect pair differs only in the boolean; both use 10.
            photo.filter = new SketchEffect(10, true);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new SketchEffect(10, true)));

            photo.filter = new SketchEffect(10, false);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new SketchEffect(10, false)));

            // Last of this block, so a failure here drops only InvertEffect.
            photo.filter = new InvertEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new InvertEffect()));
		} catch (Exception e) {
		}

        // Positions 27 and 28 with all earlier blocks complete; a throw from EmbossEffect also
        // skips SolarizeEffect.
        try {
            photo.filter = new EmbossEffect(10);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new EmbossEffect(10)));

            photo.filter = new SolarizeEffect(3);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new SolarizeEffect(3)));

        } catch (Exception e) {
        }

		// Positions 29 to 37. The four ToneEffect entries share the value 5f and differ only in
		// which ToneType accessor supplies the second argument.
		try {
            photo.filter = new ToneEffect(5f, ToneType.first());
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ToneEffect(5f, ToneType.first())));

            photo.filter = new ToneEffect(5f, ToneType.second());
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ToneEffect(5f, ToneType.second())));

            photo.filter = new ToneEffect(5f, ToneType.third());
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ToneEffect(5f, ToneType.third())));

            photo.filter = new ToneEffect(5f, ToneType.fourth());
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ToneEffect(5f, ToneType.fourth())));

            photo.filter = new SepiaEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new SepiaEffect()));

            // ChannelEffect takes the same three hex literals as the overlays above, but in a
            // different order: 0xFF00, 0xFFFF, then 0xFF0000.
            photo.filter = new ChannelEffect(0xFF00);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, (new ChannelEffect(0xFF00))));

            photo.filter = new ChannelEffect(0xFFFF);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ChannelEffect(0xFFFF)));

            photo.filter = new ChannelEffect(0xFF0000);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ChannelEffect(0xFF0000)));

            photo.filter = new ContrastEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ContrastEffect()));

		} catch (Exception e) {
		}

		// Positions 38 to 48. From here on most effects use no-argument constructors, so their
		// thumbnails depend on each effect's own defaults.
		try {
            photo.filter = new BrightnessEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new BrightnessEffect()));

            photo.filter = new FlipEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new FlipEffect()));

            photo.filter = new MirrorEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new MirrorEffect()));

            photo.filter = new WaveEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new WaveEffect()));

            photo.filter = new RippleEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new RippleEffect()));

            photo.filter = new CurveEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new CurveEffect()));

            photo.filter = new LevelsEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new LevelsEffect()));

            photo.filter = new DistortEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new DistortEffect()));

            photo.filter = new TwirlEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new TwirlEffect()));

            photo.filter = new ColorizeEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ColorizeEffect()));

            photo.filter = new HueEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new HueEffect()));

		} catch (Exception e) {
		}

		// Positions 49 to 60 when every earlier block completed.
		try {

            photo.filter = new SaturationEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new SaturationEffect()));

            photo.filter = new PosterizeEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new PosterizeEffect()));

            // ThresholdEffect, PixelGridEffect and RotateEffect are the only entries in this block
            // built with arguments.
            photo.filter = new ThresholdEffect(0xFFFF, 20, 100);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ThresholdEffect(0xFFFF, 20, 100)));

            photo.filter = new EdgeEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new EdgeEffect()));

            photo.filter = new ClearEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ClearEffect()));

            photo.filter = new PixelGridEffect(2);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new PixelGridEffect(2)));

            photo.filter = new RotateEffect(50);
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new RotateEffect(50)));

            photo.filter = new GlowEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new GlowEffect()));

            photo.filter = new ShadowEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ShadowEffect()));

            photo.filter = new OutlineEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new OutlineEffect()));

            photo.filter = new ReliefEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ReliefEffect()));

            photo.filter = new TileEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new TileEffect()));
		} catch (Exception e) {
		}

		// Last block, positions 61 to 70. It is rendered last, so photo.filter is left as
		// XrayEffect when every block completes.
		try {
            photo.filter = new DefaultEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new DefaultEffect()));

            photo.filter = new LensEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new LensEffect()));

            photo.filter = new SwirlEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new SwirlEffect()));

            photo.filter = new FrostEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new FrostEffect()));

            photo.filter = new MotionBlurEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new MotionBlurEffect()));

            photo.filter = new SpotlightEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new SpotlightEffect()));

            photo.filter = new TiltShiftEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new TiltShiftEffect()));

            photo.filter = new RadialBlurEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new RadialBlurEffect()));

            photo.filter = new ThermalEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new ThermalEffect()));

            photo.filter = new XrayEffect();
            photo.applyFilter(photo.filter, photo.effectSample);
            items.add(new GalleryItem(this, SinglePhoto.resultBitmap, new XrayEffect()));
		} catch (Exception e) {
		}
	}

	/**
	 * This is 71 when every block completed, and fewer when a block stopped early.
	 */
	public int getCount() {
		// Gallery asks for views at positions 0 up to this value minus one.
		return items.size();
	}

	public Object getItem(int position) {
		// Returns the effect, not the thumbnail, or null when position is at or past the end.
		// Example: with 71 items, position 70 gives XrayEffect and 71 gives null, and the click
		// listener passes that null on as the filter.
		return position < items.size() ? ((GalleryItem) items.get(position)).filter
				: null;
	}

	public long getItemId(int position) {
		// The id is the position itself, so ids shift whenever an earlier block failed and
		// shortened the list.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call and convertView is not reused, so each cell
		// scrolled into view allocates a fresh view around the shared thumbnail.
		ImageView v = new ImageView(context);

		// The cast holds because the constructor adds nothing but GalleryItem objects.
		v.setImageBitmap(((GalleryItem) items.get(position)).thumbnail);
		// The side length is screenWidth / 7.2 truncated to int: 1080 gives 150 and 800 gives 111
		// (from 111.1). Width and height use the same expression, so cells are square.
		int height = (int) (photo.screenWidth / 7.2);
		int width = (int) (photo.screenWidth / 7.2);

		v.setLayoutParams(new Gallery.LayoutParams(width, height));
		// setPadding takes pixels, so a 150-pixel cell leaves 140 for the image, and FIT_CENTER
		// scales the thumbnail into that area while keeping its aspect ratio.
		v.setPadding(5, 5, 5, 5);
		v.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return v;
	}
}
