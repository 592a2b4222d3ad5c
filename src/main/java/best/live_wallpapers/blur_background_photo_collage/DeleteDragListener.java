/*
 * Drop-target listener for the collage's delete icon. While a view is being dragged it hides that
 * view, it enlarges the icon and turns it red while the drag hovers over it, and on a drop it
 * removes the dragged view from collageLayout. All state is in static fields:
 * DragState.draggedView is the view being dragged, and MultiPhoto's deleteIcon, deleteHighlight
 * and collageLayout are the widgets it changes.
 */
package best.live_wallpapers.blur_background_photo_collage;

import android.graphics.BitmapFactory;
import android.view.DragEvent;
import android.view.View;

class DeleteDragListener implements View.OnDragListener
{
    final MultiPhoto owner;


    DeleteDragListener(MultiPhoto owner)
    {
        this.owner = owner;
    }


    @Override
    public boolean onDrag(View view, DragEvent event)
    {
        switch (event.getAction())
        {
            case DragEvent.ACTION_DRAG_STARTED:
            {
                // The view is only made transparent here, not removed, so that ACTION_DRAG_ENDED
                // can show it again when the drop lands somewhere else.
                DragState.draggedView.setAlpha(0.0f);
                break;
            }
            case DragEvent.ACTION_DROP:
            {
                // Sets the icon back to its resting look: the grey image at 0.7 scale, the same as
                // on ACTION_DRAG_EXITED.
                MultiPhoto.deleteIcon.setImageBitmap(BitmapFactory.decodeResource(owner.getResources(), R.drawable.delete));
                MultiPhoto.deleteIcon.setScaleX(0.7f);
                MultiPhoto.deleteIcon.setScaleY(0.7f);
                MultiPhoto.deleteHighlight.setVisibility(View.INVISIBLE);
                // Removing the view is the deletion itself. ACTION_DRAG_ENDED still arrives
                // afterwards and resets the detached view's alpha.
                MultiPhoto.collageLayout.removeView(DragState.draggedView);
                break;
            }
            case DragEvent.ACTION_DRAG_ENDED:
            {
                // Skips the alpha reset when no dragged view was recorded.
                if (DragState.draggedView != null)
                {
                    DragState.draggedView.setAlpha(1.0f);
                }
                MultiPhoto.deleteHighlight.setVisibility(View.INVISIBLE);
                break;
            }
            case DragEvent.ACTION_DRAG_ENTERED:
            {
                MultiPhoto.deleteHighlight.setVisibility(View.VISIBLE);
                // While the drag is over the target, the red image shows at full scale (1.0),
                // against 0.7 at rest.
                MultiPhoto.deleteIcon.setImageBitmap(BitmapFactory.decodeResource(owner.getResources(), R.drawable.deletered));
                MultiPhoto.deleteIcon.setScaleX(1.0f);
                MultiPhoto.deleteIcon.setScaleY(1.0f);
                break;
            }
            case DragEvent.ACTION_DRAG_EXITED:
            {
                MultiPhoto.deleteIcon.setImageBitmap(BitmapFactory.decodeResource(owner.getResources(), R.drawable.delete));
                MultiPhoto.deleteIcon.setScaleX(0.7f);
                MultiPhoto.deleteIcon.setScaleY(0.7f);
                break;
            }
        }

        // Returning true for every event, including ACTION_DRAG_STARTED, keeps the system sending
        // the later drag and drop events to this listener.
        return true;
    }
}
