/*
 * Checks the splash flows end to end against the stub server. Each test starts from freshApp and a
 * new server, and tearDown stops that server. The three tests cover a cold launch from the
 * launcher intent, a return from the background that opens a type-1 splash, and a type-0 splash
 * that was stopped before its ad ended.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.fooddiscount.activity.SplashUtilsAdvertisementActivity;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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

    /** The launcher splash shows the ad, reports it, then opens MainActivity and finishes. */
    @Test
    public void coldStartShowsSplashAdThenMain() throws Exception {
        // The launcher intent is used, so the test also checks which activity the app declares as
        // its launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = AppRun.launch(launcher);
        ViewGroup ad = splash.findViewById(R.id.fl_ad);
        // A first child reading 广告 is how the test sees that the ad went into fl_ad; gif_anim must
        // stay hidden while the ad shows.
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.gif_anim).getVisibility());
        // Nothing has started yet: the splash opens the main screen only after its ad ends.
        assertNull(AppRun.nextStarted());
        Intent[] next = new Intent[1];
        // The lambda stores each intent it takes, so the one that ends the wait stays in next[0].
        AppRun.await("the splash to end", () -> (next[0] = AppRun.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The report is not tied to navigation, so the test waits for it on its own.
        AppRun.await("the ad report", () -> !server.records("event/data/upload.do").isEmpty());
        Map<String, String> report = server.records("event/data/upload.do").get(0);
        // adType 1 is a splash, priorityType 0 is what KaipingFactory always sends, and adEcpm 100
        // is the ad's price extra.
        assertEquals("1", report.get("adType"));
        assertEquals("0", report.get("priorityType"));
        assertEquals("100", report.get("adEcpm"));
    }

    /** Back from the background with FullScreenAD_bool a type-1 splash shows its ad and only closes. */
    @Test
    public void returnFromBackgroundShowsSplashThatOnlyCloses() throws Exception {
        // With this flag set, MainActivity sends the user back through a splash when it returns to
        // the foreground.
        CommonDataCacheUtils.putBoolean("FullScreenAD_bool", true);
        ActivityController<SplashUtilsAdvertisementActivity> splash =
                Robolectric.buildActivity(SplashUtilsAdvertisementActivity.class).setup();
        Intent[] next = new Intent[1];
        AppRun.await("the splash to end", () -> (next[0] = AppRun.nextStarted()) != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // The first splash is destroyed so that only MainActivity goes to the background.
        splash.pause().stop().destroy();
        main.pause().stop();
        // Stopping alone starts nothing; the splash opens only on the way back.
        assertNull(AppRun.nextStarted());
        main.restart().start().resume();
        Intent back = AppRun.nextStarted();
        assertEquals(SplashUtilsAdvertisementActivity.class.getName(), back.getComponent().getClassName());
        // Type 1 marks the return splash, which must close without opening MainActivity again.
        assertEquals(1, back.getIntExtra("type", 0));
        Activity again = AppRun.launch(back);
        AppRun.await("the splash to close", again::isFinishing);
        // The return splash finishes without starting any other screen.
        assertNull(AppRun.nextStarted());
    }

    /** A type-0 splash stopped before its ad ends opens MainActivity and finishes when resumed. */
    @Test
    public void stoppedSplashGoesOnWhenResumed() throws Exception {
        // pause and stop act out the user leaving while the ad runs; no screen may start while the
        // splash is stopped.
        ActivityController<SplashUtilsAdvertisementActivity> splash =
                Robolectric.buildActivity(SplashUtilsAdvertisementActivity.class).setup().pause().stop();
        assertNull(AppRun.nextStarted());
        // Resuming alone opens MainActivity at once, without pumping the looper.
        splash.restart().start().resume();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
