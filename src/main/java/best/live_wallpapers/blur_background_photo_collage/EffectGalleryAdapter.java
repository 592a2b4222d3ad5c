/*
 * Builds the list of effect previews for the filter gallery of a MultiPhoto screen and serves them
 * to an Android Gallery as image views. The constructor does all the work up front. For each
 * effect it stores the effect in photo.effect, calls photo.applyEffect on photo.effectSample, and
 * pairs the bitmap then held in the static MultiPhoto.resultBitmap with a second, freshly built
 * effect of the same arguments. The effects are grouped into eight try blocks, so an exception
 * ends only the rest of its own block and later groups are still added. getCount, getItem and
 * getView then read that fixed list by position, and getItem gives the effect behind a chosen
 * thumbnail.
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
import best.live_wallpapers.blur_background_photo_collage.effects.EdgeEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.EmbossEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.FlipEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.FlipVariantEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.FrostEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.GammaEffect;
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
 * Positions follow constructor order and the list is not changed after construction. When every
 * block succeeds there are 71 entries, with ShapeEffect FIRST at 0 and XrayEffect at 70.
 */
public class EffectGalleryAdapter extends BaseAdapter {
    /**
     * Remember our context so we can use it when constructing views.
     */
    private Context context;

    /**
     * Raw list whose entries are all EffectItem objects; getItem and getView cast each element
     * back to EffectItem.
     */
    private List items = new ArrayList();

    /**
     * Every preview is rendered here, synchronously, before the adapter is returned: 71
     * applyEffect calls when none fail. photo.filterGallery must be non-null, because the first
     * visibility call sits outside every try block and any exception there escapes the
     * constructor.
     */
    public EffectGalleryAdapter(MultiPhoto photo, Context context){
        // photo is assigned first because every following block reads and writes its fields.
        this.photo = photo;

        this.context = context;

        // items already holds the empty list from its field initializer when this runs, so the
        // branch is entered and clear() leaves the list empty. The gallery is set invisible and
        // visible again within the same call.
        if(items != null){
        	//hiding filter controls for rerendering
        	photo.filterGallery.setVisibility( View.INVISIBLE );
            items.clear();
            //showing controls
            photo.filterGallery.setVisibility( View.VISIBLE );
        }

        // Block one holds four ShapeEffect variants and one PointPairEffect, at positions 0 to 4.
        try{
			// Order matters in each triple: photo.effect is set, then applied to
			// photo.effectSample, and only then is MultiPhoto.resultBitmap read for the item.
			// Reading it before the apply would pair a thumbnail with the previous effect. The
			// item stores whatever object resultBitmap references at that moment.
			photo.effect = new ShapeEffect( ShapeType.FIRST );
			photo.applyEffect(photo.effect, photo.effectSample);
			// The item gets a new ShapeEffect built with the same argument rather than
			// photo.effect. The effect later returned by getItem is therefore a separate object
			// from the one left in photo.effect.
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ShapeEffect( ShapeType.FIRST ) ) );

			photo.effect = new ShapeEffect( ShapeType.SECOND );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ShapeEffect( ShapeType.SECOND ) ) );

			photo.effect = new ShapeEffect( ShapeType.THIRD );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ShapeEffect( ShapeType.THIRD ) ) );

			photo.effect = new ShapeEffect( ShapeType.FOURTH );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ShapeEffect( ShapeType.FOURTH ) ) );

			// Both PointF arguments are repeated verbatim in the stored instance, as with every
			// parameterised effect here. If only one copy is edited, the thumbnail no longer
			// matches the effect getItem returns.
			photo.effect = new PointPairEffect( new PointF( -0.276f, 0.163f ), new PointF( -0.202f, 0.5f ) );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new PointPairEffect( new PointF( -0.276f, 0.163f ), new PointF( -0.202f, 0.5f ) ) ) );


        }catch(Exception e){
        }

        // Block two covers positions 5 to 17 when block one fully succeeds: four
        // ColorOverlayEffect previews, then nine BlurEffect radii. Every block from here on sets
        // filterGallery VISIBLE again before its work.
        try{
			//showing filter controls
        	photo.filterGallery.setVisibility( View.VISIBLE );
			//Color Overlay (33,168,254)” value=”192”
			photo.effect = new ColorOverlayEffect( Color.rgb( 33, 168, 254 ), 192 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap,new ColorOverlayEffect( Color.rgb( 33, 168, 254 ), 192 ) ) );

			// These overlays pass the color as a plain int instead of using Color.rgb; all four
			// share the same second argument, 192.
			photo.effect = new ColorOverlayEffect( 65280, 192 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ColorOverlayEffect( 65280, 192 ) ) );

			photo.effect = new ColorOverlayEffect( 16711680, 192 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ColorOverlayEffect( 16711680, 192 ) ) );

			photo.effect = new ColorOverlayEffect( 65535, 192 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ColorOverlayEffect( 65535, 192 ) ) );

			//add Blur effects
			photo.effect = new BlurEffect( 20.0f );
			// The nine blur values rise by 20 from 20 to 100, then by 50 from 100 to 300, and fill
			// positions 9 to 17.
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 20.0f ) ) );
        	
			photo.effect = new BlurEffect( 40.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 40.0f ) ) );

			photo.effect = new BlurEffect( 60.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 60.0f ) ) );

			photo.effect = new BlurEffect( 80.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 80.0f ) ) );

			photo.effect = new BlurEffect( 100.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 100.0f ) ) );

			photo.effect = new BlurEffect( 150.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 150.0f ) ) );

			photo.effect = new BlurEffect( 200.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 200.0f ) ) );

			photo.effect = new BlurEffect( 250.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 250.0f ) ) );

			photo.effect = new BlurEffect( 300.0f );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BlurEffect( 300.0f ) ) );
		}catch(Exception e){
		}

        // Block three begins at position 18 when the earlier blocks add all 18 items. If, say, the
        // BlurEffect(20) apply threw, block two would stop after the four overlays and
        // PixelateEffect would land at position 9 instead of 18.
        try{
			//showing controls
        	photo.filterGallery.setVisibility( View.VISIBLE );
			photo.effect = new PixelateEffect( 30 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new PixelateEffect( 30 ) ) );

			photo.effect = new NoiseEffect( 16, 100 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new NoiseEffect( 16, 100 ) ) );

			photo.effect = new MosaicEffect( 20, 8 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new MosaicEffect( 20, 8 ) ) );

			// The two BorderEffect previews differ only in the leading flag and the final int; the
			// middle values 96 and 100 are shared.
			photo.effect = new BorderEffect(true, 96, 100, 16777215);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BorderEffect(true, 96, 100, 16777215) ) );

			photo.effect = new BorderEffect(false, 96, 100, 0);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BorderEffect(false, 96, 100, 0) ) );

			photo.effect = new VignetteEffect(80.0f);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new VignetteEffect(80.0f) ) );

			// SketchEffect appears twice with the same first argument, 10, and opposite flags,
			// giving two adjacent thumbnails.
			photo.effect = new SketchEffect(10, true);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new SketchEffect(10, true) ) );

			photo.effect = new SketchEffect(10, false);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new SketchEffect(10, false) ) );

			//create InvertEffect 
			photo.effect = new InvertEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new InvertEffect() ) );
		}catch(Exception e){
		}

        // Block four holds only EmbossEffect and SolarizeEffect, at positions 27 and 28 when all
        // earlier items were added.
        try{
          	//showing controls
          	photo.filterGallery.setVisibility( View.VISIBLE );
			photo.effect = new EmbossEffect(10);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new EmbossEffect(10) ) );

			photo.effect = new SolarizeEffect( 3 );
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new SolarizeEffect( 3 ) ) );
		}catch(Exception e){
		}


        // Block five covers positions 29 to 37: four ToneEffect variants sharing the value 5.0f,
        // then FlipEffect, three ChannelEffect masks and ContrastEffect.
        try{
			//showing controls
        	photo.filterGallery.setVisibility( View.VISIBLE );
      	   
			photo.effect = new ToneEffect(5.0f, ToneType.first());
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ToneEffect(5.0f, ToneType.first()) ) );

			photo.effect = new ToneEffect(5.0f, ToneType.second());
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ToneEffect(5.0f, ToneType.second()) ) );

			photo.effect = new ToneEffect(5.0f, ToneType.third());
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ToneEffect(5.0f, ToneType.third()) ) );

			photo.effect = new ToneEffect(5.0f, ToneType.fourth());
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ToneEffect(5.0f, ToneType.fourth()) ) );

			//create FlipEffect(); 
			photo.effect = new FlipEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new FlipEffect() ) );

			// The three ChannelEffect arguments are the same ints used by three of the
			// ColorOverlayEffect previews above, though each is a separate constructor call here.
			photo.effect = new ChannelEffect(65280);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ChannelEffect(65280) ) );

			photo.effect = new ChannelEffect(65535);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ChannelEffect(65535) ) );

			photo.effect = new ChannelEffect(16711680);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ChannelEffect(16711680) ) );

			photo.effect = new ContrastEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ContrastEffect() ) );
		}catch(Exception e){
		}

        // Block six covers positions 38 to 48: eleven effects built with no-argument constructors,
        // so their thumbnails use whatever settings those constructors give.
        try{
			//showing controls
        	photo.filterGallery.setVisibility( View.VISIBLE );
		    photo.effect = new BrightnessEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new BrightnessEffect() ) );

			//create FlipVariantEffect(); 
			photo.effect = new FlipVariantEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new FlipVariantEffect() ) );

			photo.effect = new MirrorEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new MirrorEffect() ) );

			//create WaveEffect(); 
			photo.effect = new WaveEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new WaveEffect() ) );

			//create RippleEffect(); 
			photo.effect = new RippleEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new RippleEffect() ) );

			photo.effect = new CurveEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new CurveEffect() ) );

			//create Levels Effect
			photo.effect = new LevelsEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new LevelsEffect() ) );

			//create Gamma Effect
			photo.effect = new GammaEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new GammaEffect() ) );

			photo.effect = new TwirlEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new TwirlEffect() ) );

			//create Colorize Effect
			photo.effect = new ColorizeEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ColorizeEffect() ) );

			//create Hue Effect
    		photo.effect = new HueEffect();
    		photo.applyEffect(photo.effect, photo.effectSample);
    		items.add( new EffectItem( this, MultiPhoto.resultBitmap, new HueEffect() ) );

		}catch(Exception e){
		}


        // Block seven covers positions 49 to 60 when nothing earlier failed. ThresholdEffect,
        // PixelGridEffect and RotateEffect are the only effects here given arguments.
        try{
			//showing controls
        	photo.filterGallery.setVisibility( View.VISIBLE );
			//create Saturation Effect
			photo.effect = new SaturationEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new SaturationEffect()) );

			photo.effect = new PosterizeEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new PosterizeEffect()) );

			//create Threshold Effect
			photo.effect = new ThresholdEffect(65535, 20, 100); 
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ThresholdEffect(65535, 20, 100)) );

			//create Edge Effect
			photo.effect = new EdgeEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new EdgeEffect()) );

			//create Clear Effect
			photo.effect = new ClearEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ClearEffect()) );

			//create PixelGrid Effect
			photo.effect = new PixelGridEffect(2);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new PixelGridEffect(2)) );

			//create Rotate Effect
			photo.effect = new RotateEffect(50);
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new RotateEffect(50)) );

			//create Glow Effect
			photo.effect = new GlowEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new GlowEffect()) );

			//create Shadow Effect
			photo.effect = new ShadowEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ShadowEffect()) );

			//create Outline Effect
			photo.effect = new OutlineEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new OutlineEffect()) );

			//create Relief Effect
			photo.effect = new ReliefEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ReliefEffect()) );

			//create Tile Effect
			photo.effect = new TileEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new TileEffect()) );
        }catch(Exception e){
        }
        
		// Block eight is the last and covers positions 61 to 70. A failure here drops only
		// trailing entries, so all earlier positions stay as listed.
		try{
			//showing controls
        	photo.filterGallery.setVisibility( View.VISIBLE );
    	
			//create Default Effect, no filtering applied
			photo.effect = new DefaultEffect();
			// DefaultEffect sits at position 61, not 0, so the first gallery thumbnail is a
			// ShapeEffect preview rather than this one.
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new DefaultEffect()) );

			photo.effect = new LensEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new LensEffect() ) );

			photo.effect = new SwirlEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new SwirlEffect() ) );

			photo.effect = new FrostEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new FrostEffect() ) );

			photo.effect = new MotionBlurEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new MotionBlurEffect() ) );

			photo.effect = new SpotlightEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new SpotlightEffect() ) );

			photo.effect = new TiltShiftEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new TiltShiftEffect() ) );

			photo.effect = new RadialBlurEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new RadialBlurEffect() ) );

			photo.effect = new ThermalEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new ThermalEffect() ) );

			// When every block succeeds, photo.effect is left holding this XrayEffect after the
			// constructor returns. Each step overwrites it and nothing resets it.
			photo.effect = new XrayEffect();
			photo.applyEffect(photo.effect, photo.effectSample);
			items.add( new EffectItem( this, MultiPhoto.resultBitmap, new XrayEffect() ) );

		}catch(Exception e){
			
		}

    }

    /**
     * Set once in the constructor, which is the only place its filterGallery, effect and
     * effectSample fields are used; getView never touches it.
     */
    final MultiPhoto photo;

	/**
	 * Equals the number of effects whose applyEffect call and item creation completed, at most 71.
	 * It is 0 only if every block fails before its first add.
	 */
	@Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // For i at or past the end this returns null instead of throwing, but a negative i still
        // reaches items.get and throws IndexOutOfBoundsException. The value is the stored
        // ImageEffect, typed as Object by the BaseAdapter contract.
        return i < items.size() ? ((EffectItem)this.items.get(i)).effect : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, which holds because the list never reorders after
        // construction.
        return i;
    }

    /**
     * Builds a new ImageView on every call and does not reuse the view argument, so each scroll
     * creates fresh views. Unlike getItem, items.get(i) here throws for any index outside the
     * list.
     */
    @Override
    public View getView(int i, View view, ViewGroup parent) {   	
    	ImageView imageView;
    	
            // Create an ImageView to show the image
            imageView = new ImageView(this.context);

            // Apply the bitmap to the ImageView
            imageView.setImageBitmap(((EffectItem)this.items.get(i)).bitmap);

            // Create layout parameters for the Gallery
            Gallery.LayoutParams layoutParams =
            new Gallery.LayoutParams(100, 100);

            // Gallery.LayoutParams takes pixels, so each cell is 100 by 100 pixels whatever the
            // screen density. With 5 pixels of padding on every side, the bitmap is fitted into a
            // 90 by 90 area and FIT_CENTER keeps its aspect ratio.
            imageView.setLayoutParams(layoutParams);

            // Set the scaling parameters for the ImageView
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Set the padding for the ImageView
            imageView.setPadding(5, 5, 5, 5);

        // Return the ImageView
        return imageView;
    }
}
