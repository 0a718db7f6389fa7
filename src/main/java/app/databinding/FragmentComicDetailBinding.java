/*
 * Holds the views of the comic detail screen as typed fields, each one view or nested binding from
 * the fragment_comic_detail layout, set once by a subclass constructor and never reassigned. The
 * static inflate and bind methods pass layout inflation, or an already inflated view, to the data
 * binding runtime, which creates the concrete subclass for that layout and returns it as this
 * type. The two abstract callbacks leave the follow and share reactions to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.framework.tagflow.MultiTagFlowLayout;
import com.google.android.material.tabs.TabLayout;
import com.evveza.mobile.R;

public abstract class FragmentComicDetailBinding extends ViewDataBinding {
  public final AppCompatImageButton btnBookmark;

  public final AppCompatImageButton btnShare;

  public final ImageView imageView;

  /**
   * May be null: the concrete subclass passes null when its mapped slot for the include is empty.
   */
  public final IncludeToolbarBinding includeToolbar;

  public final MultiTagFlowLayout multiFlowTag;

  public final CoordinatorLayout coordinator;

  public final TabLayout tabs;

  public final TextView tvName;

  public final TextView tvStoryFollow;

  public final TextView tvStoryLastUpdate;

  public final TextView tvStoryStatus;

  public final TextView tvStoryView;

  public final ViewPager2 viewpager;

  public FragmentComicDetailBinding(Object _bindingComponent, View _root,
      AppCompatImageButton btnBookmark, AppCompatImageButton btnShare, ImageView imageView,
      IncludeToolbarBinding includeToolbar, MultiTagFlowLayout multiFlowTag,
      CoordinatorLayout coordinator, TabLayout tabs, TextView tvName, TextView tvStoryFollow,
      TextView tvStoryLastUpdate, TextView tvStoryStatus, TextView tvStoryView, ViewPager2 viewpager) {
    // The last argument is the number of observable-field slots this binding tracks; with zero, no
    // field change can mark it dirty.
    super(_bindingComponent, _root, 0);
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.imageView = imageView;
    this.includeToolbar = includeToolbar;
    this.multiFlowTag = multiFlowTag;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.tvName = tvName;
    this.tvStoryFollow = tvStoryFollow;
    this.tvStoryLastUpdate = tvStoryLastUpdate;
    this.tvStoryStatus = tvStoryStatus;
    this.tvStoryView = tvStoryView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comic_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached,
    // so the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comic_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentComicDetailBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from fragment_comic_detail,
    // using the default binding component.
    return (FragmentComicDetailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_comic_detail);
  }

  public abstract void onFollowChanged();

  public abstract void onShareChanged();
}
