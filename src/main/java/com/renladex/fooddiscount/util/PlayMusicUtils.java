/*
 * Plays one audio file at a time through a single static MediaPlayer. play stops any current
 * player, prepares the new one synchronously and starts it. Each way playback can end, whether
 * completion, error or a failed set-up, releases the player and sends message 2 to the caller's
 * handler.
 */
package com.renladex.fooddiscount.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Plays one audio file at a time. When playback ends or fails, the handler gets message 2.
 */
public class PlayMusicUtils {

    private static MediaPlayer mediaPlayer;

    public static void play(Context context, String path, final Handler handler) {
        // Stopping first releases the previous player, so its sound ends before the new one
        // starts.
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                release(mp);
                handler.sendEmptyMessage(2);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release(mp);
                handler.sendEmptyMessage(2);
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            // prepare blocks until the file is ready, so that work runs on the thread that calls
            // play.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // A bad path or an unreadable file ends like a finished track: the player is released
            // and message 2 is sent.
            release(mediaPlayer);
            handler.sendEmptyMessage(2);
        }
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            release(mediaPlayer);
        }
    }

    private static void release(MediaPlayer mp) {
        mp.release();
        // The static is cleared only while it still points at this player, so a late callback from
        // an old player does not drop a newer one.
        if (mediaPlayer == mp) {
            mediaPlayer = null;
        }
    }
}
