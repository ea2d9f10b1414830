/*
 * Runs the note tab of MainActivity. It finds the NoteFragment's view among the activity's
 * fragments and checks the seeded sample note and its stored JSON under note_list_str. It then
 * uses the create dialog to try an empty save, go through the gallery permission flow, pick two
 * images through pick, save a note and delete the sample. The stored JSON is read after each step
 * that should write it.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.fooddiscount.fragment.NoteFragment;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** Notes tab: sample note stored, empty text refused, gallery pick after the permission, save and delete stored. */
    @Test
    public void notes() throws Exception {
        StubServer server = AppRun.startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppRun.await("user info", () -> !server.records("user/getUserInfo.do").isEmpty());
            main.findViewById(R.id.rb_equipment).performClick();
            View page = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The ternary keeps the last NoteFragment found and leaves page unchanged for
                // other fragments, so page stays null if none is present.
                page = f instanceof NoteFragment ? f.getView() : page;
            }
            RecyclerView list = page.findViewById(R.id.rv_list);
            AppRun.await("the sample note", () -> list.getChildCount() == 1);
            View row = list.getChildAt(0);
            assertTrue(text(row, R.id.tv_content).startsWith("【店名】成都饭庄"));
            assertEquals(R.drawable.img_3, shadowOf(((ImageView) row.findViewById(R.id.iv_three)).getDrawable()).getCreatedFromResId());
            assertTrue(stored().contains("\"path1\":\"2131231583\""));

            page.findViewById(R.id.tv_create).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.tv_save).performClick();
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
            // A save with empty content only shows a toast; the dialog staying open shows that
            // nothing was saved.
            assertTrue(dialog.isShowing());

            dialog.findViewById(R.id.iv_one).performClick();
            assertEquals("相册权限使用说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
            shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
            // Reporting the grant with result 0, which is PERMISSION_GRANTED, is what opens the
            // gallery here. Image 7 fills the first slot and reveals the second.
            pick(main, () -> main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0}), "7");
            AppRun.await("the second slot", () -> dialog.findViewById(R.id.iv_two).isShown());
            // Tapping the first slot again picks image 8. The stored note later holds 8 as path1,
            // so this pick replaced the first one.
            pick(main, dialog.findViewById(R.id.iv_one)::performClick, "8");

            ((EditText) dialog.findViewById(R.id.et_content)).setText("好吃");
            dialog.findViewById(R.id.tv_save).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(stored().endsWith("\"content\":\"好吃\",\"path1\":\"content://media/external/images/media/8\"}]"));
            // Row 0 is still the sample note. Clearing it leaves the new note first in the list
            // and removes the sample from storage.
            list.getChildAt(0).findViewById(R.id.iv_clear).performClick();
            AppRun.await("the new note", () -> "好吃".equals(text(list.getChildAt(0), R.id.tv_content)));
            assertFalse(stored().contains("成都饭庄"));
        } finally {
            server.stop();
        }
    }

    private static void pick(Activity host, Runnable open, String id) {
        // Moves the main-looper clock one second ahead before each open, so delayed work queued by
        // earlier taps has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        open.run();
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery is opened for a result, so its intent is read from the for-result queue. It
        // is answered with RESULT_OK and a media content URI that ends in id.
        Intent gallery = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/" + id)));
        // Idling again lets the result handling finish before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String stored() {
        return CommonDataCacheUtils.getString("note_list_str", "");
    }
}
