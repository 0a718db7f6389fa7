/*
 * Connects a horizontal wheel to rotation of the crop image. Scrolling rotates the image, the
 * start of a scroll stops running animations, and the end of a scroll re-fits the image into the
 * crop bounds.
 */
package crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Forwards wheel events to activity.mGestureCropImageView; delta is divided by 42, so 84 becomes 2.
 */
public final class RotationWheelListener implements HorizontalProgressWheelView.ScrollingListener {

    public final UCropActivity activity;

    public RotationWheelListener(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(float delta) {
        activity.mGestureCropImageView.postRotate(delta / 42);
    }

    @Override
    public final void onScrollStart() {
        // Stops any animation still running before new rotation steps arrive.
        activity.mGestureCropImageView.cancelAllAnimations();
    }

    @Override
    public final void onScrollEnd() {
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

}
