/*
 * Wires FoundFragment to its layout. The constructor looks up each required view in source, stores
 * the two field views on the fragment, and attaches a debouncing listener to all seven click
 * targets that forwards to target.onClick. It keeps its own reference to each clicked view so
 * unbind can detach the listeners later. unbind clears the fragment's view fields and all
 * listeners, and a second call throws.
 */
package com.selvotra.welfare.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;
import com.selvotra.welfare.view.RoundImageView;
import com.selvotra.welfare.view.SmoothScrollLayout;

public class FoundFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings were already released.
   */
  private FoundFragment target;

  private View viewTreasureBg;

  private View viewChoujiangRl;

  private View viewFoundDuobaoIv;

  private View viewFoundCyLrBtn;

  private View viewFoundShareLrBtn;

  private View viewFoundSignLrBtn;

  private View viewDattBg;

  @UiThread
  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    target.smoothScrollLayout = Utils.findRequiredViewAsType(source, R.id.smoothScrollLayout, "field 'smoothScrollLayout'", SmoothScrollLayout.class);
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_treasure_bg, "field 'ivTreasureBg' and method 'onClick'");
    // castView checks that the view is a RoundImageView before assigning it to the fragment field.
    target.ivTreasureBg = Utils.castView(view, R.id.iv_treasure_bg, "field 'ivTreasureBg'", RoundImageView.class);
    viewTreasureBg = view;
    // ButterKnife's DebouncingOnClickListener ignores extra clicks delivered in the same frame;
    // FoundFragment adds its own 1000L fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choujiang_rl, "method 'onClick'");
    viewChoujiangRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.found_duobao_iv, "method 'onClick'");
    viewFoundDuobaoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.found_cy_lr_btn, "method 'onClick'");
    viewFoundCyLrBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.found_share_lr_btn, "method 'onClick'");
    viewFoundShareLrBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.found_sign_lr_btn, "method 'onClick'");
    viewFoundSignLrBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_datt_bg, "method 'onClick'");
    viewDattBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundFragment target = this.target;
    // Guards against a double unbind, which would otherwise try to detach listeners from
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smoothScrollLayout = null;
    target.ivTreasureBg = null;

    // Each listener is detached before its view reference is dropped, so the views no longer point
    // back to the fragment through the anonymous listeners.
    viewTreasureBg.setOnClickListener(null);
    viewTreasureBg = null;
    viewChoujiangRl.setOnClickListener(null);
    viewChoujiangRl = null;
    viewFoundDuobaoIv.setOnClickListener(null);
    viewFoundDuobaoIv = null;
    viewFoundCyLrBtn.setOnClickListener(null);
    viewFoundCyLrBtn = null;
    viewFoundShareLrBtn.setOnClickListener(null);
    viewFoundShareLrBtn = null;
    viewFoundSignLrBtn.setOnClickListener(null);
    viewFoundSignLrBtn = null;
    viewDattBg.setOnClickListener(null);
    viewDattBg = null;
  }
}
