package app.profile.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evveza.mobile.profile.MeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles two links on the profile screen, chosen by type. data must not be null, because it is
 * turned into a string.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final int type;
    public final MeFragment fragment;
    public final Object data;

    public LinkClickListener(MeFragment meFragment, Object obj, int i) {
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
                // Opens the terms page in the app, with the given text as its title.
                meFragment.new PolicyLauncher().openPolicy(obj.toString(), "Điều khoản");
                return;
            default:
                MeFragment meFragment2 = this.fragment;
                Object obj2 = this.data;
                int i2 = MeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(meFragment2, "this$0");
                MeFragment.PolicyLauncher policyLauncher = meFragment2.new PolicyLauncher();
                String obj3 = obj2.toString();
                Intrinsics.checkNotNullParameter(obj3, "url");
                // Needs an app on the device that can open this URI, or startActivity throws.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(obj3));
                meFragment2.startActivity(intent);
                return;
        }
    }
}
