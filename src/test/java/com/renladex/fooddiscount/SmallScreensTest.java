/*
 * Robolectric tests for small screens and dialogs: the rules text, the problem page heading, the
 * three outcomes of the cancel-account button, and the logout and contact dialogs. Each test
 * starts from AppRun.freshApp() and drives the UI only through the click helpers. After every
 * click those helpers drain the main looper, so toasts, dialogs, cache writes and activity starts
 * that were posted have happened before the assertions read them. The cache keys nickName_str and
 * vipFlag_str are the state the tests switch between steps to steer the same button down different
 * paths.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.renladex.fooddiscount.activity.GuizeActivity;
import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.fooddiscount.activity.ProblemActivity;
import com.renladex.fooddiscount.activity.ZhuxiaoActivity;
import com.renladex.fooddiscount.dialog.LianXiDialog;
import com.renladex.fooddiscount.dialog.LogoutDialog;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    /**
     * cancelAccount counts on freshApp leaving no logged-in nickname cached, since its first click
     * expects the not-logged-in toast.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** The rules text: each section heading and item 3 of section 二 start their own lines. */
    @Test
    public void rules() {
        Activity rules = Robolectric.buildActivity(GuizeActivity.class).setup().get();
        // Splitting on "\n" means a heading only matches when it fills a whole line, so a heading
        // run into the text before it fails the test.
        List<String> lines = Arrays.asList(((TextView) rules.findViewById(R.id.tv_content)).getText()
                .toString().split("\n"));
        assertEquals("一、活动基本信息", lines.get(0));
        // containsAll checks only that these lines are present, not their order; only the first
        // line is pinned to a position.
        assertTrue(lines.containsAll(Arrays.asList("二、奖品设置与中奖规则", "三、参与方式与奖品发放",
                "四、用户权利与责任", "五、免责与合规声明", "3、次数累计规则：每个自然周内抽奖次数累积计算，每周一凌晨0点重置所有次数。")));
    }

    /** The problem page shows its heading. */
    @Test
    public void problemPage() {
        Activity page = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        // visibleTexts walks the whole decor view, so the heading may sit anywhere on the page.
        assertTrue(AppRun.visibleTexts(page.getWindow().getDecorView()).contains("常见问题"));
    }

    /** Cancellation: guests get the toast, a VIP the cannot-cancel dialog, others the confirm dialog that logs out. */
    @Test
    public void cancelAccount() {
        Activity page = Robolectric.buildActivity(ZhuxiaoActivity.class).setup().get();
        // The first tap happens with no nickname cached; the second tap uses the guest-style
        // nickname 游客8, and both must give the same toast, hence the count of 2.
        click(page, R.id.tv_ok);
        CommonDataCacheUtils.putString("nickName_str", "游客8");
        click(page, R.id.tv_ok);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("还未登录账号", ShadowToast.getTextOfLatestToast());
        // Neither not-logged-in tap may open a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        CommonDataCacheUtils.putString("nickName_str", "小明");
        CommonDataCacheUtils.putString("vipFlag_str", "true");
        click(page, R.id.tv_ok);
        // getLatestDialog is the one just opened by the VIP tap, so its content must be the
        // cannot-cancel text.
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_content).contains("暂时无法注销"));
        // Confirming the VIP dialog must change nothing: the nickname stays, the page stays open
        // and no activity is started.
        click(ShadowDialog.getLatestDialog(), R.id.tv_ok);
        assertEquals("小明", CommonDataCacheUtils.getString("nickName_str", ""));
        assertFalse(page.isFinishing());
        assertNull(AppRun.nextStarted());

        CommonDataCacheUtils.putString("vipFlag_str", "false");
        click(page, R.id.tv_ok);
        // A new dialog has been shown, so getLatestDialog now returns the confirm dialog rather
        // than the VIP one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认并登出账号", text(confirm, R.id.tv_ok));
        // Confirming must clear the nickname, start MainActivity and finish the cancel page.
        click(confirm, R.id.tv_ok);
        assertEquals("", CommonDataCacheUtils.getString("nickName_str", ""));
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** Logout: cancel only closes; ok clears the cache, posts "logout" and closes. The contact dialog's ok closes. */
    @Test
    public void logoutAndContactDialogs() {
        // A plain Activity is enough as host, because the dialogs only need a window context.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> events = new ArrayList<>();
        LiveDataBus.get().with("logout").observeForever(events::add);
        // Anything delivered to the observer at registration, such as a value posted earlier, is
        // dropped, so the size checks below count only posts made by this test.
        events.clear();
        CommonDataCacheUtils.putString("nickName_str", "小明");

        Dialog dialog = new LogoutDialog(host);
        dialog.show();
        // The id is spelled tv_cancal in the layout resources and must be used as it stands.
        click(dialog, R.id.tv_cancal);
        assertFalse(dialog.isShowing());
        assertEquals("小明", CommonDataCacheUtils.getString("nickName_str", ""));
        assertTrue(events.isEmpty());

        dialog = new LogoutDialog(host);
        dialog.show();
        click(dialog, R.id.tv_ok);
        assertFalse(dialog.isShowing());
        assertEquals("", CommonDataCacheUtils.getString("nickName_str", ""));
        // Exactly one event: cancel posted nothing, ok posted once.
        assertEquals(1, events.size());

        dialog = new LianXiDialog(host);
        dialog.show();
        click(dialog, R.id.tv_ok);
        assertFalse(dialog.isShowing());
    }

    /**
     * Performs the click, then idles the main looper so work that the click posted has run before
     * the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same as the Activity overload; Dialog needs its own because it does not share a findViewById
     * type with Activity.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id is not a TextView in that dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
