/*
 * When an item in the effects gallery is tapped, takes the ImageEffect at that position from the
 * adapter and starts a new ApplyEffectTask for the MultiPhoto screen. Each tap starts its own
 * task.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.view.View;
import android.widget.AdapterView;

import best.live_wallpapers.blur_background_photo_collage.effects.ImageEffect;

class ItemClickListener implements AdapterView.OnItemClickListener
{
	final MultiPhoto photo;
	final EffectGalleryAdapter adapter;


	ItemClickListener(MultiPhoto photo, EffectGalleryAdapter adapter)
	{
		this.photo = photo;
		this.adapter = adapter;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ImageEffect eff = (ImageEffect) adapter.getItem(position);
		ApplyEffectTask applyEffectTask = new ApplyEffectTask(photo, photo, eff);
		applyEffectTask.execute();
	}
}
