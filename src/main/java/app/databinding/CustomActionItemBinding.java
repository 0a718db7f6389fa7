/*
 * Binds the custom action item layout by plain view lookup, with no data binding. Both inflate
 * methods end in bind. bind checks that the cart badge and icon children exist, then wraps the
 * root as a ConstraintLayout. If a child is missing, it throws a NullPointerException that names
 * that child's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.evveza.mobile.R;

public final class CustomActionItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public CustomActionItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CustomActionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand only when asked. So parent may be
    // null only while attachToParent is false, or addView throws.
    View root = inflater.inflate(R.layout.custom_action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomActionItemBinding bind(View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each lookup sets id before it searches, so a break out of this labeled block leaves id
    // naming the view that was missing. The found children are only checked, never stored.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = (TextView) ViewBindings.findChildViewById(rootView, R.id.cart_badge);
      if (cartBadge == null) {
        break missingId;
      }

      id = com.kingja.loadsir.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, com.kingja.loadsir.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout customActionItem = (ConstraintLayout) rootView;

      return new CustomActionItemBinding(customActionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
