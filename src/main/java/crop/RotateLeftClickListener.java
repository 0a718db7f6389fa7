/*
 * A click resets the crop image's rotation to zero by rotating it by the negative of its current
 * angle, for example by -135 at 135 degrees. It then re-fits the image to the crop bounds.
 */
package crop;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public final class RotateLeftClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public RotateLeftClickListener(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.mGestureCropImageView.postRotate(-activity.mGestureCropImageView.getCurrentAngle());
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

}
