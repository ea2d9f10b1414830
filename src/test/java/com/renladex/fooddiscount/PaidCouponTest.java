/*
 * Runs PayDetailJuanActivity and PayPzDetailJuanActivity the same way. Option taps change the
 * price label and a short phone number is refused. A valid number sends one createPreOrder request
 * to the stub and then a WeChat pay request, whose intent extras are read back. A fake WeChat
 * package is installed first so that the pay request is actually started.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.renladex.fooddiscount.activity.PayDetailJuanActivity;
import com.renladex.fooddiscount.activity.PayPzDetailJuanActivity;
import com.renladex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaidCouponTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** Both pay screens: option prices, the phone check, a payType 1 order and its fields in the WeChat PayReq. */
    @Test
    public void payScreensOrderAndSendPayReq() throws Exception {
        installWeChat();
        StubServer server = AppRun.startServer();
        try {
            for (Class<? extends Activity> type : Arrays.asList(PayDetailJuanActivity.class, PayPzDetailJuanActivity.class)) {
                Activity a = Robolectric.buildActivity(type).setup().get();
                TextView price = a.findViewById(R.id.tv_price);
                assertEquals("￥3.9", price.getText().toString());
                click(a, R.id.tv_three);
                assertEquals("￥12.9", price.getText().toString());
                click(a, R.id.tv_two);
                assertEquals("￥6.9", price.getText().toString());
                List<Map<String, String>> orders = server.records("pay/createPreOrder.do");
                // Counts the orders already recorded, including those from earlier loop passes, so
                // the new order must appear at this index.
                int sent = orders.size();
                EditText phone = a.findViewById(R.id.et_phone);
                phone.setText("1380013800");
                // Clears earlier toasts so the check reads the one this tap produces. Ten digits
                // are refused here, and the eleven below are accepted.
                ShadowToast.reset();
                click(a, R.id.iv_play);
                assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
                phone.setText("13800138000");
                click(a, R.id.iv_play);
                Intent[] pay = new Intent[1];
                // The assignment inside the condition keeps the intent that ended the wait,
                // because nextStarted hands each intent out only once.
                AppRun.await("the WeChat pay request", () -> (pay[0] = AppRun.nextStarted()) != null);
                orders = server.records("pay/createPreOrder.do");
                assertEquals(sent + 1, orders.size());
                // Three record fields are joined with slashes so one assert checks them all. The
                // last option tapped before this order was tv_two.
                assertEquals("1/1006/13800138000", orders.get(sent).get("payType") + "/"
                        + orders.get(sent).get("goodsId") + "/" + orders.get(sent).get("chargePhone"));
                Bundle req = pay[0].getExtras();
                assertEquals("wx0000000000000001/1900000001/Sign=WXPay", req.getString("_wxapi_payreq_appid")
                        + "/" + req.getString("_wxapi_payreq_partnerid") + "/" + req.getString("_wxapi_payreq_packagevalue"));
                // The four values are joined and matched as one string, so only the overall shape
                // is checked, not where one field ends and the next begins.
                assertTrue((req.getString("_wxapi_payreq_prepayid") + req.getString("_wxapi_payreq_noncestr")
                        + req.getString("_wxapi_payreq_timestamp") + req.getString("_wxapi_payreq_sign"))
                        .matches("wx[0-9a-f]{60}\\d{10}[0-9A-F]{32}"));
            }
        } finally {
            server.stop();
        }
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void installWeChat() throws Exception {
        // Reads the signature the open SDK compares against from its private field, so the fake
        // package passes the SDK's signature check.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) sig.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        // Metadata that names a pay entry class. Together with the package and its signature, it
        // lets the SDK start its pay request as an intent the test can catch.
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }
}
