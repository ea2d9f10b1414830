/*
 * Binds PayPzDetailJuanActivity's views and click handlers for ButterKnife, after the base binding
 * has run. Each required view is found in source and written into the activity's package-visible
 * field. The three tier labels, iv_play and tv_guize each get a DebouncingOnClickListener that
 * calls the activity's single onClick. Construction fails with the given description string if any
 * of these ids is missing or has the wrong type.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.renladex.fooddiscount.R;

public class PayPzDetailJuanActivity_ViewBinding extends com.renladex.fooddiscount.base.BaseActivity_ViewBinding {
  /**
   * The bound activity. Its constructor parameter is captured by every listener below.
   */
  private PayPzDetailJuanActivity target;

  /**
   * Each view that got a listener is held in one of these fields. iv_play and tv_guize are held
   * only here, since the activity declares no field for them.
   */
  private View tvOneClickView;

  private View tvTwoClickView;

  private View tvThreeClickView;

  private View playClickView;

  private View guizeClickView;

  @UiThread
  public PayPzDetailJuanActivity_ViewBinding(final PayPzDetailJuanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description text appears only in the error thrown when the id is missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = butterknife.internal.Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    tvOneClickView = view;
    // Taps are debounced, so a second tap before the main thread runs again is dropped rather than
    // calling onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_two, "field 'tv_two' and method 'onClick'");
    target.tv_two = butterknife.internal.Utils.castView(view, R.id.tv_two, "field 'tv_two'", TextView.class);
    tvTwoClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_three, "field 'tv_three' and method 'onClick'");
    target.tv_three = butterknife.internal.Utils.castView(view, R.id.tv_three, "field 'tv_three'", TextView.class);
    tvThreeClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views only need fields; none of them receives a listener.
    target.iv_one = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.et_phone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_price = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // iv_play has no field and is found only to attach the listener that leads to the phone check
    // and the order request.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
    playClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_guize, "method 'onClick'");
    guizeClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
