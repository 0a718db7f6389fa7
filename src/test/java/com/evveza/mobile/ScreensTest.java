/*
 * Opens each activity and navigation destination with the arguments its callers pass, and checks
 * that one main view of each is present and shown. everyDestinationOpens signs in first so the
 * account's lists load. It then walks the destinations through the open helper, which navigates,
 * settles and asserts that the controller reached the destination before it looks the view up in
 * the current fragment. The destinations reached from a story share one back stack, which is
 * popped to mainfragment before the rest are opened.
 */
package com.evveza.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.test.core.app.ApplicationProvider;

import com.evveza.mobile.home.MainActivity;
import com.evveza.mobile.model.quametra.QuaTangItem;
import com.evveza.mobile.other.PolicyActivity;
import com.evveza.mobile.other.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Every activity and every destination of main_navigation opens, with the arguments its callers pass, and shows its main views. */
public class ScreensTest extends AppTest {

    @Test
    public void everyActivityOpens() throws Exception {
        assertShown(Robolectric.buildActivity(WelcomeActivity.class).setup().get().findViewById(R.id.welcome_baseview));
        // PolicyActivity takes its title and page link as extras; the link points at the test
        // server.
        Intent policy = new Intent(ApplicationProvider.getApplicationContext(), PolicyActivity.class)
                .putExtra("PAGE_TITLE", "Điều khoản sử dụng").putExtra("PAGE_LINK", getServer().baseUrl() + "pages/terms");
        assertShown(Robolectric.buildActivity(PolicyActivity.class, policy).setup().get().findViewById(R.id.webview));
        // Built with no intent extras.
        assertShown(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.host_fragment));
    }

    @Test
    public void everyDestinationOpens() throws Exception {
        signIn("demo", "demo1234"); // the account's lists load
        MainActivity activity = startMain();
        NavController nav = nav(activity);
        // mainBottom belongs to the main fragment, the first screen shown.
        assertShown(current(activity).requireView().findViewById(R.id.mainBottom));

        Bundle story = new Bundle();
        story.putString("STORY_ID", "101");
        open(activity, nav, R.id.comicDetailFragment, story, R.id.tvName);
        Bundle chapter = new Bundle();
        chapter.putString("CHAPTER_NAME", "Chương 1");
        // The reader gets only a chapter name here and opens on top of the story detail just
        // shown.
        open(activity, nav, R.id.readComicFragment, chapter, R.id.llControl);
        open(activity, nav, R.id.commentFragment, null, R.id.etComment);
        open(activity, nav, R.id.baoLoiFrgment, null, R.id.rgSubject);
        Bundle gift = new Bundle();
        // The gift screen is given a Parcelable QuaTangItem under GIFT_ITEM.
        gift.putParcelable("GIFT_ITEM", new QuaTangItem("Hoa hồng", 1, "", 10, "hoa"));
        open(activity, nav, R.id.quameTraFragment, gift, R.id.etQuantity);
        // Pops back to mainfragment without removing it, so the remaining destinations open from
        // the main screen.
        nav.popBackStack(R.id.mainfragment, false);

        Bundle category = new Bundle();
        category.putString("CATEGORY_ID", "1");
        open(activity, nav, R.id.comicCategoryFragment, category, R.id.recyclerView);
        Bundle search = new Bundle();
        search.putString("SEARCH_KEYWORD", "a");
        open(activity, nav, R.id.searchFragment, search, R.id.recyclerView);
        // Login and registration are opened even though the user is signed in.
        open(activity, nav, R.id.loginFragment, null, R.id.edtPassword);
        open(activity, nav, R.id.registerFrgment, null, R.id.tvDieuKhoanSuDung);
        open(activity, nav, R.id.quenMatKhauFrgment, null, R.id.tvTitleSelect);
        open(activity, nav, R.id.xacThucTaiKhoanFrgment, null, R.id.tvTitleSelect);
        open(activity, nav, R.id.doiMatKhauFrgment, null, R.id.tvTitleSelect);
        open(activity, nav, R.id.doiThongTinFrgment, null, R.id.tvTitleSelect);
        open(activity, nav, R.id.lichSuNapFragment, null, R.id.recyclerView);
        open(activity, nav, R.id.napxuFragment, null, R.id.btnNapXu);
        open(activity, nav, R.id.nhanThuongFragment, null, R.id.tvTitleSelect);
        open(activity, nav, R.id.thongBaoFragment, null, R.id.recyclerView);
    }

    private static void open(MainActivity activity, NavController nav, int destination, Bundle args, int mainView) throws Exception {
        nav.navigate(destination, args);
        settle();
        // Checking the destination first makes a failed navigation report as such, rather than as
        // a missing view.
        assertEquals(destination, nav.getCurrentDestination().getId());
        assertShown(current(activity).requireView().findViewById(mainView));
    }

    private static void assertShown(View view) {
        // isShown is true only when the view and all its ancestors are visible and attached, so a
        // view hidden by a parent fails too.
        assertTrue(view != null && view.isShown());
    }
}
