/*
 * Binds a ShowRestaurantsListFragment's layout views to its fields. The constructor looks up six
 * views by id in the given root view and assigns them. unbind later clears those fields and the
 * stored fragment. The constructor must run on the UI thread after the layout is inflated, and
 * unbind may be called only once for each binding.
 */
package com.renladex.fooddiscount.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.util.widget.PullToRefreshLayout;

public class ShowRestaurantsListFragment_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and that null is how a second unbind call is detected.
   */
  private ShowRestaurantsListFragment target;

  @UiThread
  public ShowRestaurantsListFragment_ViewBinding(ShowRestaurantsListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is of
    // another type. All six ids must therefore exist in the layout.
    target.layoutPermission = Utils.findRequiredViewAsType(source, R.id.layout_permission, "field 'layoutPermission'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_list_refresh, "field 'layoutRefresh'", PullToRefreshLayout.class);
    target.llNoDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_list_null, "field 'llNoDataLayout'", RelativeLayout.class);
    target.llSuccessLayout = Utils.findRequiredViewAsType(source, R.id.ll_success_layout, "field 'llSuccessLayout'", LinearLayout.class);
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
    target.btnAgreePermission = Utils.findRequiredViewAsType(source, R.id.btn_agree_permission, "field 'btnAgreePermission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowRestaurantsListFragment target = this.target;
    // A repeated call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // fragment reachable.
    this.target = null;

    target.layoutPermission = null;
    target.layoutRefresh = null;
    target.llNoDataLayout = null;
    target.llSuccessLayout = null;
    target.listSearch = null;
    target.btnAgreePermission = null;
  }
}
