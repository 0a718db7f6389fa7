/*
 * Abstract binding for the fragment_bao_loi layout that exposes the submit button, message field
 * and clear button and holds the click handler and view model. The subclass setters fill those two
 * fields and mark them dirty, and its executeBindings reads viewModel. The static bind and inflate
 * methods create a binding through ViewDataBinding and cast it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.baoloi.BaoLoiFrgment;
import com.evveza.mobile.baoloi.viewmodel.BaoLoiViewModel;

public abstract class FragmentBaoLoiBinding extends ViewDataBinding {
    /**
     * Read only when a click arrives; while it is null, clicks do nothing.
     */
    public BaoLoiFrgment.ClickHandler clickHandler;
    /**
     * Source of subjectText and contentVisibility; when null, the message field is empty and the
     * clear button is visible.
     */
    public BaoLoiViewModel viewModel;
    public final TextView submitButton;
    public final EditText messageInput;
    public final ImageView clearButton;

    public FragmentBaoLoiBinding(Object bindingComponent, View root, TextView submitButton, EditText messageInput, ImageView clearButton) {
        // The 2 matches field ids 0 (subjectText) and 1 (contentVisibility), which
        // BaoLoiBindingImpl.onFieldChange handles.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.messageInput = messageInput;
        this.clearButton = clearButton;
    }

    public abstract void setClickHandler(BaoLoiFrgment.ClickHandler handler);

    public abstract void setViewModel(BaoLoiViewModel viewModel);

    public static FragmentBaoLoiBinding bind(View view) {
        // Passes a null binding component, so only the default one can apply.
        return (FragmentBaoLoiBinding) ViewDataBinding.bind(null, view, R.layout.fragment_bao_loi);
    }

    public static FragmentBaoLoiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentBaoLoiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bao_loi, viewGroup, attachToParent, null);
    }

    public static FragmentBaoLoiBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the new root is not attached to anything.
        return (FragmentBaoLoiBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bao_loi, null, false, null);
    }
}
