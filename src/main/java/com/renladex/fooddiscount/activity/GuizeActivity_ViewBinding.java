/*
 * Generated binding that looks up the rules TextView in the inflated view and assigns it to
 * GuizeActivity.tv_content. The base binding is set up first through super.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity_ViewBinding;

public class GuizeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Keeps the activity that this binding wrote its field into.
   */
  private GuizeActivity target;

  @UiThread
  public GuizeActivity_ViewBinding(GuizeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup is required, so a missing view or one of another type stops the binding instead
    // of leaving the field null.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }
}
