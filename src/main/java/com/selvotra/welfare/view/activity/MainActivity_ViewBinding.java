/*
 * Binds MainActivity's view pager, five tab containers and five tab icons to views found under a
 * given root view. Clicks on the five containers are sent to the activity's single onClick, and
 * unbind undoes all of it. Each lookup throws if the id is missing or the view has the wrong type,
 * so the constructor needs the activity's layout to be in place already. The container views are
 * kept in this object's own fields so that unbind can still reach them after it has nulled the
 * activity's fields. unbind works once; a second call throws.
 */
package com.selvotra.welfare.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;
import com.selvotra.welfare.view.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Kept apart from target.llHome so its click listener can be removed in unbind. The other four
   * container fields below serve the same purpose.
   */
  private View llHomeView;

  private View llStoreView;

  private View llPresentView;

  private View llCdkeyView;

  private View llMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // One lookup serves both the field and the click handler. The castView call that follows
    // checks that the view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession before
    // it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five tabs share this handler, and the activity tells them apart with v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onClick'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_present, "field 'llPresent' and method 'onClick'");
    target.llPresent = Utils.castView(view, R.id.ll_present, "field 'llPresent'", LinearLayout.class);
    llPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cdkey, "field 'llCdkey' and method 'onClick'");
    target.llCdkey = Utils.castView(view, R.id.ll_cdkey, "field 'llCdkey'", LinearLayout.class);
    llCdkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icons get no listeners, so no extra view references are kept for them.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.ivPresent = Utils.findRequiredViewAsType(source, R.id.iv_present, "field 'ivPresent'", ImageView.class);
    target.ivCdkey = Utils.findRequiredViewAsType(source, R.id.iv_cdkey, "field 'ivCdkey'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading target first and nulling it right after makes a second unbind fail here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the views of its layout.
    target.viewPager = null;
    target.llHome = null;
    target.llStore = null;
    target.llPresent = null;
    target.llCdkey = null;
    target.llMine = null;
    target.ivHome = null;
    target.ivStore = null;
    target.ivPresent = null;
    target.ivCdkey = null;
    target.ivMine = null;

    // Each listener holds the target activity. Removing it means the views no longer point back to
    // the activity.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llPresentView.setOnClickListener(null);
    llPresentView = null;
    llCdkeyView.setOnClickListener(null);
    llCdkeyView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}
