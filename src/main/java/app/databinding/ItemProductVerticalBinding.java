/*
 * Declares the base binding for a vertical product item: a root constraint layout with an image, a
 * name and a price view, and no variables or observed fields. The static bind and inflate methods
 * resolve the item layout to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveza.mobile.R;

public abstract class ItemProductVerticalBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final AppCompatImageView productImage;

    public final TextView productName;

    public final TextView productPrice;

    public ItemProductVerticalBinding(Object bindingComponent, View root, ConstraintLayout layoutRoot,
                                      AppCompatImageView productImage, TextView productName, TextView productPrice) {
        // Zero local field ids, since this layout observes nothing.
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    public static ItemProductVerticalBinding bind(View view) {
        // Looks up the binding of an inflated item view; the cast throws if the layout maps to
        // another binding class.
        return (ItemProductVerticalBinding) ViewDataBinding.bind(null, view, R.layout.item_product_vertical);
    }

    public static ItemProductVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates one item under root, attaching only when attachToRoot is true.
        return (ItemProductVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_vertical,
                root, attachToRoot, null);
    }

    public static ItemProductVerticalBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the item.
        return (ItemProductVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_vertical, null, false,
                null);
    }
}
