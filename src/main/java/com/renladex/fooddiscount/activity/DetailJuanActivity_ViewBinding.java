/*
 * Binds DetailJuanActivity's views from the inflated layout. Each required view is looked up by id
 * and cast into the activity's field. The five clickable views (the three tier texts, iv_guanggao
 * and tv_guize) are all wired to the activity's single onClick. A missing id makes Utils throw,
 * with the quoted description naming the field or method that needed it.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity_ViewBinding;

public class DetailJuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so the click listeners can forward to the activity.
   */
  private DetailJuanActivity target;

  /**
   * The clickable views are also held here, alongside the target.
   */
  private View tvOneView;
  private View tvTwoView;
  private View tvThreeView;
  private View ivGuanggaoView;
  private View tvGuizeView;

  @UiThread
  public DetailJuanActivity_ViewBinding(DetailJuanActivity target, View source) {
    // The base class binds its own fields before this class's views are looked up.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the error message when R.id.tv_one is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    tvOneView = view;
    // DebouncingOnClickListener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tv_two' and method 'onClick'");
    target.tv_two = Utils.castView(view, R.id.tv_two, "field 'tv_two'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tv_three' and method 'onClick'");
    target.tv_three = Utils.castView(view, R.id.tv_three, "field 'tv_three'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The images and the phone field are only looked up and stored; they get no click listener.
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // iv_guanggao and tv_guize have no field in the activity, so they are only looked up to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_guanggao, "method 'onClick'");
    ivGuanggaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guize, "method 'onClick'");
    tvGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
