package crop;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Forwards wheel events to activity.OOooOoo; delta is divided by 42, so 84 becomes 2.
 */
public final class RotationWheelListener implements HorizontalProgressWheelView.ooooooo_2 {

    public final UCropActivity activity;

    public RotationWheelListener(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void ooooooo(float delta) {
        activity.OOooOoo.ooOOooo(delta / 42);
    }

    @Override
    public final void oOooooo() {
        activity.OOooOoo.oOoOooo();
    }

    @Override
    public final void Ooooooo() {
        activity.OOooOoo.setImageToWrapCropBounds(true);
    }

}
