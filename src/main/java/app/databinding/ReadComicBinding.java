/*
 * Abstract binding for the fragment_read_comic layout that keeps final references to its buttons,
 * drawer, navigation view, web view and included toolbar binding, all filled once by the
 * constructor. Static bind and inflate delegate to ViewDataBinding with no binding component and
 * cast the result, and subclasses supply onNextClick and onPreviousClick.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evveza.mobile.R;

public abstract class ReadComicBinding extends ViewDataBinding {
   public final Button btnNapXu;
   public final Button btnBuyChap;
   public final ImageButton ibNext;
   public final ImageButton ibReload;
   public final ImageButton ibBack;
   public final ImageButton ibComment;
   public final CoordinatorLayout coordinatorLayout;
   public final LinearLayout llBuyVip;
   public final DrawerLayout drawerLayout;
   public final NavigationView navigationView;
   /**
    * Holds the binding of the included toolbar layout, not a view.
    */
   public final IncludeToolbarBinding toolbarLayout;
   public final WebView webView;

   /**
    * Subclasses must pass the views in this parameter order, which differs from the field order
    * above; for example, btnBuyChap comes before btnNapXu. The 0 passed to super means no
    * observable fields are registered.
    */
   public ReadComicBinding(Object _bindingComponent, View _root, Button btnBuyChap, Button btnNapXu, DrawerLayout drawerLayout, ImageButton ibBack, ImageButton ibComment, ImageButton ibNext, ImageButton ibReload, IncludeToolbarBinding toolbarLayout, LinearLayout llBuyVip, NavigationView navigationView, CoordinatorLayout coordinatorLayout, WebView webView) {
      super(_bindingComponent, _root, 0);
      this.btnBuyChap = btnBuyChap;
      this.btnNapXu = btnNapXu;
      this.drawerLayout = drawerLayout;
      this.ibBack = ibBack;
      this.ibComment = ibComment;
      this.ibNext = ibNext;
      this.ibReload = ibReload;
      this.toolbarLayout = toolbarLayout;
      this.llBuyVip = llBuyVip;
      this.navigationView = navigationView;
      this.coordinatorLayout = coordinatorLayout;
      this.webView = webView;
   }

   public abstract void onNextClick();

   public abstract void onPreviousClick();

   public static ReadComicBinding bind(View view) {
      return (ReadComicBinding)ViewDataBinding.bind(null, view, R.layout.fragment_read_comic);
   }

   /**
    * attachToParent decides whether the inflated layout is added to root. The overload below
    * without a root passes null and false.
    */
   public static ReadComicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
      return (ReadComicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_comic, root, attachToParent, null);
   }

   public static ReadComicBinding inflate(LayoutInflater inflater) {
      return (ReadComicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_comic, null, false, null);
   }
}
