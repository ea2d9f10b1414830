/*
 * Connects a HomeFragment to its inflated view. The constructor looks up express_container and the
 * two image buttons in source, and attaches click listeners that forward to the fragment's
 * onClick. The two View fields keep the buttons so that unbind can detach those listeners later.
 * unbind works once; a second call throws because target has already been cleared.
 */
package com.renladex.fooddiscount.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131296545;

  private View view2131296544;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup with a type check: if the id is absent or the view is not a FrameLayout, it
    // throws an exception whose message names the field.
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_center, "method 'onClick'");
    view2131296545 = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap starts the detail activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom, "method 'onClick'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran, so repeating it fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.express_container = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which is captured
    // as target.
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
