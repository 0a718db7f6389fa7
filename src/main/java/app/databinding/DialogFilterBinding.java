/*
 * Abstract data binding base for the dialog_bo_loc layout. It has no view fields or variables. Its
 * static inflate and bind helpers call ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class DialogFilterBinding extends ViewDataBinding {

    public DialogFilterBinding(Object _bindingComponent, View _root) {
        // 0 fits DialogFilterBindingImpl.onFieldChange, which always returns false.
        super(_bindingComponent, _root, 0);
    }

    public static DialogFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (DialogFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bo_loc, root, attachToRoot, null);
    }

    public static DialogFilterBinding inflate(LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so the caller adds the returned root
        // itself.
        return (DialogFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bo_loc, null, false, null);
    }

    public static DialogFilterBinding bind(View view) {
        // Binds a view inflated earlier, with no binding component.
        return (DialogFilterBinding) ViewDataBinding.bind(null, view, R.layout.dialog_bo_loc);
    }
}
