/*
 * Checks HtmlActivity as opened through its start method: the title and url it shows, the
 * permission-list title loading a bundled asset instead of the url, the agreement flag it saves,
 * the review record it sends only when an OAID is cached, and closing on iv_back.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.renladex.fooddiscount.activity.HtmlActivity;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HtmlPageTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** Title and url shown, the permission list on its asset, the agreement flag, the review report only with an OAID, back closes. */
    @Test
    public void htmlPage() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            // Opening this page sets is_look_xieyi in the cache, which the assertion below reads.
            Activity page = open("用户协议", "http://docs.example/agreement.html");
            assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("http://docs.example/agreement.html", loaded(page));
            assertTrue(CommonDataCacheUtils.getBoolean("is_look_xieyi", false));

            // The OAID is cached before the next page opens, so that page sends a review record
            // carrying it.
            CommonDataCacheUtils.putString("local_oaid", "oaid-42");
            page = open("权限清单", "http://docs.example/other.html");
            // This title ignores the given url and loads the bundled asset; the asset is read to
            // check that it exists and mentions 权限.
            assertEquals("file:///android_asset/xieyi/权限清单.html", loaded(page));
            try (InputStream in = page.getAssets().open("xieyi/权限清单.html")) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("权限"));
            }
            AppRun.await("the review record", () -> !server.records("review/reviewRecord.do").isEmpty());
            // Exactly one record: the first page, opened before the OAID was cached, sent none.
            assertEquals(1, server.records("review/reviewRecord.do").size());
            assertEquals("oaid-42", server.records("review/reviewRecord.do").get(0).get("oaid"));

            page.findViewById(R.id.iv_back).performClick();
            // The finish from the click is checked only after the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.isFinishing());
        } finally {
            server.stop();
        }
    }

    private static Activity open(String title, String url) throws Exception {
        // A throwaway activity calls start, and the intent it sends is launched as the system
        // would launch it.
        HtmlActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), title, url);
        return AppRun.launch(AppRun.nextStarted());
    }

    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl();
    }
}
