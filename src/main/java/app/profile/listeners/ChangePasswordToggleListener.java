/*
 * Copies a compound button's checked state into one of two observable flags on the fragment's view
 * model, and the type given at construction picks which flag.
 */
package app.profile.listeners;

import android.widget.CompoundButton;

import com.evveza.mobile.profile.DoiMatKhauFrgment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final DoiMatKhauFrgment fragment;

    public ChangePasswordToggleListener(DoiMatKhauFrgment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Type 0 writes nameError. Every other value writes passwordError, not only 1. Each change
        // overwrites the flag with the current checked state.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getMViewModel().nameError.set(isChecked);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getMViewModel().passwordError.set(isChecked);
                return;
        }
    }
}
