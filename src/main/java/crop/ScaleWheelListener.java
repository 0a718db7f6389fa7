package crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ScaleWheelListener implements HorizontalProgressWheelView.ooooooo_2
{
    public final UCropActivity activity;

    public ScaleWheelListener(final UCropActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void ooooooo(float delta)
    {
        // Zoom-in passes an absolute scale; zoom-out passes a ratio to the current scale.
        if (delta > 0)
        {
            // The step is delta times one 15000th of the scale range; with range 4 and delta 750
            // it adds 0.2.
            activity.OOooOoo.OoOOooo(activity.OOooOoo.getCurrentScale() + delta * ((activity.OOooOoo.getMaxScale() - activity.OOooOoo.getMinScale()) / 15000), activity.OOooOoo.OOoOOoo.centerX(), activity.OOooOoo.OOoOOoo.centerY());
        }
        else
        {
            float targetScale = activity.OOooOoo.getCurrentScale() + delta * ((activity.OOooOoo.getMaxScale() - activity.OOooOoo.getMinScale()) / 15000);
            // zoom out only while staying at or above the minimum scale
            if (targetScale >= activity.OOooOoo.getMinScale())
            {
                // Ratio form: a target of 1.5 from a current 2 passes 0.75.
                activity.OOooOoo.OOOoooo(targetScale / activity.OOooOoo.getCurrentScale(), activity.OOooOoo.OOoOOoo.centerX(), activity.OOooOoo.OOoOOoo.centerY());
            }
        }
    }

    @Override
    public final void oOooooo()
    {
        activity.OOooOoo.oOoOooo();
    }

    @Override
    public final void Ooooooo()
    {
        activity.OOooOoo.setImageToWrapCropBounds(true);
    }
}
