/*
 * Looks up the invite screen's list, share image, back row and title by id and stores them in the
 * activity's fields; unbind sets all four back to null. The one-argument constructor searches the
 * window's decor view, and a missing or wrongly typed view stops binding with an error. No click
 * listeners are set, because the activity attaches its own in initData.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    this.target = target;

    // The RecyclerView must exist under source with the id recyclerview, or binding fails naming
    // the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivInviteFriend = Utils.findRequiredViewAsType(source, R.id.iv_invite_friend, "field 'ivInviteFriend'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_go_back, "field 'linearLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivInviteFriend = null;
    target.linearLayout = null;
    target.tvTitle = null;
  }
}
