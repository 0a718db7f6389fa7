package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evveza.mobile.R;

/**
 * Base binding for fragment_read_comic. It holds the layout's views, and subclasses supply
 * onNextClick and onPreviousClick.
 */
public abstract class ReadComicBinding extends ViewDataBinding {
   public final Button btnNext;
   public final Button btnPrevious;
   public final ImageButton btnBookmark;
   public final ImageButton btnDownload;
   public final ImageButton btnMenu;
   public final ImageButton btnSettings;
   public final CoordinatorLayout coordinatorLayout;
   public final LinearLayout containerLayout;
   public final DrawerLayout drawerLayout;
   public final NavigationView navigationView;
   public final IncludeToolbarBinding toolbarLayout;
   public final WebView webView;

   public ReadComicBinding(Object _bindingComponent, View _root, Button btnPrevious, Button btnNext, DrawerLayout drawerLayout, ImageButton btnMenu, ImageButton btnSettings, ImageButton btnBookmark, ImageButton btnDownload, IncludeToolbarBinding toolbarLayout, LinearLayout containerLayout, NavigationView navigationView, CoordinatorLayout coordinatorLayout, WebView webView) {
      // The 0 means this base tracks no observable fields; the views are fixed once the
      // constructor has run.
      super(_bindingComponent, _root, 0);
      this.btnPrevious = btnPrevious;
      this.btnNext = btnNext;
      this.drawerLayout = drawerLayout;
      this.btnMenu = btnMenu;
      this.btnSettings = btnSettings;
      this.btnBookmark = btnBookmark;
      this.btnDownload = btnDownload;
      this.toolbarLayout = toolbarLayout;
      this.containerLayout = containerLayout;
      this.navigationView = navigationView;
      this.coordinatorLayout = coordinatorLayout;
      this.webView = webView;
   }

   public abstract void onNextClick();

   public abstract void onPreviousClick();

   /**
    * Binds a view that has already been inflated from fragment_read_comic, passing no binding
    * component.
    */
   public static ReadComicBinding bind(View view) {
      return (ReadComicBinding)ViewDataBinding.bind(null, view, R.layout.fragment_read_comic);
   }

   public static ReadComicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
      return (ReadComicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_comic, root, attachToParent, null);
   }

   /**
    * Without a parent, the layout is inflated detached, and its root gets no layout params from a
    * parent.
    */
   public static ReadComicBinding inflate(LayoutInflater inflater) {
      return (ReadComicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_comic, null, false, null);
   }
}
