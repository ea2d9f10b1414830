/*
 * Test helpers that drive the app under Robolectric the way a user would. A test calls freshApp,
 * and usually startServer, in set-up. It then uses launch or nextStarted to follow the app from
 * screen to screen, await to pump the main looper until an asynchronous result arrives, and
 * visibleTexts to read what is on screen. The stub server's url is handed to the app through two
 * system properties.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;
import com.tencent.mmkv.MMKV;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the app as its users do under Robolectric: the back-end replacement on a local port, activities
 * started from the intents the app sends, the main looper driven until what is awaited shows.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Gives each test the state of a new process: MyApplication keeps the first test's context in a
     * static, MMKV its files, and ButterKnife's click debouncing a static flag that a test ending
     * right after a click leaves off.
     */
    public static void freshApp() throws ReflectiveOperationException {
        Field context = MyApplication.class.getDeclaredField("context");
        context.setAccessible(true);
        // The static context is pointed at this test's application before anything reads
        // MyApplication.getContext, which ToastUtils does for every toast.
        context.set(null, RuntimeEnvironment.getApplication());
        MyApplication.isColdLaunch = true;
        // MMKV is initialised before the cache is cleared on the next line.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CommonDataCacheUtils.clearAll();
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /** Starts the back-end replacement and points the app's server settings at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start();
        // These are set before any screen starts, so code that reads them during start-up gets the
        // stub's url.
        System.setProperty("fooddiscount.server", server.url());
        System.setProperty("fooddiscount.place.host", server.url());
        return server;
    }

    /** Runs the main looper (and its clock) until the condition holds, failing after ten seconds. */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        // The deadline uses wall-clock time. Each round moves the looper's clock by 100 ms and
        // then sleeps 20 ms, so background threads such as network calls also get real time to
        // run.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // A null result counts as not yet.
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        // Each call takes one intent off the queue, so a second call returns the next start or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // Only intents with an explicit component work, because the class is looked up by its
        // name.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume as a normal launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the text views on screen under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is hidden or has no area on screen is skipped together with its whole
        // subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
