package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util.IndexClickListener;

import com.evveza.mobile.R;
import com.evveza.mobile.home.MainActivity;
import com.evveza.mobile.other.WelcomeActivity;
import com.tencent.mmkv.MMKV;

/**
 * Welcome-screen binding. The next button sends its clicks through IndexClickListener to
 * onIndexSelected.
 */
public final class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements IndexClickListener.IndexCallback {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 hold the root layout and the
     * next button, which have fields in the parent class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 2);
        sViewsWithIds.put(R.id.customTextView3, 3);
        sViewsWithIds.put(R.id.customTextView4, 4);
        sViewsWithIds.put(R.id.tvTOT, 5);
    }
    public long mDirtyFlags = -1L;
    public final IndexClickListener callback;

    public ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 6 slots: root, next button, and the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // views without a field of their own are only type-checked
        TextView customTextView3 = (TextView) bindings[3];
        TextView customTextView4 = (TextView) bindings[4];
        AppCompatImageView imageView10 = (AppCompatImageView) bindings[2];
        TextView tvTOT = (TextView) bindings[5];
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(me.hgj.jetpackmvvm.R.id.dataBinding, this);
        // onIndexSelected never reads the index 1 passed here and treats every index the same.
        this.callback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so the listener is attached once, on the
                // pass after this reset.
                mDirtyFlags = 0x2L;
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
    public void setViewState(WelcomeActivity.ViewState viewState) {
        this.viewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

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
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextButton.setOnClickListener(callback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onIndexSelected(int index) {
        // A click before setViewState finds null and does nothing.
        WelcomeActivity.ViewState viewState = this.viewState;
        boolean viewStateJavaLangObjectNull = false;
        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
            // clear the first-launch flag, then open the main screen
            MMKV.defaultMMKV().encode("first", false);
            // The transition is set after startActivity and finish so that it applies to this
            // switch.
            // ViewState holds no outer reference; the root was inflated by the activity, its context.
            WelcomeActivity activity = (WelcomeActivity) getRoot().getContext();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
