/*
 * Connects a MineFragment to its inflated layout. The constructor finds each view by resource id
 * inside the source view and writes it into the matching fragment field. Views that react to taps
 * also get a debouncing click listener that forwards to the fragment's onClick, and each of those
 * views is kept in a private field here. unbind later uses those fields to detach the listeners,
 * and it also nulls the fragment fields. The constructor runs once on the UI thread, and unbind
 * may follow exactly once.
 */
package com.selvotra.welfare.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.selvotra.welfare.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared in unbind, where a null
   * value marks a binding that was already released.
   */
  private MineFragment target;

  /**
   * The private View fields below each hold a clickable view only so unbind can remove its
   * listener. They are separate from the fragment's own fields, which unbind nulls first.
   */
  private View ivShareView;

  private View tvCopyView;

  private View llEverydaySignView;

  private View tvOnlineRewardGetView;

  private View llExchangeInfoView;

  private View llInviteFriendView;

  private View llWriteInviteCodeView;

  private View llAboutUsView;

  private View llExchangeRuleView;

  private View flOnlineRewardView;

  private View llExchangeHistoryView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is absent
   * from source, and the quoted text names the field or method in that error. castView fails the
   * same way if the view is not of the requested class. A layout change to any of these ids or
   * widget types therefore fails here at bind time instead of at first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are separate steps, so the same View can be both
    // stored for unbind and given the listener. The description names both the field and onClick
    // because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables itself, so a
    // quick double tap reaches onClick once. The clicked view is passed on so onClick can tell
    // which of the eleven views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvInviteKey = Utils.findRequiredViewAsType(source, R.id.tv_invite_key, "field 'tvInviteKey'", TextView.class);
    target.tvInviteValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_value, "field 'tvInviteValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_everyday_sign, "field 'llEverydaySign' and method 'onClick'");
    target.llEverydaySign = Utils.castView(view, R.id.ll_everyday_sign, "field 'llEverydaySign'", LinearLayout.class);
    llEverydaySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // cvCountdown, like the other plain fields, is only assigned. It gets no listener and
    // therefore no private View field.
    target.cvCountdown = Utils.findRequiredViewAsType(source, R.id.cv_countdown, "field 'cvCountdown'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.tv_online_reward_get, "field 'tvOnlineRewardGet' and method 'onClick'");
    target.tvOnlineRewardGet = Utils.castView(view, R.id.tv_online_reward_get, "field 'tvOnlineRewardGet'", TextView.class);
    tvOnlineRewardGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivOnlineReward = Utils.findRequiredViewAsType(source, R.id.iv_online_reward, "field 'ivOnlineReward'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_exchange_info, "field 'llExchangeInfo' and method 'onClick'");
    target.llExchangeInfo = Utils.castView(view, R.id.ll_exchange_info, "field 'llExchangeInfo'", LinearLayout.class);
    llExchangeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "field 'llInviteFriend' and method 'onClick'");
    target.llInviteFriend = Utils.castView(view, R.id.ll_invite_friend, "field 'llInviteFriend'", LinearLayout.class);
    llInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write_invite_code, "field 'llWriteInviteCode' and method 'onClick'");
    target.llWriteInviteCode = Utils.castView(view, R.id.ll_write_invite_code, "field 'llWriteInviteCode'", LinearLayout.class);
    llWriteInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_rule, "field 'llExchangeRule' and method 'onClick'");
    target.llExchangeRule = Utils.castView(view, R.id.ll_exchange_rule, "field 'llExchangeRule'", LinearLayout.class);
    llExchangeRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.banner_express_container = Utils.findRequiredViewAsType(source, R.id.banner_express_container, "field 'banner_express_container'", FrameLayout.class);
    // The fragment field uses an underscore name while the private field is flOnlineRewardView;
    // both refer to the same View.
    view = Utils.findRequiredView(source, R.id.fl_online_reward, "field 'fl_online_reward' and method 'onClick'");
    target.fl_online_reward = Utils.castView(view, R.id.fl_online_reward, "field 'fl_online_reward'", FrameLayout.class);
    flOnlineRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ll_exchange_history has a click handler but no fragment field, so only its View is kept here
    // and the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_exchange_history, "method 'onClick'");
    llExchangeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a repeat call fails at the check above even if a later step
    // in this call throws.
    this.target = null;

    // The 19 view fields on the fragment are nulled so the fragment no longer holds views from the
    // released layout.
    target.ivImage = null;
    target.tvUserId = null;
    target.ivShare = null;
    target.tvInviteKey = null;
    target.tvInviteValue = null;
    target.tvCopy = null;
    target.llEverydaySign = null;
    target.cvCountdown = null;
    target.tvOnlineRewardGet = null;
    target.ivOnlineReward = null;
    target.llExchangeInfo = null;
    target.llInviteFriend = null;
    target.llWriteInviteCode = null;
    target.llAboutUs = null;
    target.llExchangeRule = null;
    target.tvCoin = null;
    target.tvGold = null;
    target.banner_express_container = null;
    target.fl_online_reward = null;

    // Each of the 11 stored views loses its listener, which releases that listener's captured
    // reference to the fragment; then the stored View reference itself is dropped.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llEverydaySignView.setOnClickListener(null);
    llEverydaySignView = null;
    tvOnlineRewardGetView.setOnClickListener(null);
    tvOnlineRewardGetView = null;
    llExchangeInfoView.setOnClickListener(null);
    llExchangeInfoView = null;
    llInviteFriendView.setOnClickListener(null);
    llInviteFriendView = null;
    llWriteInviteCodeView.setOnClickListener(null);
    llWriteInviteCodeView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llExchangeRuleView.setOnClickListener(null);
    llExchangeRuleView = null;
    flOnlineRewardView.setOnClickListener(null);
    flOnlineRewardView = null;
    llExchangeHistoryView.setOnClickListener(null);
    llExchangeHistoryView = null;
  }
}
