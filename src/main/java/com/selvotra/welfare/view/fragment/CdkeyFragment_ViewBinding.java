/*
 * Binds CdkeyFragment's fields to views and click handlers in the same way ButterKnife does. The
 * constructor looks up each id in the source view, casts it into the fragment field and attaches
 * debouncing click listeners to the five clickable ids, each of which forwards to target.onClick.
 * The clickable views are kept so that unbind can detach their listeners, clear every bound field
 * and drop the target. BaseFragment obtains this object from ButterKnife.bind in onViewCreated and
 * calls unbind in onDestroy.
 */
package com.selvotra.welfare.view.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvotra.welfare.R;
import com.selvotra.welfare.view.CdkSmoothScrollLayout;

public class CdkeyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private CdkeyFragment target;

    /**
     * Held only so that unbind can remove the listeners it attached.
     */
    private View ivSignView;
    private View tvGetGoldView;
    private View userGetAdView;
    private View topFlView;
    private View exchangeHistoryView;

    @UiThread
    public CdkeyFragment_ViewBinding(final CdkeyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onClick'");
        target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        ivSignView = view;
        // The debouncing listener filters rapid repeat clicks before calling target.onClick, which
        // applies its own one-second check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_gold, "field 'tvSign' and method 'onClick'");
        target.tvSign = Utils.castView(view, R.id.tv_get_gold, "field 'tvSign'", TextView.class);
        tvGetGoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are bound for their fields only and get no listener.
        target.cdkey_my_money_tv = Utils.findRequiredViewAsType(source, R.id.cdkey_my_money_tv, "field 'cdkey_my_money_tv'", TextView.class);
        target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
        target.smoothScrollLayout = Utils.findRequiredViewAsType(source, R.id.smoothScrollLayout, "field 'smoothScrollLayout'", CdkSmoothScrollLayout.class);
        target.tvCdkGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_cdk_good_title, "field 'tvCdkGoodTitle'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCdkGoodDes = Utils.findRequiredViewAsType(source, R.id.tv_cdk_good_des, "field 'tvCdkGoodDes'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hs_game, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.tvGameTip = Utils.findRequiredViewAsType(source, R.id.tv_game_tip, "field 'tvGameTip'", TextView.class);

        // Bound for clicks only; these views are not stored in any fragment field.
        view = Utils.findRequiredView(source, R.id.user_get_ad_lr, "method 'onClick'");
        userGetAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_fl, "method 'onClick'");
        topFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_history_lr, "method 'onClick'");
        exchangeHistoryView = view;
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
        CdkeyFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so any later unbind hits the check above.
            this.target = null;
            target.ivSign = null;
            target.tvSign = null;
            target.cdkey_my_money_tv = null;
            target.ivCoin = null;
            target.tvCoin = null;
            target.rvTop = null;
            target.smoothScrollLayout = null;
            target.tvCdkGoodTitle = null;
            target.tvTitle = null;
            target.tvCdkGoodDes = null;
            target.recyclerview = null;
            target.swipeLayout = null;
            target.horizontalScrollView = null;
            target.tvGameTip = null;

            // Removing the listeners drops the references that the anonymous listeners hold to the
            // fragment, so the views no longer keep it alive.
            ivSignView.setOnClickListener(null);
            ivSignView = null;
            tvGetGoldView.setOnClickListener(null);
            tvGetGoldView = null;
            userGetAdView.setOnClickListener(null);
            userGetAdView = null;
            topFlView.setOnClickListener(null);
            topFlView = null;
            exchangeHistoryView.setOnClickListener(null);
            exchangeHistoryView = null;
        }
    }
}
