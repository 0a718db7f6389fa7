/*
 * Declares the data binding type for the activity_phone_authen layout, exposing its
 * ConstraintLayout as rootLayout. The static bind and inflate methods build instances through
 * ViewDataBinding, which picks the concrete subclass for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class ActivityPhoneAuthenBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    public ActivityPhoneAuthenBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {

        // Zero observable field slots, so no change listeners are registered for this layout.
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
    }


    public static ActivityPhoneAuthenBinding bind(View view) {


        return (ActivityPhoneAuthenBinding) ViewDataBinding.bind(null, view, R.layout.activity_phone_authen);
    }

    public static ActivityPhoneAuthenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return (ActivityPhoneAuthenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_authen, root, attachToRoot, null);
    }


    public static ActivityPhoneAuthenBinding inflate(LayoutInflater inflater) {


        // Passes no parent and no attach, so the caller must place the returned root view.
        return inflate(inflater, null, false);
    }

}
