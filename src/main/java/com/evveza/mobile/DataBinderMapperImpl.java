/*
 * Turns an Android layout resource id and the tag on an inflated root view into a matching
 * data-binding object, and maps tag strings back to layout ids. The resource id is first converted
 * to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number checks
 * the view's tag before building the binding for that layout. InnerLayoutIdLookup keeps the
 * reverse table from tag strings to resource ids, and InnerBrLookup maps binding-variable ids to
 * names. All three tables are filled once in static initializers and only read afterwards, so they
 * must stay consistent: each layout handled by the switch needs an entry in both layout tables
 * with the same tag text.
 */
package com.evveza.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityWelcomeBindingImpl;
import app.databinding.BaoLoiBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.ChapterListBinding;
import app.databinding.ChapterReaderBinding;
import app.databinding.ComicCategoryFragmentBindingImpl;
import app.databinding.CommentBinding;
import app.databinding.ConstraintItemBindingImpl;
import app.databinding.DialogFilterBindingImpl;
import app.databinding.EditProfileBindingImpl;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.FragmentComicDetailBindingImpl;
import app.databinding.FragmentFollowBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.FragmentListChapterBindingImpl;
import app.databinding.FragmentListQuaTangBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import app.databinding.FragmentNapxuBindingImpl;
import app.databinding.FragmentNhanThuongBindingImpl;
import app.databinding.PaymentHistoryRecyclerBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.IncludeRecyclerviewBindingImpl;
import app.databinding.ItemProductVerticalBindingImpl;
import app.databinding.LoginRegisterBinding;
import app.databinding.MeFragmentBindingImpl;
import app.databinding.PolicyWebBinding;
import app.databinding.RegisterBinding;
import app.databinding.RetryBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.QuameTraItemBinding;
import app.databinding.ThongBaoBindingImpl;
import app.databinding.TimKiemBindingImpl;
import app.databinding.ToolbarContentBinding;
import app.databinding.FragmentNewCommentBindingImpl;
import app.databinding.VerifyAccountFragmentBindingImpl;
import app.databinding.VerifyPhoneBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper lookup methods for this module's 37 layouts; layouts or variable
 * ids it does not know are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 37 with no gaps or repeats; none may be 0, because
   * getDataBinder reads 0 from the lookup as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPHONEAUTHEN = 2;

  private static final int LAYOUT_ACTIVITYPOLICY = 3;

  private static final int LAYOUT_ACTIVITYWELCOME = 4;

  private static final int LAYOUT_DIALOGBOLOC = 5;

  private static final int LAYOUT_FRAGMENTBAOLOI = 6;

  private static final int LAYOUT_FRAGMENTBXH = 7;

  private static final int LAYOUT_FRAGMENTCOMICCATEGORY = 8;

  private static final int LAYOUT_FRAGMENTCOMICDETAIL = 9;

  private static final int LAYOUT_FRAGMENTCOMMENT = 10;

  private static final int LAYOUT_FRAGMENTDOIMATKHAU = 11;

  private static final int LAYOUT_FRAGMENTDOITHONGTIN = 12;

  private static final int LAYOUT_FRAGMENTEMPTY = 13;

  private static final int LAYOUT_FRAGMENTHOME2 = 14;

  private static final int LAYOUT_FRAGMENTLICHSUDOC = 15;

  private static final int LAYOUT_FRAGMENTLICHSUNAP = 16;

  private static final int LAYOUT_FRAGMENTLISTCHAPTER = 17;

  private static final int LAYOUT_FRAGMENTLISTQUATANG = 18;

  private static final int LAYOUT_FRAGMENTLOGIN = 19;

  private static final int LAYOUT_FRAGMENTMAIN = 20;

  private static final int LAYOUT_FRAGMENTME = 21;

  private static final int LAYOUT_FRAGMENTNAPXU = 22;

  private static final int LAYOUT_FRAGMENTNEWCOMMENT = 23;

  private static final int LAYOUT_FRAGMENTNHANTHUONG = 24;

  private static final int LAYOUT_FRAGMENTQUENMATKHAU = 25;

  private static final int LAYOUT_FRAGMENTREADCOMIC = 26;

  private static final int LAYOUT_FRAGMENTREGISTER = 27;

  private static final int LAYOUT_FRAGMENTTABSTORE = 28;

  private static final int LAYOUT_FRAGMENTTABTUSACH = 29;

  private static final int LAYOUT_FRAGMENTTANGQUA = 30;

  private static final int LAYOUT_FRAGMENTTHEODOI = 31;

  private static final int LAYOUT_FRAGMENTTHONGBAO = 32;

  private static final int LAYOUT_FRAGMENTTIMKIEM = 33;

  private static final int LAYOUT_FRAGMENTXACTHUCTAIKHOAN = 34;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 35;

  private static final int LAYOUT_ITEMPRODUCTVERTICAL = 36;

  /**
   * The highest local number equals the layout count, which also matches the initial capacity
   * given to both layout tables.
   */
  private static final int LAYOUT_LAYOUTPOLICYEMPTY = 37;

  /**
   * Keyed by R.layout resource id, valued by the local number; the constructor argument is only an
   * initial capacity, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one resource id with one local constant; a layout added to the switch but
    // missing here is never reached, since its lookup yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_authen, LAYOUT_ACTIVITYPHONEAUTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bo_loc, LAYOUT_DIALOGBOLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bao_loi, LAYOUT_FRAGMENTBAOLOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bxh, LAYOUT_FRAGMENTBXH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic_category, LAYOUT_FRAGMENTCOMICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic_detail, LAYOUT_FRAGMENTCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doi_mat_khau, LAYOUT_FRAGMENTDOIMATKHAU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doi_thong_tin, LAYOUT_FRAGMENTDOITHONGTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lich_su_doc, LAYOUT_FRAGMENTLICHSUDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lich_su_nap, LAYOUT_FRAGMENTLICHSUNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_chapter, LAYOUT_FRAGMENTLISTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_qua_tang, LAYOUT_FRAGMENTLISTQUATANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_napxu, LAYOUT_FRAGMENTNAPXU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_comment, LAYOUT_FRAGMENTNEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nhan_thuong, LAYOUT_FRAGMENTNHANTHUONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quen_mat_khau, LAYOUT_FRAGMENTQUENMATKHAU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_comic, LAYOUT_FRAGMENTREADCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_store, LAYOUT_FRAGMENTTABSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_tu_sach, LAYOUT_FRAGMENTTABTUSACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tang_qua, LAYOUT_FRAGMENTTANGQUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theo_doi, LAYOUT_FRAGMENTTHEODOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thong_bao, LAYOUT_FRAGMENTTHONGBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tim_kiem, LAYOUT_FRAGMENTTIMKIEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xac_thuc_tai_khoan, LAYOUT_FRAGMENTXACTHUCTAIKHOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_vertical, LAYOUT_ITEMPRODUCTVERTICAL);
    // After this block the table holds exactly 37 entries, one per constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy_empty, LAYOUT_LAYOUTPOLICYEMPTY);
  }

  /**
   * Lists two other mappers, from the base adapters library and the jetpackmvvm library, so the
   * binding framework can also consult them for layouts and ids this class does not cover.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; each call builds a new list and new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Given a single root view, returns a binding when layoutId is one of this module's layouts and
   * the view's tag names that layout's "_0" variant; returns null for layouts this class does not
   * know, and throws when the tag is absent or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layoutId gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules'
      // layouts never hit the missing-tag exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact string equality, so a tag such as
      // "layout/fragment_me_1" fails the check for fragment_me and leads to
      // IllegalArgumentException rather than a fallback binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ConstraintItemBindingImpl(component, view);
          }
          // The message echoes the received tag, which shows a caller which layout variant the
          // view actually came from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEAUTHEN: {
          if ("layout/activity_phone_authen_0".equals(tag)) {
            return new VerifyPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_authen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new PolicyWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOLOC: {
          if ("layout/dialog_bo_loc_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bo_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAOLOI: {
          if ("layout/fragment_bao_loi_0".equals(tag)) {
            return new BaoLoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bao_loi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBXH: {
          if ("layout/fragment_bxh_0".equals(tag)) {
            return new ChapterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bxh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMICCATEGORY: {
          if ("layout/fragment_comic_category_0".equals(tag)) {
            return new ComicCategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMICDETAIL: {
          if ("layout/fragment_comic_detail_0".equals(tag)) {
            return new FragmentComicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new CommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOIMATKHAU: {
          if ("layout/fragment_doi_mat_khau_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doi_mat_khau is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOITHONGTIN: {
          if ("layout/fragment_doi_thong_tin_0".equals(tag)) {
            return new EditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doi_thong_tin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new ToolbarContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home_2_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICHSUDOC: {
          if ("layout/fragment_lich_su_doc_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lich_su_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICHSUNAP: {
          if ("layout/fragment_lich_su_nap_0".equals(tag)) {
            return new PaymentHistoryRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lich_su_nap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCHAPTER: {
          if ("layout/fragment_list_chapter_0".equals(tag)) {
            return new FragmentListChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTQUATANG: {
          if ("layout/fragment_list_qua_tang_0".equals(tag)) {
            return new FragmentListQuaTangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_qua_tang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.fragment_me looks up to 21, the tag
        // "layout/fragment_me_0" matches, and a MeFragmentBindingImpl is built around the given
        // view.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAPXU: {
          if ("layout/fragment_napxu_0".equals(tag)) {
            return new FragmentNapxuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_napxu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCOMMENT: {
          if ("layout/fragment_new_comment_0".equals(tag)) {
            return new FragmentNewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNHANTHUONG: {
          if ("layout/fragment_nhan_thuong_0".equals(tag)) {
            return new FragmentNhanThuongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nhan_thuong is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUENMATKHAU: {
          if ("layout/fragment_quen_mat_khau_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quen_mat_khau is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADCOMIC: {
          if ("layout/fragment_read_comic_0".equals(tag)) {
            return new ChapterReaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_comic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSTORE: {
          if ("layout/fragment_tab_store_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTUSACH: {
          if ("layout/fragment_tab_tu_sach_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_tu_sach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTANGQUA: {
          if ("layout/fragment_tang_qua_0".equals(tag)) {
            return new QuameTraItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tang_qua is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEODOI: {
          if ("layout/fragment_theo_doi_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theo_doi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHONGBAO: {
          if ("layout/fragment_thong_bao_0".equals(tag)) {
            return new ThongBaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thong_bao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMKIEM: {
          if ("layout/fragment_tim_kiem_0".equals(tag)) {
            return new TimKiemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tim_kiem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXACTHUCTAIKHOAN: {
          if ("layout/fragment_xac_thuc_tai_khoan_0".equals(tag)) {
            return new VerifyAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xac_thuc_tai_khoan is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.include_recyclerview looks up to 35; with tag
        // "layout/include_recyclerview_0" the binding is built from a one-element view array.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped; this is the same constructor the array-based getDataBinder uses.
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTVERTICAL: {
          if ("layout/item_product_vertical_0".equals(tag)) {
            return new ItemProductVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLICYEMPTY: {
          if ("layout/layout_policy_empty_0".equals(tag)) {
            return new RetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_policy_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id, returning 0 for a null or
   * unknown tag, the same "not found" value used for local numbers.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null guard gives the 0 result explicitly before any map lookup is made.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/fragment_me_0" yields R.layout.fragment_me, and passing that id to
    // getDataBinder with a view carrying the same tag produces the fragment_me binding.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views; of the known layouts only
   * include_recyclerview is handled, so any other known or unknown layout gives null here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view method applies to this lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are passed on
      // without being inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout other than include_recyclerview falls out of this switch without a matching
      // case and reaches the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          // A wrong tag on the first view throws instead of returning null, matching the
          // single-view method's behaviour.
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Covers both unknown layouts and known ones with no array-based binding in the switch above.
    return null;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; SparseArray.get returns null for
   * an id outside 0 to 4.
   */
  @Override
  public final String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Holds the names for variable ids 0 through 4, keyed by the int id; the map is filled once when
   * the class is first loaded and only read afterwards.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", the entry listed before the four named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "vm");
      sKeys.put(4, "wcClick");
    }
  }

  /**
   * Tag string to resource id table read by getLayoutId; its keys must be the exact strings
   * compared in getDataBinder, or a layout found here could not then be bound.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap gives constant-time lookups by tag text; 37 is only an initial capacity, and the map
     * is fully filled before first use.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Every key follows the form "layout/<layout name>_0", the same text the switch cases expect
      // on a root view's tag.
      sKeys.put("layout/activity_main_0", com.evveza.mobile.R.layout.activity_main);
      sKeys.put("layout/activity_phone_authen_0", com.evveza.mobile.R.layout.activity_phone_authen);
      sKeys.put("layout/activity_policy_0", com.evveza.mobile.R.layout.activity_policy);
      sKeys.put("layout/activity_welcome_0", com.evveza.mobile.R.layout.activity_welcome);
      sKeys.put("layout/dialog_bo_loc_0", com.evveza.mobile.R.layout.dialog_bo_loc);
      sKeys.put("layout/fragment_bao_loi_0", com.evveza.mobile.R.layout.fragment_bao_loi);
      sKeys.put("layout/fragment_bxh_0", com.evveza.mobile.R.layout.fragment_bxh);
      sKeys.put("layout/fragment_comic_category_0", com.evveza.mobile.R.layout.fragment_comic_category);
      sKeys.put("layout/fragment_comic_detail_0", com.evveza.mobile.R.layout.fragment_comic_detail);
      sKeys.put("layout/fragment_comment_0", com.evveza.mobile.R.layout.fragment_comment);
      sKeys.put("layout/fragment_doi_mat_khau_0", com.evveza.mobile.R.layout.fragment_doi_mat_khau);
      sKeys.put("layout/fragment_doi_thong_tin_0", com.evveza.mobile.R.layout.fragment_doi_thong_tin);
      sKeys.put("layout/fragment_empty_0", com.evveza.mobile.R.layout.fragment_empty);
      sKeys.put("layout/fragment_home_2_0", com.evveza.mobile.R.layout.fragment_home_2);
      sKeys.put("layout/fragment_lich_su_doc_0", com.evveza.mobile.R.layout.fragment_lich_su_doc);
      sKeys.put("layout/fragment_lich_su_nap_0", com.evveza.mobile.R.layout.fragment_lich_su_nap);
      sKeys.put("layout/fragment_list_chapter_0", com.evveza.mobile.R.layout.fragment_list_chapter);
      sKeys.put("layout/fragment_list_qua_tang_0", com.evveza.mobile.R.layout.fragment_list_qua_tang);
      sKeys.put("layout/fragment_login_0", com.evveza.mobile.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.evveza.mobile.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.evveza.mobile.R.layout.fragment_me);
      sKeys.put("layout/fragment_napxu_0", com.evveza.mobile.R.layout.fragment_napxu);
      sKeys.put("layout/fragment_new_comment_0", com.evveza.mobile.R.layout.fragment_new_comment);
      sKeys.put("layout/fragment_nhan_thuong_0", com.evveza.mobile.R.layout.fragment_nhan_thuong);
      sKeys.put("layout/fragment_quen_mat_khau_0", com.evveza.mobile.R.layout.fragment_quen_mat_khau);
      sKeys.put("layout/fragment_read_comic_0", com.evveza.mobile.R.layout.fragment_read_comic);
      sKeys.put("layout/fragment_register_0", com.evveza.mobile.R.layout.fragment_register);
      sKeys.put("layout/fragment_tab_store_0", com.evveza.mobile.R.layout.fragment_tab_store);
      sKeys.put("layout/fragment_tab_tu_sach_0", com.evveza.mobile.R.layout.fragment_tab_tu_sach);
      sKeys.put("layout/fragment_tang_qua_0", com.evveza.mobile.R.layout.fragment_tang_qua);
      sKeys.put("layout/fragment_theo_doi_0", com.evveza.mobile.R.layout.fragment_theo_doi);
      sKeys.put("layout/fragment_thong_bao_0", com.evveza.mobile.R.layout.fragment_thong_bao);
      sKeys.put("layout/fragment_tim_kiem_0", com.evveza.mobile.R.layout.fragment_tim_kiem);
      sKeys.put("layout/fragment_xac_thuc_tai_khoan_0", com.evveza.mobile.R.layout.fragment_xac_thuc_tai_khoan);
      sKeys.put("layout/include_recyclerview_0", com.evveza.mobile.R.layout.include_recyclerview);
      sKeys.put("layout/item_product_vertical_0", com.evveza.mobile.R.layout.item_product_vertical);
      // This last entry gives 37 keys, one per local layout constant, so every layout in
      // INTERNAL_LAYOUT_ID_LOOKUP also has a reverse entry.
      sKeys.put("layout/layout_policy_empty_0", com.evveza.mobile.R.layout.layout_policy_empty);
    }
  }
}
