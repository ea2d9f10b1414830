/*
 * Fills Normal2Dialog's tv_content and tv_ok from the dialog's root view and clears both again in
 * unbind. Binding fails at once if either id is missing or the view is not a TextView.
 */
package com.renladex.fooddiscount.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class Normal2Dialog_ViewBinding implements Unbinder {
  private Normal2Dialog target;

  @UiThread
  public Normal2Dialog_ViewBinding(Normal2Dialog target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Normal2Dialog target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_ok = null;
  }
}
