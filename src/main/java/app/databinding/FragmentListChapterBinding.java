package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveza.mobile.R;

public abstract class FragmentListChapterBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    /**
     * Takes the root layout before the recycler view, the reverse of the field order; the 0 passed
     * up means no fields are observed.
     */
    public FragmentListChapterBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView) {

        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentListChapterBinding bind(View view) {
        return (FragmentListChapterBinding) ViewDataBinding.bind(null, view, R.layout.fragment_list_chapter);
    }


    @NonNull
    public static FragmentListChapterBinding inflate(LayoutInflater layoutInflater) {
        return (FragmentListChapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_list_chapter, null, false, null);
    }

    public static FragmentListChapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When viewGroup is given, its layout params apply to the root even if attachToParent is false.
        return (FragmentListChapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_list_chapter, viewGroup, attachToParent, null);
    }

    /**
     * No caller exists in this class, so each subclass decides what binding and unbinding views do
     * and when.
     */
    public abstract void onBindViews();
    public abstract void onUnbindViews();
}
