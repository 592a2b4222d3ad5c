/*
 * Builds the effect gallery off the UI thread, then shows it. onPreExecute shows the spinner and
 * hides frameScroll, textScroll, blurSeekBar and seekBarLayout; doInBackground constructs
 * GalleryAdapter, which renders every thumbnail, and stores it on photo; onPostExecute dismisses
 * the spinner, reveals the bar and gallery, and attaches the adapter and click listener.
 * photo.galleryAdapter must be set before the listener runs, because it reads that field on each
 * click.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

public class GalleryLoadTask extends AsyncTask<Void, Void, Void> {
    final SinglePhoto photo;
    private Context context;
    ProgressSpinner progressDialog;

    public GalleryLoadTask(SinglePhoto photo, Context context) {
        this.photo = photo;
        this.context = context;
        this.progressDialog = new ProgressSpinner(context, R.mipmap.dailog_spinner);
    }

    protected Void loadGallery(Void... params) {
        // photo serves as both the owner and the Context the adapter uses to create views.
        GalleryAdapter adapter = new GalleryAdapter(this.photo, photo);
        photo.galleryAdapter = adapter;
        return null;
    }

    protected void showGallery(Void result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        photo.buttonBar.startAnimation(SinglePhoto.leftScaleAnim);
        // Only INVISIBLE triggers the reveal; the animation starts either way.
        if (photo.buttonBar.getVisibility() == View.INVISIBLE) {
            photo.buttonBar.setVisibility(View.VISIBLE);
            photo.filterGallery.setVisibility(View.VISIBLE);
        }
        photo.filterGallery.setAdapter(photo.galleryAdapter);
        // Position 2 is the third entry, ShapeEffect THIRD when the first block completed.
        photo.filterGallery.setSelection(2);
        photo.filterGallery.setOnItemClickListener(new GalleryItemClickListener(this));
    }



    @Override
    protected Void doInBackground(Void... params) {
        return loadGallery(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showGallery(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
        photo.frameScroll.setVisibility(View.INVISIBLE);
        photo.textScroll.setVisibility(View.INVISIBLE);
        photo.blurSeekBar.setVisibility(View.INVISIBLE);
        photo.seekBarLayout.setVisibility(LinearLayout.INVISIBLE);
    }

}
