/*
 * Binds the dialog_bo_loc layout. mapBindings fills nine slots, the root LinearLayout at 0 and the
 * eight listed ids at 1 to 8. Each view is cast to its expected type and then dropped. There are
 * no variables or expressions, so the dirty flags only record whether a binding pass is pending.
 * executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calletro.segmentedbutton.SegmentedButton;
import com.evveza.mobile.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class DialogFilterBindingImpl extends DialogFilterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the array that mapBindings returns. Slot 0 is taken by
        // the root, so the table starts at 1 and the array needs 9 entries.
        sViewsWithIds.put(R.id.textView5, 1);
        sViewsWithIds.put(R.id.segmented, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.segmented2, 4);
        sViewsWithIds.put(R.id.textView11, 5);
        sViewsWithIds.put(R.id.spinnerView, 6);
        sViewsWithIds.put(R.id.spDongTruyen, 7);
        sViewsWithIds.put(R.id.btnLoc, 8);
    }

    public DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * A view whose type differs from the layout makes its cast throw ClassCastException here.
     */
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field of their own are only type-checked
        Button btnLoc = (Button) bindings[8];
        SegmentedButton segmented = (SegmentedButton) bindings[2];
        SegmentedButton segmented2 = (SegmentedButton) bindings[4];
        PowerSpinnerView spDongTruyen = (PowerSpinnerView) bindings[7];
        PowerSpinnerView spinnerView = (PowerSpinnerView) bindings[6];
        TextView textView10 = (TextView) bindings[3];
        TextView textView11 = (TextView) bindings[5];
        TextView textView5 = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under the library's dataBinding key lets a later lookup
        // on that view find it.
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass: no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
