/*
 * Shows the store screen. initData reads the user's gold from the fragment arguments into the
 * static currentGold, then starts two separate POST requests. loadTopGames fills a horizontal
 * RecyclerView with games and hides that row when the list is empty. loadTabs builds one
 * StoreRecyclerFragment per category and links a TabFlowLayout to a ViewPager that pages among
 * them. Both requests parse the body twice with Gson: first into a wrapper, then its data into a
 * typed list. Tapping the sign icon opens a SignRewardPopup, and RewardGainEvent messages on the
 * main thread rewrite the gold label and currentGold.
 */
package com.selvotra.welfare.view.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.StoreTopAdapter;
import com.selvotra.welfare.adapter.StoreViewPagerAdapter;
import com.selvotra.welfare.bean.result.FoundActivityDataResult;
import com.selvotra.welfare.bean.result.TabDataResult;
import com.selvotra.welfare.bean.result.TabResult;
import com.selvotra.welfare.bean.result.TopGameDataResult;
import com.selvotra.welfare.bean.result.TopGameResult;
import com.selvotra.welfare.view.popup.SignRewardPopup;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import welfare.api.ApiUrls;
import welfare.event.RequestFailedEvent;
import welfare.event.RewardGainEvent;
import welfare.event.RewardType;
import welfare.model.TextPair;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;

import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.zhouyou.http.exception.ApiException;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;
import com.lxj.xpopup.XPopup;

public class StoreFragment extends BaseFragment {
    @BindView(R.id.tv_user_money)
    public TextView tvUserMoney;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_game_tip)
    public TextView tvGameTip;
    @BindView(R.id.rv_top)
    public RecyclerView rvTop;
    @BindView(R.id.tfl_store)
    public TabFlowLayout tflStore;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.hs_game)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.iv_sign)
    public ImageView ivSign;

    //顶部的热门游戏
    private StoreTopAdapter topAdapter;
    //底部商品分类名称
    private List<String> categoryNames = new ArrayList<>();
    /**
     * Assigned only when loadTabs succeeds, so it stays null until then and stays null after a
     * failed tab request.
     */
    public StoreViewPagerAdapter viewPagerAdapter;
    //金币
    public static long currentGold;

    private List<TextPair> dataList = new ArrayList<>();

    @Override
    public String getFragmentName() {
        return "StoreFragment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_store;
    }

    public void initListeners() {

    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // This label is replaced by the plain amount whenever onMessageEvent handles a gold event.
        tvUserMoney.setText(LanguageManager.getInstance().getString("user_gold"));
        String gold = getArguments().getString("Gold");
        // The arguments must carry a "Gold" string holding a decimal long; for example "1200"
        // gives 1200. Long.parseLong throws NumberFormatException if the value is missing or not
        // numeric, and that happens before either request starts.
        currentGold = Long.parseLong(gold);
        // The two loads are not chained, so their callbacks may arrive in either order; each one
        // touches only its own views.
        loadTopGames();
        loadTabs();
        tvTitle.setText(LanguageManager.getInstance().getStringOrDefault("shop_title", "商城"));
    }

    /***
     * 加载顶部的游戏数据
     */
    private void loadTopGames() {
        EasyHttp.post(ApiUrls.GOODS_APP_URL).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException exception) {
                // On error the message is only logged and no adapter is created, so rvTop keeps
                // whatever it showed before.
                Logger.e(exception, exception.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                Logger.e(body);
                TopGameResult result = new Gson().fromJson(body, TopGameResult.class);
                // getData is parsed a second time through a TypeToken because a generic ArrayList
                // type cannot be given to Gson as a plain class.
                ArrayList<TopGameDataResult> topGameDataResults = new Gson().fromJson(result.getData(), new TypeToken<ArrayList<TopGameDataResult>>() {
                }.getType());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                // The foundActivity argument is read inside the callback and cast to
                // FoundActivityDataResult before being handed to StoreTopAdapter.
                FoundActivityDataResult foundActivityDataResult = (FoundActivityDataResult) getArguments().getSerializable("foundActivity");
                topAdapter = new StoreTopAdapter(activity, foundActivityDataResult);
                rvTop.setLayoutManager(linearLayoutManager);
                rvTop.setAdapter(topAdapter);
                topAdapter.setList(topGameDataResults);
                // The adapter is attached even for an empty list, and only then are the scroll
                // container and tip text hidden. Nothing here makes them visible again.
                if (topGameDataResults.isEmpty()) {
                    horizontalScrollView.setVisibility(View.GONE);
                    tvGameTip.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadTabs() {
        EasyHttp.post(ApiUrls.TAB_URL).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException exception) {
                // On failure a RequestFailedEvent is handed to EventBus.getDefault().post rather than logged, unlike
                // loadTopGames.
                EventBus.getDefault().post(new RequestFailedEvent());

            }

            @Override
            public void onSuccess(String body) {
                TabResult result = new Gson().fromJson(body, TabResult.class);
                ArrayList<TabDataResult> tabDataResults = new Gson().fromJson(result.getData(), new TypeToken<ArrayList<TabDataResult>>() {
                }.getType());
                List<Fragment> fragments = new ArrayList<>();
                // categoryNames and fragments are appended in the same loop, so tab position i and
                // page i come from the same TabDataResult. The tab click below depends on that
                // alignment.
                for (TabDataResult tabDataResult : tabDataResults) {
                    String text = tabDataResult.getCategoryName();
                    categoryNames.add(text);
                    fragments.add(StoreRecyclerFragment.newInstance(tabDataResult));
                }
                // getChildFragmentManager is used because the pages are nested inside this
                // fragment.
                viewPagerAdapter = new StoreViewPagerAdapter(getChildFragmentManager(), fragments);
                viewpager.setAdapter(viewPagerAdapter);
                // setViewPager ties tab selection to the pager. Selected text is red, and
                // unselected text uses R.color.unselect.
                tflStore.setViewPager(viewpager).setTextId(R.id.item_text).setSelectedColor(Color.RED).setUnSelectedColor(getResources().getColor(R.color.unselect));
                tflStore.setAdapter(new TabFlowAdapter<String>(R.layout.item_tab, categoryNames) {

                    @Override
                    public int getItemCount() {
                        return getDatas().size();
                    }

                    @Override
                    public void bindView(View view, String item, int position) {
                        // Every tab gets its category name and the tab_bottom_selected color,
                        // whatever its position.
                        setText(view, R.id.item_text, item).setTextColor(view, R.id.item_text, getResources().getColor(R.color.tab_bottom_selected));
                    }

                    @Override
                    public void onItemClick(View view, String item, int position) {
                        // Tapping tab i moves the pager to page i, relying on the aligned lists
                        // built in the loop above.
                        viewpager.setCurrentItem(position);
                    }
                });
            }
        });


    }

    /**
     * StoreFragment_ViewBinding already routes this through a debouncing listener. The
     * isFastClick(1000L) check adds a second filter and drops the click whenever it returns true.
     */
    @OnClick({R.id.iv_sign})
    public void onClick(View v) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_sign:
                // The popup ignores both the back key and taps outside it, so only its own code
                // can close it.
                new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SignRewardPopup(getContext())).show();
                break;
        }
    }

    /**
     * Delivered on the main thread, so the TextView can be written directly. Only GOID events
     * count, and the amount replaces the value instead of adding to it; for example, amount 350
     * sets the label to "350" and currentGold to 350.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardGainEvent event) {
        if (event.type == RewardType.GOID) {
            tvUserMoney.setText("" + event.amount);
            currentGold = event.amount;
        }
    }

}
