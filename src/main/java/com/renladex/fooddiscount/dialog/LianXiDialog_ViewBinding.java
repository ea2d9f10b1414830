/*
 * Connects LianXiDialog's tv_ok field to the view with that id in a given root, and clears it
 * again in unbind. The lookup fails at once if the id is missing or the view is not a TextView.
 */
package com.renladex.fooddiscount.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class LianXiDialog_ViewBinding implements Unbinder {
  private LianXiDialog target;

  @UiThread
  public LianXiDialog_ViewBinding(LianXiDialog target, View source) {
    this.target = target;

    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianXiDialog target = this.target;
    // Only one unbind is allowed: the first call sets target to null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ok = null;
  }
}
