/*
 * Holds the views of the new-comment screen as typed fields: the root ConstraintLayout plus the
 * nested bindings of the included list and toolbar layouts, with no input field of its own.
 * Inflation and bind go through the data binding runtime for fragment_new_comment. The concrete
 * subclass supplies the retry callback.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentNewCommentBinding extends ViewDataBinding {
  public final IncludeRecyclerviewBinding includeRecyclerview;

  public final IncludeToolbarBinding includeToolbar;

  public final ConstraintLayout rootLayout;

  public FragmentNewCommentBinding(Object _bindingComponent, View _root,
      IncludeRecyclerviewBinding includeRecyclerview, IncludeToolbarBinding includeToolbar,
      ConstraintLayout rootLayout) {
    // Reserves one observable-field slot for the subclass to register a watched field.
    super(_bindingComponent, _root, 1);
    this.includeRecyclerview = includeRecyclerview;
    this.includeToolbar = includeToolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewCommentBinding bind(@NonNull View view) {
    return (FragmentNewCommentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_comment);
  }

  public abstract void onRetry();
}
