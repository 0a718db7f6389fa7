/*
 * Handles clicks that either open the usage guide or offer a download link, chosen by the type
 * given at construction. data is turned into a string at click time, so it must be non-null by
 * then. Type 0 hands that string to the fragment's PolicyLauncher with the guide title. Any other
 * type shows a bottom sheet whose open button passes the same URL on to LinkClickListener.
 */
package app.profile.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.MeFragment;

import kotlin.jvm.internal.Intrinsics;

import com.marcoscg.dialogsheet.DialogSheet;

public final class GuideClickListener implements View.OnClickListener {
    public final int type;
    public final MeFragment fragment;
    public final Object data;

    public GuideClickListener(MeFragment fragment, Object data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.new PolicyLauncher().openPolicy(data.toString(), "Hướng dẫn sử dụng");
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url = data.toString();
                Intrinsics.checkNotNullParameter(url, "url");
                // requireActivity throws if the fragment is not attached, so the sheet can only be
                // built while it is.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                DialogSheet dialogSheet = new DialogSheet(activity);
                dialogSheet.setMessage("Nhấn mở link để tải file cài đặt về máy");
                dialogSheet.setColoredNavigationBar(true);
                dialogSheet.setCancelable(true);
                // Type 1 sends LinkClickListener down its default branch, which launches a view
                // intent for the URL rather than the policy screen.
                dialogSheet.setPositiveButton("Mở link", new LinkClickListener(fragment, url, 1));
                // The skip button closes the sheet.
                dialogSheet.setNegativeButton("Bỏ qua", null);
                dialogSheet.setBackgroundColor(Color.WHITE);
                dialogSheet.setButtonsColorRes(R.color.colorPrimary);
                dialogSheet.show();
                return;
        }
    }
}
