/*
 * Pairs a SwipeRecyclerView with the SwipeRefreshLayout around it, so screens that include
 * include_recyclerview reach both through one nested binding. Inflation and bind go through the
 * data binding runtime, which returns the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveza.mobile.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class IncludeRecyclerviewBinding extends ViewDataBinding {
  public final SwipeRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public IncludeRecyclerviewBinding(Object _bindingComponent, View _root,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // No observable-field slots are reserved, so this binding holds views only.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the runtime adds the inflated tree to root; root still supplies
    // layout params either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_recyclerview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_recyclerview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeRecyclerviewBinding bind(@NonNull View view) {
    return (IncludeRecyclerviewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_recyclerview);
  }
}
