/*
 * Generated binding that assigns MainActivity's tab RadioGroup and ViewPager2 from the inflated
 * layout. Both lookups are required.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Keeps the activity whose fields were assigned.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // setupViewPager reads both fields, so a missing view fails here rather than later.
    target.rg_tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_tab'", RadioGroup.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager2.class);
  }
}
