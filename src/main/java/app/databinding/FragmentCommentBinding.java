/*
 * Holds the views of the comment screen as typed fields: the comment input, the root
 * ConstraintLayout, and the nested bindings of the included list and toolbar layouts. The static
 * methods let the data binding runtime inflate fragment_comment, or attach to an existing view,
 * and return the concrete subclass. That subclass must also supply the retry and refresh
 * callbacks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  public final EditText commentInput;

  public final IncludeRecyclerviewBinding includeRecyclerview;

  public final IncludeToolbarBinding includeToolbar;

  public final ConstraintLayout rootLayout;

  public FragmentCommentBinding(Object _bindingComponent, View _root,
      EditText commentInput, IncludeRecyclerviewBinding includeRecyclerview,
      IncludeToolbarBinding includeToolbar, ConstraintLayout rootLayout) {
    // Reserves one observable-field slot, so a subclass can register one watched field whose
    // changes mark this binding dirty.
    super(_bindingComponent, _root, 1);
    this.commentInput = commentInput;
    this.includeRecyclerview = includeRecyclerview;
    this.includeToolbar = includeToolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommentBinding bind(@NonNull View view) {
    return (FragmentCommentBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comment);
  }

  public abstract void onRetry();

  public abstract void onRefresh();
}
