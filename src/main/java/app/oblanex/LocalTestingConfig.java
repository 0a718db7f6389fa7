/*
 * Reads the local_testing_dir string from the app's manifest meta-data. The static lookup returns
 * null when the package info, its meta-data bundle or the key is missing.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig {

    public final Context context;

    public LocalTestingConfig(Context context) {
        this.context = context;
    }

    public static String getLocalTestingDir(Context context) {
        ApplicationInfo info = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {

        }
        // A failed package lookup leaves info null, so a NameNotFoundException becomes a null
        // result rather than an error.
        if (info == null) {
            return null;
        }
        Bundle bundle = info.metaData;
        return bundle == null ? null : bundle.getString("local_testing_dir");
    }
}
