/*
 * Implements CropCallback with no methods of its own, keeping only the crop activity it was given.
 */
package crop;

import com.yalantis.ucrop.UCropActivity;

import callbacks.CropCallback;

public final class CropCallbackAdapter implements CropCallback
{
    public final UCropActivity activity;

    public CropCallbackAdapter(final UCropActivity activity)
    {
        this.activity = activity;
    }
}
