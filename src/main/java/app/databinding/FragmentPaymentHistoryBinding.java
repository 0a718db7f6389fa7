package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
    public final IncludeRecyclerviewBinding includedRecycler;
    public final IncludeToolbarBinding includedToolbar;
    public final ConstraintLayout rootLayout;

    public FragmentPaymentHistoryBinding(Object bindingComponent, View root, IncludeRecyclerviewBinding includedRecycler,
                                            IncludeToolbarBinding includedToolbar,
                                            ConstraintLayout rootLayout) {
        // The 1 reserves one observed field slot; PaymentHistoryRecyclerBinding handles changes
        // reported for slot 0.
        super(bindingComponent, root, 1);

        this.includedRecycler = includedRecycler;
        this.includedToolbar = includedToolbar;
        this.rootLayout = rootLayout;
    }

    public static FragmentPaymentHistoryBinding bind(View view) {
        return (FragmentPaymentHistoryBinding) ViewDataBinding.bind(null, view, R.layout.fragment_lich_su_nap);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(LayoutInflater layoutInflater) {
        return (FragmentPaymentHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lich_su_nap, null, false, null);
    }

    public static FragmentPaymentHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (FragmentPaymentHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lich_su_nap, viewGroup, attachToParent, null);
    }

    public abstract void onBindViews();

    public abstract void onUnbindViews();
}
