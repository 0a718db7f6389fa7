package app.profile.listeners;

import android.widget.CompoundButton;

import com.evveza.mobile.profile.DoiMatKhauFrgment;
import com.evveza.mobile.profile.viewmodel.DoiThongTinViewModel;

import kotlin.jvm.internal.Intrinsics;

import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment;

/**
 * Type 0 mirrors the switch into nameError, any other type into passwordError.
 */
public final class ChangePasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final DoiMatKhauFrgment fragment;

    public ChangePasswordToggleListener(DoiMatKhauFrgment doiMatKhauFrgment, int i) {
        this.type = i;
        this.fragment = doiMatKhauFrgment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                BaseVmFragment baseVmFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseVmFragment, "this$0");
                ((DoiThongTinViewModel) baseVmFragment.getMViewModel()).nameError.set(z);
                return;
            default:
                BaseVmFragment baseVmFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(baseVmFragment2, "this$0");
                ((DoiThongTinViewModel) baseVmFragment2.getMViewModel()).passwordError.set(z);
                return;
        }
    }
}
