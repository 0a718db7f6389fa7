/*
 * A one-shot listener: on the first attach it unregisters itself and hands the view to
 * ViewSupport.AttachHelper, so later re-attachments do not call it again.
 */
package ui.widget;

import android.view.View;

import java.util.WeakHashMap;

import compat.ViewAnimation;
import compat.ViewSupport;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewAnimation> weakHashMap = ViewSupport.animations;
        ViewSupport.AttachHelper.onAttached(view);
    }

    public final void onViewDetachedFromWindow(View view) {
    }
}
