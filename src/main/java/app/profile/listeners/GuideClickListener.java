package app.profile.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.MeFragment;

import kotlin.jvm.internal.Intrinsics;

import com.marcoscg.dialogsheet.DialogSheet;

/**
 * Type 0 opens the usage guide in the app. Any other type shows a sheet that offers to open data
 * as a download link.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final int type;
    public final MeFragment fragment;
    public final Object data;

    public GuideClickListener(MeFragment meFragment, Object obj, int i) {
        this.type = i;
        this.fragment = meFragment;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MeFragment meFragment = this.fragment;
                Object obj = this.data;
                int i = MeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                meFragment.new PolicyLauncher().openPolicy(obj.toString(), "Hướng dẫn sử dụng");
                return;
            default:
                MeFragment meFragment2 = this.fragment;
                Object obj2 = this.data;
                int i2 = MeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(meFragment2, "this$0");
                MeFragment.PolicyLauncher policyLauncher = meFragment2.new PolicyLauncher();
                String obj3 = obj2.toString();
                Intrinsics.checkNotNullParameter(obj3, "url");
                FragmentActivity requireActivity = meFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The sheet is fully set up before show() at the end; configuring it after show()
                // may not be reflected.
                DialogSheet dialogSheetState = new DialogSheet(requireActivity);
                dialogSheetState.setMessage("Nhấn mở link để tải file cài đặt về máy");
                dialogSheetState.setColoredNavigationBar(true);
                dialogSheetState.setCancelable(true);
                // The link and fragment go to the positive button, which opens the link.
                dialogSheetState.setPositiveButton("Mở link", new LinkClickListener(meFragment2, obj3, 1));
                // The skip button closes the sheet.
                dialogSheetState.setNegativeButton("Bỏ qua", null);
                dialogSheetState.setBackgroundColor(-1);
                dialogSheetState.setButtonsColorRes(R.color.colorPrimary);
                dialogSheetState.show();
                return;
        }
    }
}
