/*
 * Runs the home screen. After the base class inflates fragment_home, initView builds an advert
 * banner into express_container, but only when the cached flag HomePageBannerB_bool is true. The
 * two image buttons open the two coupon detail activities. The banner is destroyed in
 * onDestroyView, so it lasts only as long as the fragment's view, and the field stays null
 * whenever the flag was off.
 */
package com.renladex.fooddiscount.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.activity.DetailJuanActivity;
import com.renladex.fooddiscount.activity.PzDetailJuanActivity;
import com.renladex.fooddiscount.base.BaseFragment;
import com.renladex.fooddiscount.util.BannerFactory;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.express_container)
    FrameLayout express_container;

    private final boolean isPlay = false;
    private BannerFactory mCreateAdBannerFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The flag defaults to false, so when no value has been cached yet no banner is created.
        if(CommonDataCacheUtils.getBoolean("HomePageBannerB_bool",false)) {
            mCreateAdBannerFactory = new BannerFactory(getActivity(), express_container, 0);
        }


    }

    @Override
    public void initData() {

    }

    /**
     * The binding class attaches this handler to these two ids only, so the id checks below choose
     * between exactly two targets.
     */
    @OnClick({R.id.iv_center,R.id.iv_bottom})
    public void onClick(View view){
        if (view.getId() == R.id.iv_center){
            startActivity(new Intent(mContext, DetailJuanActivity.class));
        }else if (view.getId() == R.id.iv_bottom){
            startActivity(new Intent(mContext, PzDetailJuanActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is null when the flag was false at initView time, which is why destroy is
        // guarded.
        if(mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
    }
}
