/*
 * Generated binding for HtmlActivity. It assigns the WebView, title TextView and ProgressBar
 * fields from the inflated view, and routes clicks on the back icon to target.back() through a
 * debouncing listener.
 */
package com.renladex.fooddiscount.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.base.BaseActivity_ViewBinding;

public class HtmlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HtmlActivity target;

  /**
   * Keeps a reference to the back icon that received the click listener.
   */
  private View ivBackView;

  @UiThread
  public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    // The view is looked up only to attach the click handler. A missing iv_back fails the binding.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }
}
