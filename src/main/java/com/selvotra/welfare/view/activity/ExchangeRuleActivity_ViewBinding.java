/*
 * Looks up the rules image and the back row by id and stores them in the activity's fields; unbind
 * clears both. The one-argument constructor searches the window's decor view, and any missing or
 * wrongly typed view stops binding with an error. No click listener is set here, so unbind has
 * only the fields to clear.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;

public class ExchangeRuleActivity_ViewBinding implements Unbinder {
  private ExchangeRuleActivity target;

  @UiThread
  public ExchangeRuleActivity_ViewBinding(ExchangeRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeRuleActivity_ViewBinding(ExchangeRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks that it is an ImageView, naming the
    // field in the error if either step fails.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_exchange_rule, "field 'imageView'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_go_back, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRuleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.linearLayout = null;
  }
}
