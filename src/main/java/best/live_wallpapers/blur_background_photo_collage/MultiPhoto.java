package best.live_wallpapers.blur_background_photo_collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import best.live_wallpapers.blur_background_photo_collage.effects.BlurEffect;
import best.live_wallpapers.blur_background_photo_collage.effects.ImageBuffer;
import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

/**
 * The blur-background collage editor. Each added photo joins the collage over a blurred copy of
 * itself and becomes the photo that frames and effects work on; the creation can be saved and
 * shared.
 */
public class MultiPhoto extends Activity {
    static RelativeLayout creationLayout, toolsLayout;
    static ViewGroup collageLayout;
    static View hintView;
    static ImageView deleteIcon;
    static View deleteHighlight;
    static Animation leftScaleAnim;
    static Bitmap resultBitmap;

    ImageEffect effect;
    /** workBitmap: the latest photo; sourceBitmap: its effect result; frameBitmap: its framed form. */
    Bitmap effectSample, sourceBitmap, workBitmap, frameBitmap, originalBitmap;
    Gallery filterGallery;
    View effectPanel, mainButtons, addPhotoButton;
    HorizontalScrollView frameStrip;
    LinearLayout frameIcons;
    ImageButton imageButton;
    int[] iconIds = {R.drawable.multi_icon1, R.drawable.multi_icon2, R.drawable.multi_icon3};
    int[] maskIds = {R.drawable.multi_mask1, R.drawable.multi_mask2, R.drawable.multi_mask3};
    int[] frameIds = {R.drawable.multi_frame1, R.drawable.multi_frame2, R.drawable.multi_frame3};
    /** Odd: the next Frames tap opens the strip (TogglePanelClickListener). */
    int framesTapCount = 1;
    int frameIndex, blurRadius;
    ImageView previewView, overlayView, blurView;
    SeekBar seekBar;
    Dialog dialog;
    SharedPreferences prefs;
    /** The MediaStore entry a crop app writes its result to. */
    Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multi_layout);
        creationLayout = (RelativeLayout) findViewById(R.id.multi_main);
        toolsLayout = (RelativeLayout) findViewById(R.id.multi_frame);
        collageLayout = (ViewGroup) findViewById(R.id.multi_collage);
        hintView = findViewById(R.id.multi_hint);
        deleteIcon = (ImageView) findViewById(R.id.multi_delete);
        deleteHighlight = findViewById(R.id.multi_delete_bg);
        leftScaleAnim = AnimationUtils.loadAnimation(this, R.anim.multi_left_scale);
        filterGallery = (Gallery) findViewById(R.id.multi_gallery);
        effectPanel = findViewById(R.id.multi_panel);
        mainButtons = findViewById(R.id.multi_buttons);
        addPhotoButton = findViewById(R.id.multi_add);
        frameStrip = (HorizontalScrollView) findViewById(R.id.multi_strip);
        frameIcons = (LinearLayout) findViewById(R.id.multi_icons);
        previewView = (ImageView) findViewById(R.id.multi_preview);
        overlayView = (ImageView) findViewById(R.id.multi_overlay);
        blurView = (ImageView) findViewById(R.id.multi_blur);
        seekBar = (SeekBar) findViewById(R.id.multi_seek);

        addPhotoButton.setOnClickListener(new PickImageClickListener(this));
        findViewById(R.id.multi_blur_toggle).setOnClickListener(new ToggleVisibilityClickListener(this));
        findViewById(R.id.multi_share).setOnClickListener(new ShareScreenshotClickListener(this));
        findViewById(R.id.multi_frames).setOnClickListener(new TogglePanelClickListener(this));
        findViewById(R.id.multi_effects).setOnClickListener(new ShowPanelClickListener(this));
        findViewById(R.id.multi_done).setOnClickListener(new HidePreviewClickListener(this));
        findViewById(R.id.multi_reset).setOnClickListener(new ResetClickListener(this));
        seekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this));
        deleteIcon.setOnDragListener(new DeleteDragListener(this));

        prefs = getPreferences(MODE_PRIVATE);
        if (prefs.getBoolean("show_dialog2", true)) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.multi_help);
            ((CheckBox) dialog.findViewById(R.id.multi_help_check))
                    .setOnCheckedChangeListener(new DialogPrefCheckListener(this));
            dialog.findViewById(R.id.multi_help_ok).setOnClickListener(new DismissClickListener(this));
            dialog.show();
        }
    }

    /**
     * Request 6: a photo was picked (PickImageClickListener); request 5: a crop app wrote its
     * result to imageUri (ListDialogClickListener).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 6) {
            offerCrop(data.getData());
        } else if (requestCode == 5) {
            showPicked(imageUri);
        }
    }

    /**
     * Lists the apps that crop the picked image; with none, the picked image is the photo.
     */
    private void offerCrop(Uri picked) {
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(picked, "image/*");
        List<ResolveInfo> found = getPackageManager().queryIntentActivities(crop, 0);
        if (found.isEmpty()) {
            showPicked(picked);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        crop.putExtra("crop", "true").putExtra("output", imageUri);
        // Grants reach the data and the clip only, so the output goes in the clip too.
        crop.setClipData(ClipData.newRawUri(null, imageUri));
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ArrayList<CropAppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : found) {
            CropAppInfo app = new CropAppInfo();
            app.icon = info.loadIcon(getPackageManager());
            app.name = info.loadLabel(getPackageManager());
            app.appIntent = new Intent(crop).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            apps.add(app);
        }
        new AlertDialog.Builder(this).setTitle(R.string.multi_crop_title)
                .setAdapter(new IconTextAdapter(this, apps), new ListDialogClickListener(this, apps))
                .setOnCancelListener(new DeleteOnCancelListener(this))
                .show();
    }

    /**
     * Reads the image at uri, at most 1024 pixels a side, and makes it the photo.
     */
    private void showPicked(Uri uri) {
        Bitmap photo = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            photo = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
        }
        if (photo == null) {
            Toast.makeText(this, R.string.multi_unreadable, Toast.LENGTH_SHORT).show();
            return;
        }
        float scale = 1024f / Math.max(photo.getWidth(), photo.getHeight());
        if (scale < 1) {
            photo = Bitmap.createScaledBitmap(photo, Math.round(photo.getWidth() * scale),
                    Math.round(photo.getHeight() * scale), true);
        }
        showPhoto(photo);
    }

    /**
     * Fills the background with the photo, adds it to the collage and opens the editing tools on it.
     */
    void showPhoto(Bitmap photo) {
        originalBitmap = photo;
        blurView.setImageBitmap(photo);
        seekBar.setProgress(0);
        ImageView piece = new ImageView(this);
        piece.setImageBitmap(photo);
        piece.setAdjustViewBounds(true);
        piece.setOnLongClickListener(v -> {
            DragState.draggedView = v;
            return v.startDrag(null, new View.DragShadowBuilder(v), v, 0);
        });
        collageLayout.addView(piece, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // A copy, since reset recycles it.
        workBitmap = photo.copy(Bitmap.Config.ARGB_8888, false);
        sourceBitmap = null;
        frameBitmap = null;
        previewView.setImageBitmap(workBitmap);
        previewView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        addPhotoButton.setVisibility(View.INVISIBLE);
        seekBar.setVisibility(View.INVISIBLE);
        toolsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the creation and the editing state; ResetClickListener restores the rest.
     */
    void resetEditing() {
        collageLayout.removeAllViews();
        originalBitmap = null;
        blurView.setImageBitmap(null);
        seekBar.setProgress(0);
        previewView.setImageBitmap(null);
        frameBitmap = null;
        framesTapCount = 1;
        effectPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills filterGallery with one thumbnail per effect, made from a small copy of the photo.
     */
    void setupGallery() {
        effectSample = Bitmap.createScaledBitmap(workBitmap, 90,
                Math.max(1, 90 * workBitmap.getHeight() / workBitmap.getWidth()), true);
        EffectGalleryAdapter adapter = new EffectGalleryAdapter(this, this);
        filterGallery.setAdapter(adapter);
        filterGallery.setOnItemClickListener(new ItemClickListener(this, adapter));
    }

    /**
     * The effect's result on bitmap, which stays as it is; it is also left in resultBitmap.
     */
    static Bitmap applyEffect(ImageEffect effect, Bitmap bitmap) {
        ImageBuffer b = effect.apply(new ImageBuffer(bitmap));
        b.commit();
        return resultBitmap = b.getBitmap();
    }

    /**
     * The photo stretched to the mask's size, kept where the mask is opaque, with the frame drawn
     * over it.
     */
    static Bitmap applyMask(Bitmap photo, Bitmap mask, Bitmap frame) {
        int w = mask.getWidth(), h = mask.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(Bitmap.createScaledBitmap(photo, w, h, true), 0, 0, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        canvas.drawBitmap(Bitmap.createScaledBitmap(frame, w, h, true), 0, 0, null);
        return out;
    }

    /**
     * Shrinks the bitmap by scale, box-blurs it with the given radius (BlurEffect) and stretches it
     * back. No photo gives null; radius 0 gives the bitmap itself.
     */
    static Bitmap blurBitmap(Bitmap bitmap, float scale, int radius) {
        if (bitmap == null || radius == 0) {
            return bitmap;
        }
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        // BlurEffect's box radius is 1 + strength / 20.
        ImageBuffer small = new BlurEffect(20 * (radius - 1)).apply(new ImageBuffer(Bitmap.createScaledBitmap(bitmap, w, h, true)));
        small.commit();
        return Bitmap.createScaledBitmap(small.getBitmap(), bitmap.getWidth(), bitmap.getHeight(), true);
    }

    void saveBitmap(Bitmap b) {
        saveCreation(this, b, new MediaScanListener(this));
    }

    /**
     * The folder of saved creations (CreationDisplay lists it), made when missing.
     */
    static File creationsFolder() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BlurCollage");
        folder.mkdirs();
        return folder;
    }

    /**
     * Writes the bitmap as a JPEG under a new name in creationsFolder() and has it scanned
     * (listener may be null). Returns the file, or null when it cannot be written.
     */
    static File saveCreation(Context context, Bitmap bitmap, MediaScannerConnection.OnScanCompletedListener listener) {
        try {
            File file = File.createTempFile("BlurCollage_", ".jpg", creationsFolder());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            MediaScannerConnection.scanFile(context, new String[] {file.getPath()}, new String[] {"image/jpeg"}, listener);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
