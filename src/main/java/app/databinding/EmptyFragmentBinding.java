/*
 * Abstract binding for the fragment_empty layout that holds no view fields and tracks no
 * observables. Its static bind and inflate methods delegate to ViewDataBinding with no binding
 * component and cast the result, and subclasses supply onPrimaryAction and onSecondaryAction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class EmptyFragmentBinding extends ViewDataBinding {
   public EmptyFragmentBinding(Object _bindingComponent, View _root) {
      // The 0 is the count of observable fields this binding registers.
      super(_bindingComponent, _root, 0);
   }

   public abstract void onPrimaryAction();

   public abstract void onSecondaryAction();

   public static EmptyFragmentBinding bind(View view) {
      return (EmptyFragmentBinding)ViewDataBinding.bind(null, view, R.layout.fragment_empty);
   }

   public static EmptyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
      return (EmptyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty, root, attachToParent, null);
   }

   public static EmptyFragmentBinding inflate(LayoutInflater inflater) {
      return (EmptyFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty, null, false, null);
   }
}
