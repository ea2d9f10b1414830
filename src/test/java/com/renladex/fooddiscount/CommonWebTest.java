/*
 * Checks CommonWebActivity's back handling with Robolectric's WebView shadow, which records the
 * loaded url and counts goBack calls while the test sets whether history exists. No server is
 * needed, so set-up only resets the app.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.renladex.fooddiscount.ui.CommonWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CommonWebTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** The url loads; back key and iv_back go back in the page history, else close the page. */
    @Test
    public void loadsAndGoesBack() {
        CommonWebActivity page = open();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web));
        assertEquals("http://place.example/detail/1", web.getLastLoadedUrl());
        // With history, both the back key and iv_back go back one page instead of closing, which
        // gives two goBack calls.
        web.setCanGoBack(true);
        page.onBackPressed();
        page.findViewById(R.id.iv_back).performClick();
        assertEquals(2, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // Without history, iv_back closes the page.
        web.setCanGoBack(false);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        // A new page has no history, so the back key closes it straight away.
        CommonWebActivity other = open();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    private static CommonWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("url", "http://place.example/detail/1");
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }
}
