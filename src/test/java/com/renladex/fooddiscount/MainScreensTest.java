/*
 * Drives MainActivity under Robolectric against a stub HTTP server. Each test resets the app,
 * starts the server, and stores cached feature flags before launch. It then waits for the user id
 * to be stored before it checks tabs, dialogs, the banner and the screens the two Home pictures
 * start. The server is stopped after every test, so request records counted in one test never
 * carry over to the next.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.renladex.fooddiscount.activity.DetailJuanActivity;
import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.fooddiscount.activity.PzDetailJuanActivity;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity launchMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() runs create, start and resume. The wait then holds until the user info answer
        // has been stored under userid_str, so callers get a launched screen with the id already
        // in place.
        AppRun.await("the user id", () -> !CommonDataCacheUtils.getString("userid_str", "").isEmpty());
        return main;
    }

    /** The user id is fetched and stored, each tab shows its page, interstitials A and B show. */
    @Test
    public void tabsUserInfoAndInterstitials() throws Exception {
        // The flags are stored before launch because MainActivity is created afterwards, and the
        // ad dialog checked below appears with them set.
        CommonDataCacheUtils.putBoolean("HomePageWindowA_bool", true);
        CommonDataCacheUtils.putBoolean("HomePageWindowB_bool", true);
        MainActivity main = launchMain();
        assertEquals(1, server.records("user/getUserInfo.do").size());
        assertEquals("10001", CommonDataCacheUtils.getString("userid_str", ""));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppRun.visibleTexts(ad.getWindow().getDecorView()).contains("广告"));
        // The dialogs shown so far are the baseline, and each tab tap must add exactly one more.
        int shown = ShadowDialog.getShownDialogs().size();
        ViewPager2 pages = main.findViewById(R.id.vp_content);
        int[] tabs = {R.id.rb_ordering, R.id.rb_equipment, R.id.rb_me, R.id.rb_home};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The tabs are tapped in an order that moves the pager one step each time: ordering
            // goes to page 1, equipment to 2, me to 3, and home wraps to 0, hence (i + 1) % 4.
            assertEquals((i + 1) % 4, pages.getCurrentItem());
            // Copied to a local so the lambda captures an effectively final value; on the fourth
            // tap it is shown + 4.
            int ads = shown + i + 1;
            AppRun.await("interstitial B", () -> ShadowDialog.getShownDialogs().size() == ads);
        }
    }

    /** The Home banner shows with HomePageBannerB_bool; the two pictures open the draw screens. */
    @Test
    public void homeBannerAndDrawLinks() throws Exception {
        CommonDataCacheUtils.putBoolean("HomePageBannerB_bool", true);
        MainActivity main = launchMain();
        AppRun.await("the banner", () -> ((ViewGroup) main.findViewById(R.id.express_container)).getChildCount() > 0);
        ViewGroup banner = main.findViewById(R.id.express_container);
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
        main.findViewById(R.id.iv_center).performClick();
        assertEquals(DetailJuanActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // The condition is already true, so this call sits between the two taps only for what
        // await does around its check, which the label ties to the tap debounce the second tap
        // must clear.
        AppRun.await("the tap debounce", () -> true);
        main.findViewById(R.id.iv_bottom).performClick();
        assertEquals(PzDetailJuanActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
