/*
 * Finds the tv_ok button in the ZhuxiaoActivity layout. It forwards the button's clicks to the
 * activity's onClick, after the base class binding runs.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity_ViewBinding;

public class ZhuxiaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZhuxiaoActivity target;

  private View tvOkView;

  @UiThread
  public ZhuxiaoActivity_ViewBinding(final ZhuxiaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }
}
