/*
 * Covers the Me tab of MainActivity from start to finish. A file planted in the cache directory
 * gives the cache label something to clear. Each row tap is followed by a main-looper idle, so
 * dialogs, toasts and started intents are in place before the checks. The started-activity queue
 * is drained before the web-page rows so each tap's intent is read in order, and the stub server
 * runs only inside the try block.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renladex.fooddiscount.activity.HtmlActivity;
import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MePageTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** The Me tab: version label, cache clearing, contact and version dialogs, the four web pages, the ICP link. */
    @Test
    public void mePage() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            // Built but never set up; it is used only to reach the app's cache directory.
            Activity probe = Robolectric.buildActivity(Activity.class).get();
            File junk = new File(probe.getCacheDir(), "junk.bin");
            try (FileOutputStream out = new FileOutputStream(junk)) {
                // 4096 zero bytes make the cache size non-zero, so the label must change after
                // clearing.
                out.write(new byte[4096]);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits for the user info request to reach the server, not for a stored id.
            AppRun.await("the user info", () -> !server.records("user/getUserInfo.do").isEmpty());
            click(main, R.id.rb_me);
            assertEquals("V1.2", text(main, R.id.tv_version));
            String before = text(main, R.id.tv_cache_size);

            click(main, R.id.fl_clear);
            assertFalse(junk.exists());
            assertNotEquals(before, text(main, R.id.tv_cache_size));
            assertEquals("0.0KB", text(main, R.id.tv_cache_size));
            assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

            click(main, R.id.fl_us);
            assertTrue(dialogText().contains("客服QQ：123456789\n客服邮箱：service@mail.example"));
            click(main, R.id.fl_version);
            assertEquals("当前版本：1.2", dialogText());

            int[] rows = {R.id.fl_xieyi, R.id.fl_secret, R.id.fl_sdk, R.id.fl_userinfo};
            String[] titles = {"用户协议", "隐私政策", "SDK共享清单", "个人信息清单"};
            String[] urls = {"agreement/", "privacy/", "SDKsharelist/", "permission/list/"};
            // Discards intents started earlier, so nextStarted below returns the one each row tap
            // starts.
            while (AppRun.nextStarted() != null) {
            }
            // The three arrays are read by the same index, and the URL check uses startsWith, so
            // anything after the prefix passes.
            for (int i = 0; i < rows.length; i++) {
                click(main, rows[i]);
                Intent page = AppRun.nextStarted();
                assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
                assertEquals(titles[i], page.getStringExtra("title"));
                assertTrue(page.getStringExtra("url").startsWith("http://docs.example/" + urls[i]));
            }

            click(main, R.id.tv_beian);
            Intent icp = AppRun.nextStarted();
            assertEquals(Intent.ACTION_VIEW, icp.getAction());
            assertEquals("https://beian.miit.gov.cn/", icp.getDataString());
        } finally {
            server.stop();
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as showing a dialog or
        // updating a label, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        // Reads tv_content of the most recently shown dialog, so it must be called after the tap
        // that opens that dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }
}
