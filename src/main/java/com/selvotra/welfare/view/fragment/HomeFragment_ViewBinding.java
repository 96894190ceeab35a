/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up each
 * required id in source, stores the typed view in the fragment's field, and sends clicks on seven
 * views to the fragment's single onClick through debouncing listeners. It keeps its own references
 * to those seven clickable views so unbind can detach their listeners, including the three frames
 * that have no field on the fragment. Construct it on the UI thread once the layout holding every
 * id exists; unbind may then run only once.
 */
package com.selvotra.welfare.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;
import com.selvotra.welfare.view.RoundImageView;
import com.selvotra.welfare.view.SmoothScrollLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * Holds the sign view only so unbind can remove its click listener. The fragment's own llSign
   * field is cleared separately.
   */
  private View viewLlSign;

  private View viewLlGet;

  private View viewIvFoundTreasure;

  private View viewIvFoundDraw;

  /**
   * The three cdk frame fields are the only references to those views, because the fragment has no
   * field for them. Without these fields, unbind could not reach the frames to detach their
   * listeners.
   */
  private View viewCdkSecondFl;

  private View viewCdkThreeFl;

  private View viewCdkFirstFl;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or a listener
    // alone.
    View view;
    target.banner_express_container = Utils.findRequiredViewAsType(source, R.id.banner_express_container, "field 'banner_express_container'", FrameLayout.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.smoothScrollLayout = Utils.findRequiredViewAsType(source, R.id.smoothScrollLayout, "field 'smoothScrollLayout'", SmoothScrollLayout.class);
    target.tvHomeTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_home_title1, "field 'tvHomeTitle1'", TextView.class);
    target.rvCdk = Utils.findRequiredViewAsType(source, R.id.rv_cdk, "field 'rvCdk'", RecyclerView.class);
    target.tvHomeTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_home_title2, "field 'tvHomeTitle2'", TextView.class);
    target.tvHomeTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_home_title3, "field 'tvHomeTitle3'", TextView.class);
    target.rvSkin = Utils.findRequiredViewAsType(source, R.id.rv_skin, "field 'rvSkin'", RecyclerView.class);
    target.tvUserMoney = Utils.findRequiredViewAsType(source, R.id.tv_user_money, "field 'tvUserMoney'", TextView.class);
    // Looks up the view untyped first and casts it in the next step, because the same instance
    // must also get a listener. The description names both uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    viewLlSign = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and forwards the
    // rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same fragment method, which tells the views apart by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get, "field 'llGet' and method 'onClick'");
    target.llGet = Utils.castView(view, R.id.ll_get, "field 'llGet'", LinearLayout.class);
    viewLlGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_found_treasure, "field 'ivFoundTreasure' and method 'onClick'");
    target.ivFoundTreasure = Utils.castView(view, R.id.iv_found_treasure, "field 'ivFoundTreasure'", RoundImageView.class);
    viewIvFoundTreasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_found_draw, "field 'ivFoundDraw' and method 'onClick'");
    target.ivFoundDraw = Utils.castView(view, R.id.iv_found_draw, "field 'ivFoundDraw'", RoundImageView.class);
    viewIvFoundDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cdkFirstIv = Utils.findRequiredViewAsType(source, R.id.cdk_first_iv, "field 'cdkFirstIv'", RoundImageView.class);
    target.cdkFirstTv = Utils.findRequiredViewAsType(source, R.id.cdk_first_tv, "field 'cdkFirstTv'", TextView.class);
    target.cdkSecondIv = Utils.findRequiredViewAsType(source, R.id.cdk_second_iv, "field 'cdkSecondIv'", RoundImageView.class);
    target.cdkSecondTv = Utils.findRequiredViewAsType(source, R.id.cdk_second_tv, "field 'cdkSecondTv'", TextView.class);
    target.cdkThreeIv = Utils.findRequiredViewAsType(source, R.id.cdk_three_iv, "field 'cdkThreeIv'", RoundImageView.class);
    target.cdkThreeTv = Utils.findRequiredViewAsType(source, R.id.cdk_three_tv, "field 'cdkThreeTv'", TextView.class);
    // No field is assigned here; the frame is bound only for its click, so the description
    // mentions the method alone.
    view = Utils.findRequiredView(source, R.id.cdk_first_fl, "method 'onClick'");
    viewCdkFirstFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdk_second_fl, "method 'onClick'");
    viewCdkSecondFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdk_three_fl, "method 'onClick'");
    viewCdkThreeFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Releases the fragment's view references and the click listeners. Call it when the fragment's
   * views are being destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so unbind must not be called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so this binding no longer holds the fragment even if a
    // later step fails.
    this.target = null;

    // Every field the constructor assigned on the fragment is set to null, so the fragment does
    // not keep views from a destroyed layout.
    target.banner_express_container = null;
    target.bannerHome = null;
    target.smoothScrollLayout = null;
    target.tvHomeTitle1 = null;
    target.rvCdk = null;
    target.tvHomeTitle2 = null;
    target.tvHomeTitle3 = null;
    target.rvSkin = null;
    target.tvUserMoney = null;
    target.llSign = null;
    target.llGet = null;
    target.ivFoundTreasure = null;
    target.ivFoundDraw = null;
    target.cdkFirstIv = null;
    target.cdkFirstTv = null;
    target.cdkSecondIv = null;
    target.cdkSecondTv = null;
    target.cdkThreeIv = null;
    target.cdkThreeTv = null;

    // The listeners capture the fragment, so removing them stops the views from keeping the
    // fragment reachable. The local field is then dropped as well.
    viewLlSign.setOnClickListener(null);
    viewLlSign = null;
    viewLlGet.setOnClickListener(null);
    viewLlGet = null;
    viewIvFoundTreasure.setOnClickListener(null);
    viewIvFoundTreasure = null;
    viewIvFoundDraw.setOnClickListener(null);
    viewIvFoundDraw = null;
    viewCdkFirstFl.setOnClickListener(null);
    viewCdkFirstFl = null;
    viewCdkSecondFl.setOnClickListener(null);
    viewCdkSecondFl = null;
    viewCdkThreeFl.setOnClickListener(null);
    viewCdkThreeFl = null;
  }
}
