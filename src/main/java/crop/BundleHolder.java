/*
 * Holds one Bundle of extras, created empty per instance.
 */
package crop;

import android.os.Bundle;

public final class BundleHolder {

    public final Bundle extras = new Bundle();

}
