/*
 * Connects a NoteFragment to its inflated view. It looks up the RecyclerView and the create
 * button, and the button's listener calls createNote. The button is kept in a field so that unbind
 * can remove its listener; unbind runs once and throws on a second call.
 */
package com.renladex.fooddiscount.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renladex.fooddiscount.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View view2131297531;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if rv_list is missing or is not a RecyclerView, it throws, naming the
    // field.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'createNote'");
    view2131297531 = view;
    // Debouncing ignores a click that comes before the listener re-enables on the main thread, so
    // a double tap does not open two note dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    // Removing the listener releases its captured reference to the fragment.
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
  }
}
