/*
 * Handles a tap on one aspect-ratio option in the crop screen. A second tap on the option that is
 * already selected flips its ratio. The crop view then takes the option's ratio, and the image is
 * wrapped back into the crop bounds. Tapping an unselected option marks it selected and deselects
 * every other option in the activity's list.
 */
package crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

import cropview.AspectRatioCropView;

public final class AspectRatioClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public AspectRatioClickListener(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final AspectRatioCropView controller = activity.mGestureCropImageView;
        // Each option must be a ViewGroup whose first child is an AspectRatioTextView.
        AspectRatioTextView ratio = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
        // Selection is read before anything changes, so a selected view here means a repeat tap.
        final boolean unlock = view.isSelected();

        if (unlock) {
            // A zero mAspectRatio is left alone. Example: 4 and 3 become 3 and 4, giving mAspectRatio 0.75.
            if (ratio.mAspectRatio != 0.0F) {
                float oldX = ratio.mAspectRatioX;
                ratio.mAspectRatioX = ratio.mAspectRatioY;
                ratio.mAspectRatioY = oldX;
                ratio.mAspectRatio = ratio.mAspectRatioX / oldX;
            }
            ratio.setTitle();
        }

        controller.setTargetAspectRatio(ratio.mAspectRatio);
        activity.mGestureCropImageView.setImageToWrapCropBounds(true);

        // A view that was already selected is already the single choice, so the list is only
        // rewritten for a newly chosen option.
        if (!view.isSelected()) {
            Iterator iterator = activity.mCropAspectRatioViews.iterator();
            while (iterator.hasNext()) {
                View aspectRatioView = (ViewGroup) iterator.next();
                aspectRatioView.setSelected(aspectRatioView == view);
            }
        }
    }

}
