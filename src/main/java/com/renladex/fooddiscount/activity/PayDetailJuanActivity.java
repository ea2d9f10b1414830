/*
 * Lets the user pick one of three coupon tiers, enter a charge phone number and pay through
 * WeChat. Tapping a tier label in onClick sets goodsId and the shown price. Tapping the play
 * button checks the phone length and calls requestPreOrder, which posts the tier and phone with
 * EasyHttp. On success the returned pre-order data goes to sendWxPayRequest, which builds a PayReq
 * and hands it to the WeChat SDK. On failure the exception message is shown as a toast.
 */
package com.renladex.fooddiscount.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.bean.CreatePreOrderBean;
import com.renladex.fooddiscount.http.api.CreatePreOrderApi;
import com.renladex.fooddiscount.http.model.HttpData;
import com.renladex.fooddiscount.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayDetailJuanActivity extends BaseActivity {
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
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Goods id sent with the pre-order. It starts as the first tier ("1005") and only the tier
     * taps in onClick replace it, so paying without choosing a tier orders that one.
     */
    private String goodsId="1005";
    /**
     * Tier price kept beside goodsId. Each tier tap sets both together, while the text in tv_price
     * is set separately as a literal.
     */
    private float price=3.9f;
    @Override
    public int getLayoutId() {
        return R.layout.activity_juan_detail_pay;
    }

    /**
     * Nothing is set up here, so tv_price shows whatever the layout holds until a tier is tapped.
     */
    @Override
    public void init() {

    }

    /**
     * Reads et_phone and goodsId at call time, so the phone check in onClick has to come first.
     * The result arrives later on the listener below, not as a return value.
     */
    public final void requestPreOrder() {
        CreatePreOrderApi createPreOrderApi=new CreatePreOrderApi();
        // Every order from this screen sends the fixed pay type "1".
        createPreOrderApi.setPayType("1");
        createPreOrderApi.setChargePhone(et_phone.getText().toString().trim());
        Log.e("1111","payGoods: goodsId="+goodsId);
        createPreOrderApi.setGoodsId(goodsId);
        EasyHttp.post(this)
                .api(createPreOrderApi)
                .request(new OnHttpListener<HttpData<CreatePreOrderBean>>() {
                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<CreatePreOrderBean> createOrderBeanHttpData) {
                        // getData() carries the fields the WeChat request needs, and they are
                        // passed on unchanged.
                        sendWxPayRequest(createOrderBeanHttpData.getData());
                    }
                });
    }


    /**
     * 调起微信支付
     */
    public final void sendWxPayRequest(CreatePreOrderBean preOrderBean) {
        // The WeChat API object is created and registered with the app id taken from the server
        // response, not from a local constant.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, preOrderBean.getAppId(), true);
        msgApi.registerApp(preOrderBean.getAppId());
        // Each PayReq field is copied one to one from the bean. sendReq only hands the request to
        // WeChat, and this class does not handle the payment outcome.
        PayReq request = new PayReq();
        request.appId = preOrderBean.getAppId();
        request.partnerId = preOrderBean.getPartnerId();    //商户号
        request.prepayId = preOrderBean.getPrepayId();
        request.packageValue = preOrderBean.getPackageValue();
        request.nonceStr = preOrderBean.getNonceStr();
        request.timeStamp = preOrderBean.getTimeStamp();
        request.sign = preOrderBean.getSign();
        msgApi.sendReq(request);
    }
    @OnClick({R.id.iv_play,R.id.tv_one,R.id.tv_two,R.id.tv_three,R.id.tv_guize})
    public void onClick(View v) {
        // An order starts only when the trimmed phone text is exactly 11 characters. For example,
        // padded input that trims to 11 characters proceeds, while 10 or 12 characters show the
        // toast. The characters themselves are not checked, so letters pass too.
        if (R.id.iv_play==v.getId()) {
            if (et_phone.getText().toString().trim().length()==11) {
                requestPreOrder();
            }else {
                ToastUtils.show("请输入正确的手机号");
            }
        } else if (R.id.tv_one==v.getId()) {
            goodsId="1005";
            price=3.9f;
            tv_one.setVisibility(View.GONE);
            tv_two.setVisibility(View.VISIBLE);
            tv_three.setVisibility(View.VISIBLE);
            iv_one.setVisibility(View.VISIBLE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
            // The price text is a literal kept in step with the price field by hand, so changing a
            // tier means editing both.
            tv_price.setText("￥3.9");
        } else if (R.id.tv_two==v.getId()) {
            goodsId="1006";
            price=6.9f;
            tv_one.setVisibility(View.VISIBLE);
            tv_two.setVisibility(View.GONE);
            tv_three.setVisibility(View.VISIBLE);
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.VISIBLE);
            iv_three.setVisibility(View.GONE);
            tv_price.setText("￥6.9");
        } else if (R.id.tv_three==v.getId()) {
            goodsId="1007";
            price=12.9f;
            tv_one.setVisibility(View.VISIBLE);
            tv_two.setVisibility(View.VISIBLE);
            tv_three.setVisibility(View.GONE);
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.VISIBLE);
            tv_price.setText("￥12.9");
        }  else if (R.id.tv_guize==v.getId()) {
            // The rules link opens GuizeActivity with no extras.
            startActivity(new Intent(getContext(), GuizeActivity.class));
        }
    }

}
