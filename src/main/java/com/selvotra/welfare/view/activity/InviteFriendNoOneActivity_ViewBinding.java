/*
 * Connects the no-friends invite screen's back row, title and share image to the activity's
 * fields, and sends taps on the back row and the share image to the activity's onClick(View). Both
 * clickable views get their own debouncing listener and are kept in fields so that unbind can
 * detach them. The title is bound as a field only. unbind clears the three fields and both
 * listeners, and it throws if it is called a second time.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;

public class InviteFriendNoOneActivity_ViewBinding implements Unbinder {
  private InviteFriendNoOneActivity target;

  private View llGoBackView;

  private View ivInviteFriendView;

  @UiThread
  public InviteFriendNoOneActivity_ViewBinding(InviteFriendNoOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendNoOneActivity_ViewBinding(final InviteFriendNoOneActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions both the field and the method because this view is needed for each;
    // if it is missing, the error names both.
    view = Utils.findRequiredView(source, R.id.ll_go_back, "field 'llGoBack' and method 'onClick'");
    target.llGoBack = Utils.castView(view, R.id.ll_go_back, "field 'llGoBack'", LinearLayout.class);
    // Kept so that unbind can later remove the listener attached on the next line.
    llGoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through so that the activity's switch on view id can tell the
        // two buttons apart.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The local view variable is reused for the second clickable view once the first has been
    // stored in llGoBackView.
    view = Utils.findRequiredView(source, R.id.iv_invite_friend, "field 'ivInviteFriend' and method 'onClick'");
    target.ivInviteFriend = Utils.castView(view, R.id.iv_invite_friend, "field 'ivInviteFriend'", ImageView.class);
    ivInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendNoOneActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoBack = null;
    target.tvTitle = null;
    target.ivInviteFriend = null;

    // Both listeners are removed so neither anonymous class keeps a reference to the activity
    // after unbind.
    llGoBackView.setOnClickListener(null);
    llGoBackView = null;
    ivInviteFriendView.setOnClickListener(null);
    ivInviteFriendView = null;
  }
}
