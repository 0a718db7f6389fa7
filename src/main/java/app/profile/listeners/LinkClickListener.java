/*
 * Opens either the terms page or an external URL for the fragment, depending on the type given at
 * construction. In both cases data.toString() supplies the text, so data must be non-null when
 * clicked.
 */
package app.profile.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.mobile.profile.MeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final int type;
    public final MeFragment fragment;
    public final Object data;

    public LinkClickListener(MeFragment fragment, Object data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.new PolicyLauncher().openPolicy(data.toString(), "Điều khoản");
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String url = data.toString();
                Intrinsics.checkNotNullParameter(url, "url");
                // Any type other than 0 lands here. The URL string is parsed as given, and the
                // system picks the app that handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                fragment.startActivity(intent);
                return;
        }
    }
}
