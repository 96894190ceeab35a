/*
 * Connects a StoreFragment to its layout. The constructor finds seven views by id and stores them
 * in the fragment, and it also binds the sign icon, which gets a debouncing listener forwarding to
 * StoreFragment.onClick. unbind reverses this once by nulling the eight fields and detaching that
 * listener.
 */
package com.selvotra.welfare.view.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept only so unbind can remove the listener from the sign icon.
   */
  private View ivSignView;

  /**
   * A missing id or a wrong widget class throws IllegalStateException here, and the error names
   * the field from the quoted text.
   */
  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGameTip = Utils.findRequiredViewAsType(source, R.id.tv_game_tip, "field 'tvGameTip'", TextView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.tflStore = Utils.findRequiredViewAsType(source, R.id.tfl_store, "field 'tflStore'", TabFlowLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hs_game, "field 'horizontalScrollView'", HorizontalScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    ivSignView = view;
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
    StoreFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserMoney = null;
    target.tvTitle = null;
    target.tvGameTip = null;
    target.rvTop = null;
    target.tflStore = null;
    target.viewpager = null;
    target.horizontalScrollView = null;
    target.ivSign = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    ivSignView.setOnClickListener(null);
    ivSignView = null;
  }
}
