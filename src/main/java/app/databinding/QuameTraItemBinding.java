/*
 * Binds fragment_tang_qua and routes a click on btnExchange through an IndexClickListener to
 * onIndexSelected. The constructor maps nine slots, binds the included toolbar, tags the views and
 * calls invalidateAll, which sets bit 0x4. The next executeBindings sees that bit and attaches the
 * listener. setClickHandler only stores the handler and sets 0x1. The handler is read at click
 * time, so a click before it is set does nothing, while a click after it is set navigates to the
 * quantity confirm action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.DialogExtKt;
import app.util.IndexClickListener;

import com.evveza.mobile.R;
import com.evveza.mobile.quametra.QuantityConfirmAction;
import com.evveza.mobile.quametra.QuameTraFragment;

import me.hgj.jetpackmvvm.ext.NavigationExtKt;

public final class QuameTraItemBinding extends FragmentQuameTraBinding implements IndexClickListener.IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from this table. Slot 0 is the root LinearLayout, slot 1 btnExchange
        // and slot 2 the included toolbar, 9 in all.
        sViewsWithIds.put(R.id.ivOfGift, 3);
        sViewsWithIds.put(R.id.tvNameOfGift, 4);
        sViewsWithIds.put(R.id.tvPriceOfGift, 5);
        sViewsWithIds.put(R.id.ibMinus, 6);
        sViewsWithIds.put(R.id.etQuantity, 7);
        sViewsWithIds.put(R.id.ibPlus, 8);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener per binding. It calls back onIndexSelected with index 1, which the callback
     * does not read.
     */
    public final IndexClickListener callback;

    public QuameTraItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private QuameTraItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 does not come from sViewsWithIds. mapBindings fills it from the layout itself.
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // views without a field of their own are only type-checked
        EditText etQuantity = (EditText) bindings[7];
        ImageButton ibMinus = (ImageButton) bindings[6];
        ImageButton ibPlus = (ImageButton) bindings[8];
        ImageView ivOfGift = (ImageView) bindings[3];
        TextView tvNameOfGift = (TextView) bindings[4];
        TextView tvPriceOfGift = (TextView) bindings[5];
        this.btnExchange.setTag(null);
        // The toolbar is bound only when its slot is filled, and the result is not kept.
        if (bindings[2] != null) {
            IncludeToolbarBinding.bind((View) bindings[2]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        // Built before invalidateAll schedules the first pass, which attaches it to btnExchange.
        this.callback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 makes executeBindings attach the listener, so it is attached on the pass
                // after this reset.
                mDirtyFlags = 0x4L;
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
    public void setClickHandler(QuameTraFragment.QuameTraHandler clickHandler) {
        // The handler is read at click time. Bit 0x1 therefore only marks a pass as pending and
        // needs no work in executeBindings.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with field id 1, then schedules a pass for the 0x1 bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel() {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Another invalidateAll sets 0x4 again, so the same listener is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnExchange.setOnClickListener(callback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onIndexSelected(int index) {
        // Read once into a local, so the null check and the call below use the same handler even
        // if setClickHandler runs in between.
        QuameTraFragment.QuameTraHandler clickHandler = this.mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // Passes the result of nav on the handler's fragment, and a QuantityConfirmAction
            // built on the same fragment, to navigateIfLoggedIn.
            DialogExtKt.navigateIfLoggedIn(NavigationExtKt.nav(clickHandler.fragment), new QuantityConfirmAction(clickHandler.fragment));
        }
    }
}
