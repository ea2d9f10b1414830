/*
 * Finds the cancel and confirm views in the dialog's root and forwards clicks on either to
 * LogoutDialog.onClick. The views are kept in fields so that unbind can detach both listeners and
 * drop the references. unbind also nulls target, so only the first call succeeds.
 */
package com.renladex.fooddiscount.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  private View tvCancalView;

  private View tvOkView;

  @UiThread
  public LogoutDialog_ViewBinding(LogoutDialog target, View source) {
    this.target = target;

    tvCancalView = Utils.findRequiredView(source, R.id.tv_cancal, "method 'onClick'");
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // being handled, so a quick double tap on confirm logs out once.
    tvCancalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    tvOkView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutDialog target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCancalView.setOnClickListener(null);
    tvCancalView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
