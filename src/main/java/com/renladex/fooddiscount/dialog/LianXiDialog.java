/*
 * Contact notice built from the dialog_lianxi layout, whose tv_ok button only dismisses it.
 */
package com.renladex.fooddiscount.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;

public class LianXiDialog extends BaseDialog {

    Activity mActivity;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    public LianXiDialog(Context mContext) {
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
        return R.layout.dialog_lianxi;
    }

    @Override
    public void initView() {
        // tv_ok is filled by LianXiDialog_ViewBinding through @BindView, so binding must happen
        // before this line dereferences it.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
