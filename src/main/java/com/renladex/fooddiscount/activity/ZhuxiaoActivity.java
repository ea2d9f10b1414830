/*
 * Account cancellation screen with one button, tv_ok. A tap first checks the cached nickname. If
 * it is empty or contains the guest marker 游客, the screen only shows a not-logged-in toast. A user
 * whose cached vipFlag_str is "true" gets a dialog saying cancellation is blocked while membership
 * is active, and dismissing it does nothing. Any other user gets a success dialog. Dismissing that
 * dialog wipes all cached data, opens MainActivity and closes this screen.
 */
package com.renladex.fooddiscount.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity;
import com.renladex.fooddiscount.dialog.Normal2Dialog;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.ToastUtils;
import com.renladex.fooddiscount.util.Utils;

/**
 * description：注销界面
 */

public class ZhuxiaoActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao;
    }

    @Override
    public void init() {
        Utils.initStatusBar(this);
    }


    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        // The nickname is read twice. The empty default makes a missing nickname count as not
        // logged in.
        if (TextUtils.isEmpty(CommonDataCacheUtils.getString("nickName_str", ""))
                || CommonDataCacheUtils.getString("nickName_str", "").contains("游客")) {
            ToastUtils.show("还未登录账号");
        } else {
            Dialog dialog;
            // The default "false" sends a user with no cached flag down the cancellation path.
            if (CommonDataCacheUtils.getString("vipFlag_str", "false").equals("true")){
                dialog = new Normal2Dialog(this,
                        "您的账号存在生效中的会员权益，为保障您的个人权益，暂时无法注销，可联系客服处理，感谢理解！");
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
            }else {
                dialog = new Normal2Dialog(this,
                        "申请注销成功！我们将在1~2个工作日内处理，在此期间请不要登录账号，否则视为取消注销，" +
                                "感谢理解！", "确认并登出账号");

                // Any dismissal of the success dialog runs this listener, so the cache is cleared
                // once the dialog closes.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //清除本地缓存并返回首页
                        CommonDataCacheUtils.clearAll();
                        Intent intent = new Intent(getActivityContext(), MainActivity.class);
                        getActivityContext().startActivity(intent);
                        finish();
                    }
                });
            }
            dialog.show();
        }
    }
}
