/*
 * Declares the base binding for a code-entry screen with a submit button, a code input and a clear
 * icon, plus a handler and view model that a subclass stores through the abstract setters. The
 * static bind and inflate methods map the layout id to the concrete subclass.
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
import com.evveza.mobile.nhanthuong.NhanThuongFragment;
import com.evveza.mobile.nhanthuong.viewmodel.NhanThuongViewModel;

public abstract class FragmentNhanThuongBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final EditText etCode;
    public final ImageView ivClear;

    public NhanThuongFragment.NhanThuongHandler fragmentHandler;
    public NhanThuongViewModel viewModel;

    public FragmentNhanThuongBinding(Object _bindingComponent, View _root, TextView btnSubmit, EditText etCode, ImageView ivClear
    ) {
        // Two local field ids, which the subclass uses for the code text and the clear icon
        // visibility.
        super(_bindingComponent, _root, 2);
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.ivClear = ivClear;
    }

    public abstract void setFragmentHandler(NhanThuongFragment.NhanThuongHandler fragmentHandler);

    public abstract void setViewModel(NhanThuongViewModel viewModel);

    public static FragmentNhanThuongBinding bind(View view) {
        // Binds a view inflated from this layout; the cast throws if the layout maps to another
        // binding class.
        return (FragmentNhanThuongBinding) ViewDataBinding.bind(null, view, R.layout.fragment_nhan_thuong);
    }

    public static FragmentNhanThuongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root, attaching only when attachToRoot is true.
        return (FragmentNhanThuongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nhan_thuong, root, attachToRoot, null);
    }

    public static FragmentNhanThuongBinding inflate(LayoutInflater inflater) {
        return (FragmentNhanThuongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nhan_thuong, null, false, null);
    }
}
