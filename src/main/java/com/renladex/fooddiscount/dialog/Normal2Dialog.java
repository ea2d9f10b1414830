/*
 * One-button message dialog. A constructor stores the message and an optional button label, and
 * initView copies them into the views bound by Normal2Dialog_ViewBinding. The button only
 * dismisses the dialog.
 */
package com.renladex.fooddiscount.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;

public class Normal2Dialog extends BaseDialog {


    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Message shown in tv_content; both constructors set it.
     */
    private String content;//提示

    /**
     * Stays null when the two-argument constructor is used.
     */
    private String btnContent;

    public Normal2Dialog(@NonNull Context mContext,String content) {
        super(mContext);
        this.content = content;

    }

    public Normal2Dialog(@NonNull Context mContext,String content,String btnContent) {
        super(mContext);
        this.content = content;
        this.btnContent = btnContent;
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
        return R.layout.dialog_normal2;
    }

    @Override
    public void initView() {
        tv_content.setText(content);

        // A null or empty label keeps the layout's default button text, so an empty third argument
        // acts like the two-argument constructor.
        if(!TextUtils.isEmpty(btnContent)){
            tv_ok.setText(btnContent);
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
