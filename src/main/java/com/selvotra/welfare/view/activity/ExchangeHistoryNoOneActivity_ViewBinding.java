/*
 * Connects the empty exchange history screen's back text and two container layouts to the
 * activity's fields, and sends back taps to onClick. Each view is looked up by id under the source
 * view, which the one-argument constructor takes as the window's decor view; a missing id or a
 * wrong view type stops binding with an error. unbind detaches the listener, nulls every field and
 * throws if it is called twice.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;

public class ExchangeHistoryNoOneActivity_ViewBinding implements Unbinder {
  private ExchangeHistoryNoOneActivity target;

  private View tvBackView;

  @UiThread
  public ExchangeHistoryNoOneActivity_ViewBinding(ExchangeHistoryNoOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeHistoryNoOneActivity_ViewBinding(final ExchangeHistoryNoOneActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks that the view found for tv_back is a TextView before assigning it, and names
    // the field in the error if it is not.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Held only so that unbind can remove the listener set on the next line.
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // These two layouts are bound as fields only, with no listener attached.
    target.llNoOne = Utils.findRequiredViewAsType(source, R.id.ll_no_one, "field 'llNoOne'", LinearLayout.class);
    target.llGoBack = Utils.findRequiredViewAsType(source, R.id.ll_go_back, "field 'llGoBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeHistoryNoOneActivity target = this.target;
    // Clearing target first turns any later unbind call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.llNoOne = null;
    target.llGoBack = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
