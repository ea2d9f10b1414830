/*
 * Shows a splash ad inside the fl_ad frame through KaipingFactory and then leaves the screen. The
 * caller sets a "type" extra when it starts the screen. init wires a callback into the factory: a
 * skip or a finished ad both call openMainAndFinish, and a shown ad hides the gif placeholder.
 * openMainAndFinish opens MainActivity only for type 0, and in every case it finishes. onStop
 * raises a flag that makes the next onResume leave at once, and onDestroy releases the factory.
 */
package com.renladex.fooddiscount.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.util.KaipingFactory;

import pl.droidsonroids.gif.GifImageView;

/**
 * description：开屏广告
 */
public class SplashUtilsAdvertisementActivity extends BaseActivity {
    private KaipingFactory kaipingFactory;
    private boolean mForceGoMain;
    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.gif_anim)
    GifImageView gif_anim;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, SplashUtilsAdvertisementActivity.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advertisement;
    }

    @Override
    public void init() {
        // fl_ad is passed as the container the ad is drawn into.
        kaipingFactory = new KaipingFactory(this,fl_ad, new KaipingFactory.KaipingAdCallBack() {
            @Override
            public void onSkip() {
                openMainAndFinish();
            }

            @Override
            public void onAdShown() {
                // The gif stays on screen until the ad reports that it is shown.
                gif_anim.setVisibility(View.GONE);
            }

            @Override
            public void onAdFinished() {
                openMainAndFinish();
            }
        });
    }

    public final void openMainAndFinish() {
        // A missing extra reads as 0, so a start without "type" also goes on to MainActivity.
        if (getIntent().getIntExtra("type", 0)==0){
            Intent intent = new Intent(getActivityContext(), MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (kaipingFactory!=null){
            kaipingFactory.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once stopped, the screen does not wait for the ad again when it comes back.
        mForceGoMain = true;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume(), so a screen that was stopped once goes on at once: type 0
        // opens MainActivity, any other type only closes.
        if (mForceGoMain) {
            openMainAndFinish();
        }
        super.onResume();
    }
}
