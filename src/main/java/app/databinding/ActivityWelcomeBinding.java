package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;
import com.evveza.mobile.other.WelcomeActivity;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    /**
     * Public and not final, so callers can read or replace it directly; nothing in this class
     * assigns it.
     */
    public WelcomeActivity.ViewState viewState;

    public final Button nextButton;

    public final ConstraintLayout rootLayout;

    public ActivityWelcomeBinding(Object bindingComponent, View root, Button nextButton, ConstraintLayout rootLayout) {
        // Passes 0 as the local field count, so this binding observes no fields.
        super(bindingComponent, root, 0);

        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
    }

    public static ActivityWelcomeBinding bind(View view) {
        return (ActivityWelcomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_welcome);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater) {
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_welcome, null, false, null);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When viewGroup is given, its layout params apply to the root even if attachToParent is false.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_welcome, viewGroup, attachToParent, null);

    }

    public abstract void setViewState(WelcomeActivity.ViewState viewState);

}
