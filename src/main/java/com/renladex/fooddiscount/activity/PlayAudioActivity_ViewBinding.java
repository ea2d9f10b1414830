/*
 * Binds PlayAudioActivity's views for ButterKnife after the base binding runs. fl_record is stored
 * in its field and also given a DebouncingOnClickListener that calls recordClick. The other five
 * views are only looked up, type-checked and stored. Every view is required, so a layout lacking
 * any of these ids makes construction fail.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.renladex.fooddiscount.R;

public class PlayAudioActivity_ViewBinding extends com.renladex.fooddiscount.base.BaseActivity_ViewBinding {
  private PlayAudioActivity target;

  /**
   * The record frame is the only view given a listener, and it is kept in this field.
   */
  private View recordClickView;

  @UiThread
  public PlayAudioActivity_ViewBinding(final PlayAudioActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fl_record, "field 'fl_record' and method 'recordClick'");
    target.fl_record = butterknife.internal.Utils.castView(view, R.id.fl_record, "field 'fl_record'", FrameLayout.class);
    recordClickView = view;
    // Debouncing drops a second tap until the main thread runs again, so a quick double tap
    // usually toggles play or stop only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordClick(v);
      }
    });
    // The remaining views get fields only. tv_title and express_container are bound last.
    target.iv_record = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.tv_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_hint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.express_container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }
}
