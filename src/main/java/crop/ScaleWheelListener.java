/*
 * Zooms the crop image from a horizontal wheel, about the centre of the crop rectangle. Each
 * scroll unit changes the scale by one 15000th of the span between minimum and maximum scale. The
 * start of a scroll cancels animations, and the end of a scroll re-fits the image.
 */
package crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ScaleWheelListener implements HorizontalProgressWheelView.ScrollingListener
{
    public final UCropActivity activity;

    public ScaleWheelListener(final UCropActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScroll(float delta)
    {
        // Example: min 1, max 4 and delta 500 give a step of 500 × 3 / 15000 = 0.1, so scale 2
        // becomes 2.1.
        if (delta > 0)
        {
            // Zooming in passes the absolute target scale to zoomInImage.
            activity.mGestureCropImageView.zoomInImage(activity.mGestureCropImageView.getCurrentScale() + delta * ((activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000), activity.mGestureCropImageView.mCropRect.centerX(), activity.mGestureCropImageView.mCropRect.centerY());
        }
        else
        {
            // Delta is zero or negative here, so the target never exceeds the current scale; a
            // delta of 0 yields a factor of 1.
            float targetScale = activity.mGestureCropImageView.getCurrentScale() + delta * ((activity.mGestureCropImageView.getMaxScale() - activity.mGestureCropImageView.getMinScale()) / 15000);
            // zoom out only while staying at or above the minimum scale
            if (targetScale >= activity.mGestureCropImageView.getMinScale())
            {
                // postScale takes a factor, so the target is divided by the current scale: a
                // target of 1.9 at scale 2.0 gives 0.95.
                activity.mGestureCropImageView.postScale(targetScale / activity.mGestureCropImageView.getCurrentScale(), activity.mGestureCropImageView.mCropRect.centerX(), activity.mGestureCropImageView.mCropRect.centerY());
            }
        }
    }

    @Override
    public final void onScrollStart()
    {
        activity.mGestureCropImageView.cancelAllAnimations();
    }

    @Override
    public final void onScrollEnd()
    {
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }
}
