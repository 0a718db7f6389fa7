/*
 * Each click rotates the crop image by a further 90 degrees on top of its current angle, then
 * re-fits the image to the crop bounds.
 */
package crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public final class Rotate90ClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public Rotate90ClickListener(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.mGestureCropImageView.postRotate(90);
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

}
