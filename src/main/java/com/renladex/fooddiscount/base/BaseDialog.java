/*
 * Gives every dialog one creation path and a slot for handing a result back: subclasses supply the
 * layout and the setup, and a caller registers a DialogCallBack before the dialog reports.
 */
package com.renladex.fooddiscount.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.renladex.fooddiscount.R;

/**
 * Base of the app's dialogs: sets getLayoutId on the loading_dialog style, binds the views, then
 * calls initView. getWidth, getHeight and getDimAmount are for subclasses that size their own
 * window, where 0 keeps the window's own size.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Hands the dialog's result (text and up to three image paths) back to its opener.
     */
    public interface DialogCallBack {
        void onConfirm(String text, String url1, String url2, String url3);
    }

    /**
     * Stays null unless setDialogCallBack has been called.
     */
    protected DialogCallBack dialogCallBack;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.loading_dialog);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    /**
     * The default dims the backdrop to half strength; subclasses override it for a lighter or
     * darker backdrop.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and the fields must be bound before initView
        // reads them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }
}
