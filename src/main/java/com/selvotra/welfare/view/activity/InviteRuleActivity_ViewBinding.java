/*
 * Looks up the invite rules image and the back row by id and stores them in the activity's fields;
 * unbind clears both. The one-argument constructor searches the window's decor view, and a missing
 * or wrongly typed view stops binding with an error. No listeners are attached here.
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

public class InviteRuleActivity_ViewBinding implements Unbinder {
  private InviteRuleActivity target;

  @UiThread
  public InviteRuleActivity_ViewBinding(InviteRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRuleActivity_ViewBinding(InviteRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that iv_invite_rule exists and that it is an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_invite_rule, "field 'imageView'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_go_back, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRuleActivity target = this.target;
    // A null target means bindings were already cleared, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.linearLayout = null;
  }
}
