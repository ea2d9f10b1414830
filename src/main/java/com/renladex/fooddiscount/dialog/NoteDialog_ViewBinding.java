/*
 * Fills the six view fields NoteDialog uses: the text box, the cancel and save buttons, and the
 * three photo slots. Each is looked up by id in the dialog's root and checked against its expected
 * type. A missing id or wrong view type fails here at bind time, not later inside initView.
 */
package com.renladex.fooddiscount.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class NoteDialog_ViewBinding implements Unbinder {
  private NoteDialog target;

  @UiThread
  public NoteDialog_ViewBinding(NoteDialog target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_cancal = Utils.findRequiredViewAsType(source, R.id.tv_cancal, "field 'tv_cancal'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDialog target = this.target;
    // unbind nulls target before clearing the fields, so a second call throws
    // IllegalStateException rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_cancal = null;
    target.tv_save = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
  }
}
