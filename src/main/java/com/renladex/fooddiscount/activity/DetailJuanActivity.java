/*
 * Lets the user choose one of three coupon tiers, enter a phone number and watch a reward ad to
 * take part in a draw. A tap on iv_guanggao checks the phone number and calls showRewardAd, which
 * starts the ad SDK when needed and then builds the reward ad in initRewardAd. That ad's callbacks
 * show a loading dialog, then a draw dialog. When the draw dialog closes, it shows either a fail
 * dialog or a success dialog plus a createPreOrder request. The tier taps set goodsId, which
 * createPreOrder reads when it sends the order, and onDestroy releases both ad factories.
 */
package com.renladex.fooddiscount.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.dialog.DrawFailDialog;
import com.renladex.fooddiscount.dialog.DrawSuccessDialog;
import com.renladex.fooddiscount.dialog.ToastChouJiangDialog;
import com.renladex.fooddiscount.dialog.ToastDialog;
import com.renladex.fooddiscount.http.api.CreatePreOrderApi;
import com.renladex.fooddiscount.http.model.HttpData;
import com.renladex.fooddiscount.util.ChaPinFactory;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.GuangGaoManagerHolder;
import com.renladex.fooddiscount.util.JiliFactory;
import com.renladex.fooddiscount.util.ToastUtils;

/**
 * 页面说明：激励广告页面
 */
public class DetailJuanActivity extends BaseActivity {

    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;

    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Created lazily on the first onAdLoading and reused after that; onAdLoaded only dismisses it
     * if it exists.
     */
    private ToastDialog toastDialog;
    /**
     * These defaults match the first tier, so a draw without any tier tap orders goods 1005.
     */
    private String goodsId = "1005";
    private float price = 3.9f;
    /**
     * Replaced on every reward-ad request; destroyed both there and in onDestroy.
     */
    private JiliFactory mJiliFactory;
    private ChaPinFactory mCreateAdChaPinFactory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_juan_detail;
    }

    @Override
    public void init() {
        // Built only when HomePageWindowC_bool is cached true; otherwise it stays null, which
        // onDestroy checks for.
        if (CommonDataCacheUtils.getBoolean("HomePageWindowC_bool", false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(this, 0);
        }
    }

    public final void initRewardAd() {
        // Releases the factory of an earlier tap before it is replaced.
        if (mJiliFactory != null) {
            mJiliFactory.destroy();
        }
        mJiliFactory = new JiliFactory(this, 0, new JiliFactory.JiLiAdCallBack() {
            @Override
            public void onRewarded() {
                // The draw dialog comes first; the outcome is decided only when it is dismissed.
                Dialog dialog = new ToastChouJiangDialog(getContext());
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The fail dialog shows if NoReward_bool is set or an earlier draw's
                        // order was created. After one successful order, later rewards fail until
                        // is_select_succ_bool is cleared.
                        if (CommonDataCacheUtils.getBoolean("NoReward_bool",false)||CommonDataCacheUtils.getBoolean("is_select_succ_bool",false)) {
                            new DrawFailDialog(getContext()).show();
                        } else {
                            new DrawSuccessDialog(getContext()).show();

                            createPreOrder();
                        }
                    }
                });
                // Shown after the listener is attached, so its dismissal always reaches the
                // outcome check.
                dialog.show();
            }

            @Override
            public void onAdLoaded() {

                if (toastDialog != null)
                    toastDialog.dismiss();
            }

            @Override
            public void onAdLoading() {
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(DetailJuanActivity.this);
                }
                toastDialog.show();
            }
        });

    }
    public final void createPreOrder() {
        // The pay type is fixed at "999", and the phone number is read from the field now, not
        // when the ad started.
        CreatePreOrderApi api = new CreatePreOrderApi();
        api.setPayType("999");
        api.setChargePhone(et_phone.getText().toString().trim());
        // Logs the chosen goods id at error level under tag "1111".
        Log.e("1111", "payGoods: goodsId=" + goodsId );

        api.setGoodsId(goodsId);
        EasyHttp.post(this).api(api).request(new OnHttpListener<HttpData>() {
            @Override
            public void onSucceed(HttpData result) {
                // Set only once the order is created, so a failed order leaves the draw open.
                CommonDataCacheUtils.putBoolean("is_select_succ_bool", true);
            }

            @Override
            public void onFail(Exception e) {
                // The toast shows the exception's message.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    public final void showRewardAd() {
        // When FullScreenAD_bool is set the reward ad is built at once. Otherwise the SDK is
        // initialized and started first, and on fail a toast tells the user.
        if (CommonDataCacheUtils.getBoolean("FullScreenAD_bool", false)) {
            initRewardAd();
        } else {
            GuangGaoManagerHolder.initSdk(this);
            // Both SDK callbacks are posted through runOnUiThread, so the dialog and ad work runs
            // on the UI thread whatever thread the SDK calls back on.
            GuangGaoManagerHolder.startSdk(this, new TTAdSdk.Callback() {
                @Override
                public void success() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initRewardAd();
                        }
                    });
                }

                @Override
                public void fail(int code, String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("广告加载失败，请稍后再试");
                        }
                    });
                }
            });
        }
    }

    @OnClick({R.id.iv_guanggao, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_guize})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_guanggao) {
            // Only the trimmed length is checked: " 12345678901 " trims to 11 characters and
            // passes, and so do any 11 characters, digits or not.
            if (et_phone.getText().toString().trim().length()==11){
                showRewardAd();
            }else {
                ToastUtils.show("请输入正确的手机号");
            }
        } else if (view.getId() == R.id.tv_one) {
            // Each tier tap hides its own text, shows the other two and shows only its own image.
            // For example, tv_two sets goodsId 1006 and price 6.9.
            goodsId = "1005";
            price = 3.9f;
            tv_one.setVisibility(View.GONE);
            tv_two.setVisibility(View.VISIBLE);
            tv_three.setVisibility(View.VISIBLE);
            iv_one.setVisibility(View.VISIBLE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_two) {
            goodsId = "1006";
            price = 6.9f;
            tv_one.setVisibility(View.VISIBLE);
            tv_two.setVisibility(View.GONE);
            tv_three.setVisibility(View.VISIBLE);
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.VISIBLE);
            iv_three.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_three) {
            goodsId = "1007";
            price = 12.9f;
            tv_one.setVisibility(View.VISIBLE);
            tv_two.setVisibility(View.VISIBLE);
            tv_three.setVisibility(View.GONE);
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.tv_guize) {
            // Opens the rules page.
            startActivity(new Intent(getContext(),GuizeActivity.class));
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // The reward factory is null if no ad was ever requested.
        if(mJiliFactory !=null){
            mJiliFactory.destroy();
        }
        if(mCreateAdChaPinFactory !=null){
            mCreateAdChaPinFactory.destroy();
        }
    }
}
