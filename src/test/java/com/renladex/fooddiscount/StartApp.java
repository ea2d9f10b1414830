/*
 * Runs the app once from its launcher intent against the StubServer that AppRun starts, and
 * reports what a user would see. The splash activity is launched first. The test waits until it
 * asks to start the next activity, then launches that intent itself, because Robolectric only
 * records started intents. It then waits for the user-info request to reach the server and prints
 * the shown activity's class and visible texts. Finally it draws the decor view into a PNG; native
 * graphics mode is what makes that drawing produce real pixels.
 */
package com.renladex.fooddiscount;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.renladex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (`mvn -q test -Dtest=StartApp`): launches the manifest's launcher intent against the
 * back-end replacement, lets the splash ad run to its end, prints the activity that shows with its
 * visible texts and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is stopped in finally, so a failed wait or draw still releases it.
        StubServer server = AppRun.startServer();
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = AppRun.launch(launcher);
            // A one-element array lets the lambda below store the intent, because a lambda can
            // only capture effectively final locals.
            final Intent[] next = new Intent[1];
            AppRun.await("the splash to end", () -> (next[0] = AppRun.nextStarted()) != null);
            Activity shown = AppRun.launch(next[0]);
            // Only continues once the server has recorded at least one call to that path.
            AppRun.await("the user info", () -> !server.records("user/getUserInfo.do").isEmpty());
            AppRun.await("the page", () -> true);

            System.out.println("splash finished: " + splash.isFinishing());
            System.out.println("showing: " + shown.getClass().getName());
            View root = shown.getWindow().getDecorView();
            for (String text : AppRun.visibleTexts(root)) {
                System.out.println("  " + text.replace('\n', ' '));
            }
            // Bitmap.createBitmap throws if the decor view was never laid out and has zero width
            // or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream fails if the
            // target folder does not exist.
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }
}
