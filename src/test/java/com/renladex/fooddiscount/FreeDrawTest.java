/*
 * Drives the free draw on the two coupon detail screens: picking an option, entering a phone
 * number, tapping iv_guanggao to draw, then checking which result dialog shows and which pre-order
 * reaches the stub server. The cached flag NoReward_bool forces a failed draw. A successful draw
 * sends one pre-order, and a later draw on the same screen fails. Each test resets the app and
 * starts a new server, which tearDown stops.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.renladex.fooddiscount.activity.DetailJuanActivity;
import com.renladex.fooddiscount.activity.GuizeActivity;
import com.renladex.fooddiscount.activity.PzDetailJuanActivity;
import com.renladex.fooddiscount.dialog.DrawFailDialog;
import com.renladex.fooddiscount.dialog.DrawSuccessDialog;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FreeDrawTest {
    private static final String PREORDER = "pay/createPreOrder.do";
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

    private static void tap(Activity screen, int id) throws Exception {
        // Awaiting a condition that is already true still moves the looper on 100 ms, which lets
        // ButterKnife's click debounce reset before the click.
        AppRun.await("the tap debounce", () -> true);
        screen.findViewById(id).performClick();
    }

    private Dialog draw(Activity screen, String phone) throws Exception {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // The dialog shown before the tap is kept, so the wait below needs a new result dialog and
        // not an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen, R.id.iv_guanggao);
        AppRun.await("the draw result", () -> ShadowDialog.getLatestDialog() != before
                && (ShadowDialog.getLatestDialog() instanceof DrawSuccessDialog
                || ShadowDialog.getLatestDialog() instanceof DrawFailDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** Option taps, the phone check, NoReward_bool, one successful draw sent with payType 999, then fail. */
    @Test
    public void freeDrawOnDetail() throws Exception {
        Activity screen = Robolectric.buildActivity(DetailJuanActivity.class).setup().get();
        tap(screen, R.id.tv_three);
        tap(screen, R.id.tv_two);
        // Picking tv_two hides its label and shows the iv_two image in its place.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_two).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_two).getVisibility());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("1380013800");
        // A ten-digit number fails the phone check: a toast shows and no dialog opens.
        tap(screen, R.id.iv_guanggao);
        AppRun.await("the toast", () -> true);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // With NoReward_bool set, the draw fails even with a valid number.
        CommonDataCacheUtils.putBoolean("NoReward_bool", true);
        assertTrue(draw(screen, "13800138000") instanceof DrawFailDialog);
        List<String> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            shown.add(d.getClass().getSimpleName());
        }
        // These are the dialogs one draw shows, in order, ending in the fail dialog.
        assertEquals("[ToastDialog, Dialog, ToastChouJiangDialog, DrawFailDialog]", shown.toString());
        // The first of them, ToastDialog, is closed by the time the result shows.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());

        CommonDataCacheUtils.putBoolean("NoReward_bool", false);
        assertTrue(draw(screen, "13800138000") instanceof DrawSuccessDialog);
        // The pre-order goes out after the success dialog, so the test waits for it on its own.
        AppRun.await("the pre-order", () -> server.records(PREORDER).size() == 1);
        Map<String, String> order = server.records(PREORDER).get(0);
        assertEquals("999", order.get("payType"));
        // goodsId 1006 is expected with tv_two picked last on this screen.
        assertEquals("1006", order.get("goodsId"));
        assertEquals("13800138000", order.get("chargePhone"));

        // A second draw on the same screen fails and sends no new pre-order.
        assertTrue(draw(screen, "13800138000") instanceof DrawFailDialog);
        assertEquals(1, server.records(PREORDER).size());
    }

    /** On the second layout: a failed order leaves the draw open, tv_three sends goods 1007, tv_guize opens the rules. */
    @Test
    public void freeDrawOnPz() throws Exception {
        Activity screen = Robolectric.buildActivity(PzDetailJuanActivity.class).setup().get();
        tap(screen, R.id.tv_three);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_three).getVisibility());
        // With the server down, the draw still shows success, but the pre-order fails with the
        // interruption toast.
        server.stop();
        assertTrue(draw(screen, "13800138000") instanceof DrawSuccessDialog);
        AppRun.await("the failed order", () -> "请求被中断，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // startServer points the app at the new server, and the failed order does not block the
        // next draw.
        server = AppRun.startServer();
        assertTrue(draw(screen, "13800138000") instanceof DrawSuccessDialog);
        AppRun.await("the pre-order", () -> server.records(PREORDER).size() == 1);
        // goodsId 1007 is expected with tv_three picked on this screen.
        assertEquals("1007", server.records(PREORDER).get(0).get("goodsId"));
        tap(screen, R.id.tv_guize);
        assertEquals(GuizeActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }
}
