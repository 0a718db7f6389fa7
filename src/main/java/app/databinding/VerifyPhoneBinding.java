package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.evveza.mobile.R;

public final class VerifyPhoneBinding extends ActivityPhoneAuthenBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets all 64 bits, so hasPendingBindings reports pending work until the first clear.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 19 come from this id table, and slot 0 is the root found by its layout tag,
        // which is why mapBindings is sized 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPhone, 1);
        sViewsWithIds.put(R.id.viewInputPhone, 2);
        sViewsWithIds.put(R.id.ivCountry, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.tvTitlePhoneCountry, 5);
        sViewsWithIds.put(R.id.edtInputPhone, 6);
        sViewsWithIds.put(R.id.viewVerifyPhone, 7);
        sViewsWithIds.put(R.id.tvTitleVerify, 8);
        sViewsWithIds.put(R.id.tvTitlePhoneVerify, 9);
        sViewsWithIds.put(R.id.tvTitleCodeVerify, 10);
        sViewsWithIds.put(R.id.edInputCode, 11);
        sViewsWithIds.put(R.id.viewCountDown, 12);
        sViewsWithIds.put(R.id.tvTitleTimeCount, 13);
        sViewsWithIds.put(R.id.tvTimeCountDown, 14);
        sViewsWithIds.put(R.id.viewResendCode, 15);
        sViewsWithIds.put(R.id.tvTitleResend, 16);
        sViewsWithIds.put(R.id.tvResend, 17);
        sViewsWithIds.put(R.id.btNext, 18);
        sViewsWithIds.put(R.id.viewLoading, 19);
    }

    public VerifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private VerifyPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Java allows no statement before super, so slot 0 can reach the base only through the
        // array parameter.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0]);

        // Each cast must match the view type in the layout: a slot holding another type throws
        // ClassCastException here, while a missing view just gives null.
        final Button btNext = (Button) bindings[18];
        final PinEntryEditText edInputCode = (PinEntryEditText) bindings[11];
        final EditText edtInputPhone = (EditText) bindings[6];
        final AppCompatImageView ivCountry = (AppCompatImageView) bindings[3];
        final TextView tvPhone = (TextView) bindings[1];
        final TextView tvResend = (TextView) bindings[17];
        final TextView tvTimeCountDown = (TextView) bindings[14];
        final TextView tvTitleCodeVerify = (TextView) bindings[10];
        final EditText tvTitlePhoneCountry = (EditText) bindings[5];
        final TextView tvTitlePhoneVerify = (TextView) bindings[9];
        final TextView tvTitleResend = (TextView) bindings[16];
        final TextView tvTitleTimeCount = (TextView) bindings[13];
        final TextView tvTitleVerify = (TextView) bindings[8];
        final ConstraintLayout viewCountDown = (ConstraintLayout) bindings[12];
        final ConstraintLayout viewInputPhone = (ConstraintLayout) bindings[2];
        final View viewLine = (View) bindings[4];
        final ConstraintLayout viewLoading = (ConstraintLayout) bindings[19];
        final ConstraintLayout viewResendCode = (ConstraintLayout) bindings[15];
        final ConstraintLayout viewVerifyPhone = (ConstraintLayout) bindings[7];
        // Clears the layout tag that marked the root for mapping; the binding itself is then
        // stored under the dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        // Runs last, so every field is set before the flags are reset and requestRebind is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressWarnings({"all", "ConstantConditions"})
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 1, so this returns true. After
            // executeBindings sets them to 0, it returns false until invalidateAll runs again.
            return mDirtyFlags != 0;
        }
    }
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @SuppressWarnings({"all", "ConstantConditions"})
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: there is no BR table.
        return false;
    }
}
