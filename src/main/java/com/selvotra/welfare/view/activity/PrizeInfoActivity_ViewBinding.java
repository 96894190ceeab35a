/*
 * Assigns PrizeInfoActivity's four input fields, its submit image and its back container from
 * views found under a root view, and nulls them again in unbind. No listeners are set here because
 * the activity installs its own, so unbind only clears fields. A missing view, or a view of the
 * wrong type, makes the constructor throw. Unbinding twice throws.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;

public class PrizeInfoActivity_ViewBinding implements Unbinder {
  private PrizeInfoActivity target;

  @UiThread
  public PrizeInfoActivity_ViewBinding(PrizeInfoActivity target) {
    // Uses the window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeInfoActivity_ViewBinding(PrizeInfoActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivPrizeInfoSubmit = Utils.findRequiredViewAsType(source, R.id.iv_prize_info_submit, "field 'ivPrizeInfoSubmit'", ImageView.class);
    // The back container goes into the field named linearLayout. The id, not the field name,
    // decides which view is found.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_go_back, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated call into the exception above.
    this.target = null;

    target.etName = null;
    target.etQq = null;
    target.etWx = null;
    target.etPhone = null;
    target.ivPrizeInfoSubmit = null;
    target.linearLayout = null;
  }
}
