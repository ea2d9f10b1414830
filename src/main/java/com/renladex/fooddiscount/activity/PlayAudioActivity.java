/*
 * Plays one audio file whose path and title arrive as intent extras. A tap on the record frame
 * toggles between play and stop, and a Handler drives an on-screen timer. recordClick starts
 * playback through PlayMusicUtils, passing it mHandler, and posts the first TIME_CODE tick. Each
 * tick shows curPlayTime and schedules the next one a second later while recordState is 1, and
 * messages 1 or 2 reset the state, icon and hint. BannerFactory and ChaPinFactory objects are
 * created only when their cached flags are true, and are destroyed with the screen.
 */
package com.renladex.fooddiscount.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.util.BannerFactory;
import com.renladex.fooddiscount.util.ChaPinFactory;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.PlayMusicUtils;
import com.renladex.fooddiscount.util.Utils;

/**
 * 播放音频
 */
public class PlayAudioActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_record)
    FrameLayout fl_record;
    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.express_container)
    FrameLayout express_container;
    //播放状态 0未播放，1播放中
    private int recordState;
    /**
     * File path from the "path" extra, handed to PlayMusicUtils.play on each start. It is null if
     * the extra was not supplied.
     */
    private String path;
    /**
     * Counter advanced by tick messages. Only messages 1 and 2 reset it to 0.
     */
    private int curPlayTime;
    /**
     * Serves both as the tick message code and as the delay in milliseconds between ticks.
     */
    private static final int TIME_CODE = 1000;
    private BannerFactory mCreateAdBannerFactory;

    private ChaPinFactory mCreateAdChaPinFactory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public void init() {
        // Each object stays null when its flag is false or missing, which is why onDestroy checks
        // for null before calling destroy().
        if(CommonDataCacheUtils.getBoolean("HomePageBannerB_bool", false)){
            mCreateAdBannerFactory = new BannerFactory(this, express_container, 0);
        }

        if(CommonDataCacheUtils.getBoolean("HomePageWindowB_bool", false)){
            mCreateAdChaPinFactory=new ChaPinFactory(this, 0);
        }
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        path = getIntent().getStringExtra("path");
    }

    @OnClick({R.id.fl_record})
    public void recordClick(View v) {
        if (R.id.fl_record == v.getId()) {
            if (recordState == 0) {//播放
                PlayMusicUtils.play(this, path, mHandler);
                recordState = 1;
                iv_record.setImageResource(R.drawable.icon_pause);
                tv_hint.setText("播放录音中...");
                // The first tick is sent at once, so the timer shows a formatted 0 immediately and
                // then moves on once per second.
                mHandler.sendEmptyMessage(TIME_CODE);
            } else {//停止
                PlayMusicUtils.stop();
                // Sending 1 reuses the handler's reset branch instead of resetting the fields
                // here.
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            //刷新界面
            if (TIME_CODE == what) {
                if (recordState == 1) {
                    String curTime = Utils.formatTime(curPlayTime);
                    // The formatted time is compared as text with the title text. Once it sorts
                    // after the title, the title text is shown and no further tick is queued,
                    // which ends the timer.
                    if(curTime.compareTo(tv_title.getText().toString()) > 0){
                        tv_time.setText(tv_title.getText().toString());
                    }else{
                        tv_time.setText(curTime);
                        mHandler.sendEmptyMessageDelayed(TIME_CODE, TIME_CODE);
                    }
                }
                // The counter advances on every TIME_CODE message, including one handled while
                // recordState is 0.
                curPlayTime++;
            } else if (what == 1 || what == 2) {//停止播放，重置状态
                recordState = 0;
                curPlayTime = 0;
                iv_record.setImageResource(R.drawable.icon_do_play);
                tv_hint.setText("点击下方按钮开始播放");
                // Clearing with null drops every pending tick, so the time shown stops changing
                // after a reset.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
       // Stops playback when the screen closes, even if the user never tapped stop, and drops a
       // queued tick so the timer stops with it.
       PlayMusicUtils.stop();
       mHandler.removeCallbacksAndMessages(null);
    }
}
