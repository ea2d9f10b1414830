/*
 * Checks the recordings list in RecordFragment and the player in PlayAudioActivity. The list is
 * seeded through audio_list_str and hosted in a bare AppCompatActivity, so no other screen is
 * involved. The player runs on ShadowMediaPlayer. Every state check idles the main looper and then
 * moves its clock forward, so the timer's updates can be read at chosen times.
 */
package com.renladex.fooddiscount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renladex.fooddiscount.activity.PlayAudioActivity;
import com.renladex.fooddiscount.fragment.RecordFragment;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.freshApp();
    }

    /** Records list: rows from audio_list_str, play opens the player with title and path, delete stores, none shows the empty view. */
    @Test
    public void records() throws Exception {
        // 65000 ms shows as 01:05 and 3000 ms as 00:03. Each row's name is the text after the
        // path's last slash, or the whole path when it has no slash.
        CommonDataCacheUtils.putString("audio_list_str", "[{\"time\":65000,\"date\":\"2024-05-01 10:00\",\"path\":\"/sdcard/rec/a.aac\"},"
                + "{\"time\":3000,\"date\":\"2024-05-02 11:00\",\"path\":\"b.aac\"}]");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow attaches the fragment at once, and the idle then runs the work it posted.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecordFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View page = host.get().findViewById(android.R.id.content);
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertEquals("[我的录音, 录音文件-a.aac, 2024-05-01 10:00, 01:05, 播放, 删除, 录音文件-b.aac, 2024-05-02 11:00, 00:03, 播放, 删除]",
                AppRun.visibleTexts(page).toString());
        // The player gets the row's formatted time as its title and the stored path unchanged.
        list.getChildAt(0).findViewById(R.id.ll_play).performClick();
        Intent play = AppRun.nextStarted();
        assertEquals(PlayAudioActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("01:05 /sdcard/rec/a.aac", play.getStringExtra("title") + " " + play.getStringExtra("path"));

        list.getChildAt(0).findViewById(R.id.ll_del).performClick();
        assertEquals("[{\"time\":3000,\"date\":\"2024-05-02 11:00\",\"path\":\"b.aac\"}]", CommonDataCacheUtils.getString("audio_list_str", ""));
        // Lets the list settle after the first delete, so the next tap reaches the remaining
        // recording in row 0.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.ll_del).performClick();
        // The empty view is read only after a pause and resume, once both rows are gone.
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[我的录音, 暂无录音]", AppRun.visibleTexts(page).toString());
    }

    /** Playback: a tap plays (pause icon, hint, timer ticking); a tap again, the end of the file or an unreadable file stops and resets; closing stops the timer. */
    @Test
    public void playback() {
        String path = "/sdcard/rec/a.aac";
        ActivityController<PlayAudioActivity> screen = Robolectric.buildActivity(PlayAudioActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), PlayAudioActivity.class).putExtra("title", "00:05").putExtra("path", path)).setup();
        Activity play = screen.get();
        View button = play.findViewById(R.id.fl_record);
        assertEquals("[播放录音, 00:05, 00:00, 点击下方按钮开始播放]", AppRun.visibleTexts(play.getWindow().getDecorView()).toString());
        button.performClick();
        // No media info is registered for the path yet, so this tap leaves the play icon, the hint
        // and 00:00.
        assertEquals(R.drawable.icon_do_play + " 点击下方按钮开始播放 00:00", state(play, 0));

        // Registers 2000 ms of audio with no preparation delay, so later taps play and the file
        // ends two seconds in.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        button.performClick();
        assertEquals(R.drawable.icon_pause + " 播放录音中... 00:00", state(play, 0));
        assertEquals(R.drawable.icon_pause + " 播放录音中... 00:01", state(play, 1000));
        button.performClick();
        // A second tap stops playback, and three more seconds leave the time at 00:01.
        assertEquals(R.drawable.icon_do_play + " 点击下方按钮开始播放 00:01", state(play, 3000));

        button.performClick();
        assertEquals(R.drawable.icon_pause + " 播放录音中... 00:01", state(play, 1000));
        // This run passes the 2000 ms end within the three seconds, which stops it the same way a
        // tap does.
        assertEquals(R.drawable.icon_do_play + " 点击下方按钮开始播放 00:01", state(play, 3000));

        button.performClick();
        assertEquals(R.drawable.icon_pause + " 播放录音中... 00:00", state(play, 0));
        screen.pause().stop().destroy();
        // After destroy, three seconds change nothing: the pause icon and 00:00 stay, so no timer
        // tick ran.
        assertEquals(R.drawable.icon_pause + " 播放录音中... 00:00", state(play, 3000));
    }

    private static String state(Activity play, long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        // idle runs pending work first; idleFor then advances the clock by millis so that timer
        // ticks due in that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(((ImageView) play.findViewById(R.id.iv_record)).getDrawable()).getCreatedFromResId() + " "
                + ((TextView) play.findViewById(R.id.tv_hint)).getText() + " " + ((TextView) play.findViewById(R.id.tv_time)).getText();
    }
}
