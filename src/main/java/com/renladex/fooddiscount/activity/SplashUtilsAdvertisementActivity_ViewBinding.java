/*
 * Binds the ad container and gif view of SplashUtilsAdvertisementActivity by id, after the base
 * class binds its own views.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity_ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public class SplashUtilsAdvertisementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashUtilsAdvertisementActivity target;

  @UiThread
  public SplashUtilsAdvertisementActivity_ViewBinding(SplashUtilsAdvertisementActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, and puts the quoted
    // field name in the error message.
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    target.gif_anim = Utils.findRequiredViewAsType(source, R.id.gif_anim, "field 'gif_anim'", GifImageView.class);
  }
}
