/*
 * Fills PermissionDialog's title, message, confirm and cancel views and the ll_btn row from the
 * dialog's root, each required to exist with the stated type. initView uses all five fields, so
 * binding must come first. unbind clears all five fields.
 */
package com.renladex.fooddiscount.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class PermissionDialog_ViewBinding implements Unbinder {
  private PermissionDialog target;

  @UiThread
  public PermissionDialog_ViewBinding(PermissionDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionDialog target = this.target;
    // target is nulled on the first unbind, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_ok = null;
    target.tv_cancal = null;
    target.ll_btn = null;
  }
}
