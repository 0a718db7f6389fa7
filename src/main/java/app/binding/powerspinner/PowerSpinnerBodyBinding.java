/*
 * Wraps the spinner body layout for view binding. inflate builds the layout without attaching it,
 * adds it to the parent itself when asked, and hands the view to bind, which casts the root and
 * looks up the list child. The root frame is stored as both rootView and body.
 */
package app.binding.powerspinner;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evveza.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class PowerSpinnerBodyBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout body;
  public final RecyclerView recyclerView;

  public PowerSpinnerBodyBinding(FrameLayout rootView, FrameLayout body, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.body = body;
    this.recyclerView = recyclerView;
  }

  public static PowerSpinnerBodyBinding bind(View rootView) {
    FrameLayout body = (FrameLayout) rootView;
    // The list is searched for by id among the root's descendants. If it is not found, bind throws
    // with the id's resource name, so a layout mismatch shows which view is absent.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new PowerSpinnerBodyBinding(body, body, recyclerView);
  }

  public static PowerSpinnerBodyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PowerSpinnerBodyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.powerspinner_layout_body, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
