/*
 * Applies a gallery pick to the photo by looking up the effect at the clicked position through
 * photo.galleryAdapter, then running it in a new BitmapLoaderTask.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;
import android.widget.AdapterView;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryLoadTask loadTask;

    GalleryItemClickListener(GalleryLoadTask task) {
        this.loadTask = task;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int
            position, long id) {
        // The adapter is read at click time; a position past the list yields null, which is passed
        // on as the filter.
        ImageEffect filter = (ImageEffect) loadTask.photo.galleryAdapter.getItem(position);
        BitmapLoaderTask task = new BitmapLoaderTask(loadTask.photo, loadTask.photo, filter);
        task.execute(new Void[0]);
    }
}
