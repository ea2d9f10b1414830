/*
 * Explains why a permission is needed, using a given title and message, and reports the user's
 * choice through PermissionDialogCallback. Confirm hides the button row and calls onConfirm with
 * this dialog; cancel calls onCancel and then dismisses. onCreate applies the dialog_bg
 * background, centers the window, resizes it for the keyboard, and reads its attributes for size,
 * dim amount and gravity.
 */
package com.renladex.fooddiscount.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseDialog;

public class PermissionDialog extends BaseDialog {
    private String content;//提示
    private String title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    private PermissionDialogCallback permissionDialogCallback;

    /**
     * Callers supply both methods. onConfirm receives the dialog itself, which the caller can
     * close when its work is done.
     */
    public interface PermissionDialogCallback {
        abstract void onConfirm(Dialog dialog);

        abstract void onCancel();
    }
    public PermissionDialog(@NonNull Context mContext, String title, String content, PermissionDialogCallback permissionDialogCallback) {
        super(mContext);
        this.content = content;
        this.title=title;
        this.permissionDialogCallback=permissionDialogCallback;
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
        return R.layout.dialog_permission;
    }

    @Override
    public void initView() {
        tv_title.setText(title);
        tv_content.setText(content);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the button row after confirm keeps the explanation text on screen and
                // leaves no button to tap a second time.
                ll_btn.setVisibility(View.GONE);
                permissionDialogCallback.onConfirm(PermissionDialog.this);
            }
        });
        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancel runs before dismiss, so the caller hears of the choice while the dialog
                // is still showing.
                permissionDialogCallback.onCancel();
                dismiss();
            }
        });

        permissionDialogCallback.onConfirm(PermissionDialog.this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);

        window.setGravity(Gravity.CENTER);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = window.getAttributes();


        // Both size getters return 0, so these overrides are skipped and the layout's own size
        // applies.
        if (getWidth() != 0) {
            lp.width = getWidth();
        }


        if (getHeight() != 0) {
            lp.height = getHeight();
        }


        lp.dimAmount = getDimAmount();

        lp.gravity= Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
