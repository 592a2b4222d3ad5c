package best.live_wallpapers.blur_background_photo_collage;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
    final MultiPhoto photo;

    PickImageClickListener(MultiPhoto mp) {
        this.photo = mp;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // Before KitKat: use ACTION_GET_CONTENT
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            photo.startActivityForResult(
                    Intent.createChooser(intent, "Complete action using"),
                    6);
            return;
        }

        // From KitKat on, ACTION_PICK is used and imageUri goes in the "output" extra. Both
        // branches use request code 6, so the result comes back the same way.
        intent = new Intent(Intent.ACTION_PICK);
        intent.setType("*/*");
        intent.putExtra("output", photo.imageUri);
        photo.startActivityForResult(
                Intent.createChooser(intent, "Complete action using"),
                6);
    }
}
