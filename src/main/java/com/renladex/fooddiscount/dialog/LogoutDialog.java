/*
 * Logout confirmation dialog built from dialog_logout. Taps on tv_ok and tv_cancal reach onClick
 * through LogoutDialog_ViewBinding and its @OnClick handling, so initView has nothing to wire.
 */
package com.renladex.fooddiscount.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.LiveDataBus;

public class LogoutDialog extends BaseDialog {


    Activity mActivity;

    public LogoutDialog(Context mContext) {
        super(mContext);
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.tv_ok, R.id.tv_cancal})
    public void onClick(View v){
        // Both buttons share this handler and are told apart by view id.
        if (v.getId() == R.id.tv_cancal) {
            dismiss();
        } else if (v.getId() == R.id.tv_ok) {
            // Confirm wipes the cached data first, then posts an empty string on the "logout"
            // LiveDataBus channel for its observers, then closes. setValue must run on the main
            // thread, which holds for a click callback.
            CommonDataCacheUtils.clearAll();
            LiveDataBus.get().with("logout").setValue("");
            dismiss();
        }
    }
}
