/*
 * Binds the spinner's default item layout, whose root is itself the text view, so the same view
 * becomes both rootView and textView; inflate creates the view and bind wraps it.
 */
package app.binding.powerspinner;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.evveza.mobile.R;

import java.util.Objects;

public final class PowerSpinnerDefaultItemBinding implements ViewBinding {
  public final AppCompatTextView rootView;
  public final AppCompatTextView textView;

  public PowerSpinnerDefaultItemBinding(AppCompatTextView rootView, AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public static PowerSpinnerDefaultItemBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    AppCompatTextView textView = (AppCompatTextView) rootView;
    return new PowerSpinnerDefaultItemBinding(textView, textView);
  }

  public static PowerSpinnerDefaultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false and added with addView afterwards, which keeps
   * parent-based layout params while leaving attachment to the caller, so passing true needs a
   * non-null parent.
   */
  public static PowerSpinnerDefaultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.powerspinner_item_default_power, parent, false);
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
