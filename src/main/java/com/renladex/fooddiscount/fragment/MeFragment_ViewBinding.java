/*
 * Connects a MeFragment to its inflated view. The constructor looks up the two labels and then
 * eight tappable views, and gives each view a click listener that calls one no-argument method on
 * the fragment. Every looked-up view is stored in its own View field so that unbind can detach all
 * eight listeners. As in the other bindings, unbind clears target first and throws if it is called
 * a second time.
 */
package com.renladex.fooddiscount.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View view2131296492;

  private View view2131296494;

  private View view2131296495;

  private View view2131296491;

  private View view2131297526;

  private View view2131296490;

  private View view2131296493;

  private View view2131296482;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Both labels are required: a missing id or a view that is not a TextView throws, and the
    // message names the field.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    // Each block below has the same three steps: require the view, keep it in its field for
    // unbind, and attach a debounced listener. The "method '…'" text only appears in the exception
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.fl_us, "method 'question'");
    view2131296492 = view;
    // The debounced listener ignores a click that arrives before it re-enables itself on the main
    // thread, so double taps do not open two dialogs or pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.question();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_version, "method 'version'");
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.version();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_xieyi, "method 'xieyi'");
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_secret, "method 'secret'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secret();
      }
    });
    // tv_beian is the one TextView in this group; it is bound the same way as the rows and calls
    // beian.
    view = Utils.findRequiredView(source, R.id.tv_beian, "method 'beian'");
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beian();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sdk, "method 'sdk'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sdk();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_userinfo, "method 'userInfo'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo();
      }
    });
    // fl_clear calls clear, which wipes the cache and refreshes tv_cache_size. That label was
    // bound above, so it is set before any click can arrive.
    view = Utils.findRequiredView(source, R.id.fl_clear, "method 'clear'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the label fields lets the fragment outlive its view without holding those TextViews.
    target.tv_version = null;
    target.tv_cache_size = null;

    // Each of the eight stored views loses its listener and then its field, which releases the
    // listeners' captured reference to the fragment.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
