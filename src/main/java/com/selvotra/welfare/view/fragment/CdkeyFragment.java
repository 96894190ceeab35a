/*
 * Drives a coin exchange screen: it shows the user's coin balance, a horizontal strip of games and
 * a paged list of goods that can be exchanged for coins. Its arguments must supply "Coin",
 * "ExchangeList" and "foundActivity". initView (called from onViewCreated) sets up the adapters;
 * onStart and swipe-to-refresh reset the shared Paginator and load the first page, and load-more
 * fetches the following pages. Exchange results and coin rewards arrive as RewardGainEvent through
 * EventBus and update the balance views and the static currentCoin. AdConfig.CHECK_ACHIEVE_LIMIT
 * switches the texts, the rule screen and a two-item cap on goods.
 */
package com.selvotra.welfare.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.CdKeyArticleAdapter;
import com.selvotra.welfare.adapter.StoreTopAdapter;
import com.selvotra.welfare.bean.result.ExchangeResult;
import com.selvotra.welfare.bean.result.ExchangeUserDataResult;
import com.selvotra.welfare.bean.result.ExchangeUserResult;
import com.selvotra.welfare.bean.result.FoundActivityDataResult;
import com.selvotra.welfare.bean.result.GoodsDataResult;
import com.selvotra.welfare.bean.result.GoodsResult;
import com.selvotra.welfare.bean.result.TopGameDataResult;
import com.selvotra.welfare.bean.result.TopGameResult;
import com.selvotra.welfare.view.CdkSmoothScrollLayout;
import com.selvotra.welfare.view.activity.ExchangeHistoryActivity;
import com.selvotra.welfare.view.activity.ExchangeHistoryNoOneActivity;
import com.selvotra.welfare.view.activity.ExchangeRuleActivity;
import com.selvotra.welfare.view.popup.ExchangeFailedPopup;
import com.selvotra.welfare.view.popup.ExchangeNoGoodPopup;
import com.selvotra.welfare.view.popup.ExchangeSuccessPopup;
import com.selvotra.welfare.view.popup.SignRewardPopup;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import welfare.model.TextPair;
import ad.sdk.AdConfig;
import welfare.event.RequestFailedEvent;
import welfare.event.RewardGainEvent;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import welfare.event.RewardType;
import welfare.api.ApiUrls;
import welfare.api.WelfareApi;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.LanguageManager;
import app.welfare.core.util.ToastUtil;
import app.welfare.common.ui.list.ItemClickListener;
import app.welfare.common.ui.list.Paginator;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements ItemClickListener because initArticleList passes this fragment to the goods adapter,
 * which routes clicks on item views to onItemClick.
 */
public class CdkeyFragment extends BaseFragment implements ItemClickListener {

    /**
     * A page that returns fewer items than this is taken as the last one; for example, a response
     * with 12 goods calls loadMoreEnd. The request itself sends only the page number, not this
     * size.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.frag_cdk;
    }

    @Override
    public String getFragmentName() {
        return "CdkeyFragment";
    }

    @BindView(R.id.tv_cdk_good_title)
    public TextView tvCdkGoodTitle;

    @BindView(R.id.rv_top)
    public RecyclerView rvTop;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    private CdKeyArticleAdapter articleAdapter;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    private StoreTopAdapter storeTopAdapter;
    /**
     * Shared by refresh and load-more: its page is sent with each goods request and advanced after
     * every successful response.
     */
    private Paginator paginator = new Paginator();

    @BindView(R.id.iv_coin)
    public ImageView ivCoin;

    @BindView(R.id.iv_sign)
    public ImageView ivSign;

    @BindView(R.id.tv_get_gold)
    public TextView tvSign;

    @BindView(R.id.tv_coin)
    public TextView tvCoin;

    @BindView(R.id.tv_cdk_good_des)
    public TextView tvCdkGoodDes;

    @BindView(R.id.cdkey_my_money_tv)
    public TextView cdkey_my_money_tv;

    @BindView(R.id.smoothScrollLayout)
    public CdkSmoothScrollLayout smoothScrollLayout;

    @BindView(R.id.hs_game)
    public HorizontalScrollView horizontalScrollView;

    @BindView(R.id.tv_game_tip)
    public TextView tvGameTip;

    /**
     * Static, so it is shared across instances; it is set from the "Coin" argument in initView and
     * from coin RewardGainEvents.
     */
    public static long currentCoin = 0;

    private ArrayList<String> exchangeList;

    private List<TextPair> goodsList = new ArrayList<>();

    @Override
    public void loadArguments() {
        // Requires arguments containing "ExchangeList"; this runs on the first resume, after
        // ButterKnife has bound smoothScrollLayout.
        exchangeList = getArguments().getStringArrayList("ExchangeList");
        smoothScrollLayout.setData(exchangeList);
    }

    @OnClick({R.id.user_get_ad_lr, R.id.iv_sign, R.id.tv_get_gold, R.id.top_fl, R.id.exchange_history_lr})
    public void onClick(View v) {
        // A one-second rapid-click guard, on top of the debouncing done by the binding's
        // listeners.
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        switch (v.getId()) {
            case R.id.user_get_ad_lr:
                // 广告金币激励
                EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, UUID.randomUUID().toString()));
                break;
            case R.id.iv_sign:
            case R.id.tv_get_gold:
                new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SignRewardPopup(getContext())).show();
                break;

            case R.id.top_fl:
                // The rule screen opens only when the flag is set; otherwise the click does
                // nothing.
                if (AdConfig.CHECK_ACHIEVE_LIMIT) {
                    startActivity(new Intent(getContext(), ExchangeRuleActivity.class));
                }
                break;

            // 兑换参与历史
            case R.id.exchange_history_lr:
                EasyHttp.post(ApiUrls.EXCHANGE_USER_URL).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.e(e, e.getMessage());
                        EventBus.getDefault().post(new RequestFailedEvent());
                    }

                    @Override
                    public void onSuccess(String s) {
                        ExchangeUserResult userResult = new Gson().fromJson(s, ExchangeUserResult.class);
                        // The data field of the response is parsed a second time into the list of
                        // history entries.
                        ArrayList<ExchangeUserDataResult> list = new Gson().fromJson(userResult.getData(), new TypeToken<ArrayList<ExchangeUserDataResult>>() {
                        }.getType());

                        // A null list is reported as a failed request, an empty list opens the
                        // empty-history screen, and a non-empty list passes the whole parsed
                        // result to the history screen.
                        if (list == null) {
                            EventBus.getDefault().post(new RequestFailedEvent());
                        } else if (list.size() == 0) {
                            Intent intent = new Intent(activity, ExchangeHistoryNoOneActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, ExchangeHistoryActivity.class);
                            intent.putExtra("exchangeUserResult", userResult);
                            startActivity(intent);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        tvCoin.setText(getArguments().getString("Coin"));
        // "Coin" must be a decimal string; for example, "1500" sets currentCoin to 1500, and a
        // missing or non-numeric value makes parseLong throw.
        currentCoin = Long.parseLong(getArguments().getString("Coin"));
        // Order matters: initLoadMore configures the adapter that initArticleList creates, so the
        // list must be set up first.
        initArticleList();
        loadTopGames();
        initSwipeRefresh();
        initLoadMore();

        if (AdConfig.CHECK_ACHIEVE_LIMIT) {
            tvCdkGoodDes.setText(LanguageManager.getInstance().getString("cdkey_exchange_remark", "随机抽取游戏内道具"));
            tvCdkGoodTitle.setText(LanguageManager.getInstance().getString("cdkey_title_cdkExchange", "CDKEY兑换"));
        } else {
            tvCdkGoodDes.setText("兑换各种视频会员");
            tvCdkGoodTitle.setText("视频会员兑换");
        }

        tvTitle.setText(LanguageManager.getInstance().getString("cdkey_title", "CDKEY"));
    }


    private void initArticleList() {
        articleAdapter = new CdKeyArticleAdapter();
        articleAdapter.setAnimationEnable(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(articleAdapter);
        articleAdapter.setClickListener(this);
    }

    private void initLoadMore() {
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreGoods();
            }
        });
        // Load-more is not triggered automatically on scroll and does not fire when the list is
        // shorter than the screen.
        articleAdapter.getLoadMoreModule().setAutoLoadMore(false);
        articleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initSwipeRefresh() {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndLoadGoods();
            }
        });
    }

    private void loadTopGames() {
        EasyHttp.post(ApiUrls.CDK_APP_URL).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.e(e, e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                TopGameResult topGameResult = new Gson().fromJson(s, TopGameResult.class);
                // As with the history request, the data field is parsed again into the list of
                // games.
                ArrayList<TopGameDataResult> list = new Gson().fromJson(topGameResult.getData(), new TypeToken<ArrayList<TopGameDataResult>>() {
                }.getType());

                // 横向的LinearLayoutManager
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                // A new adapter is built on each successful response, using the "foundActivity"
                // serializable argument.
                storeTopAdapter = new StoreTopAdapter(activity, (FoundActivityDataResult) getArguments().getSerializable("foundActivity"));
                rvTop.setLayoutManager(linearLayoutManager);
                rvTop.setAdapter(storeTopAdapter);
                storeTopAdapter.setList(list);
                // With no games, both the horizontal strip and its tip text are hidden.
                if(list.isEmpty()) {
                    horizontalScrollView.setVisibility(View.GONE);
                    tvGameTip.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadMoreGoods() {
        loadGoodsList();
    }

    private void resetAndLoadGoods() {
        // 重置加载更多
        articleAdapter.getLoadMoreModule().setEnableLoadMore(false);
        paginator.reset();
        loadGoodsList();
    }

    private void loadGoodsList() {
        // The body is assembled by hand; for example, if getPage() returns 3, the body is
        // {"page":3}.
        EasyHttp.post(ApiUrls.CDK_URL).upJson("{\"page\":" + paginator.getPage() + "}").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post(new RequestFailedEvent());
            }

            @Override
            public void onSuccess(String s) {
                GoodsResult goodsResult = new Gson().fromJson(s, GoodsResult.class);
                List<GoodsDataResult> goodsDataResultList = new Gson().fromJson(goodsResult.getData(), new TypeToken<ArrayList<GoodsDataResult>>() {
                }.getType());
                if (!AdConfig.CHECK_ACHIEVE_LIMIT) {
                    // only the first two goods are offered in this mode
                    List<GoodsDataResult> newGoodsDataResultList = new ArrayList<>();
                    // Copies at most two items and handles shorter lists; for example, 5 items
                    // give 2 and 1 item gives 1. Because the capped list is always below
                    // PAGE_SIZE, this mode always ends load-more.
                    for (int i = 0; i < 2 && i < goodsDataResultList.size(); i++) {
                        newGoodsDataResultList.add(goodsDataResultList.get(i));
                    }
                    goodsDataResultList = newGoodsDataResultList;
                }
                // Stops the refresh spinner that onStart or a swipe started.
                swipeLayout.setRefreshing(false);
                articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // Checked before nextPage, so it refers to the page just fetched: the first page
                // replaces the list and later pages are appended.
                if (paginator.isFirstPage()) {
                    articleAdapter.setList(goodsDataResultList);
                } else {
                    articleAdapter.addData(goodsDataResultList);
                }
                if (goodsDataResultList.size() < PAGE_SIZE) {
                    // 没有更多数据了
                    articleAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    // 还有数据可以加载
                    articleAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Advances after every successful response, including the last one.
                paginator.nextPage();
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts in so that onMessageEvent receives RewardGainEvent.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, after the views are bound: it shows the spinner and
        // reloads from the first page.
        swipeLayout.setRefreshing(true);
        resetAndLoadGoods();
    }

    @Override
    public void onItemClick(View view, GoodsDataResult goodsDataResult) {
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        // 兑换CDK
        if (view.getId() == R.id.tv_product_exchange) {

            HashMap<String, Object> map = new HashMap<>();
            map.put("id", goodsDataResult.getId());
            // The body is a JSON object with the goods id under "id".
            JSONObject jsonObject = new JSONObject(map);

            EasyHttp.put(ApiUrls.EXCHANGE_URL).upJson(jsonObject.toString()).execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    EventBus.getDefault().post(new RequestFailedEvent());
                }

                @Override
                public void onSuccess(String s) {
                    ExchangeResult exchangeResult = new Gson().fromJson(s, ExchangeResult.class);
                    Logger.e(s);
                    // The code is compared as a string: "500" posts a failure, "200" branches on
                    // the data type, and any other code does nothing.
                    if ("500".equals(exchangeResult.getCode())) {
                        EventBus.getDefault().post(new RequestFailedEvent());
                    } else if ("200".equals(exchangeResult.getCode())) {
                        // Types 0 to 4 each choose an outcome: 0 shows the failed popup with the
                        // commodity price, 1 shows success and updates the balance, 2 and 3 show
                        // toasts, and 4 shows the no-goods popup. Any other type shows nothing.
                        if (exchangeResult.getData().getType() == 0) {
                            new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ExchangeFailedPopup(getContext(), 2, exchangeResult.getData().getExCommodity().getPrice())).show();
                        } else if (exchangeResult.getData().getType() == 1) {
                            new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ExchangeSuccessPopup(getContext(), exchangeResult)).show();
                            // 更新币剩余数据
                            EventBus.getDefault().post(new RewardGainEvent(RewardType.COIN, exchangeResult.getData().getSurplus()));
                            // The remaining coins are also stored as a string under "user_coin".
                            LanguageManager.getInstance().putString("user_coin",exchangeResult.getData().getSurplus() + "");
                        } else if (exchangeResult.getData().getType() == 2) {
                            ToastUtil.show(activity,"修改数据库错误");
                        } else if (exchangeResult.getData().getType() == 3) {
                            ToastUtil.show(activity,"错误数据，请刷新");
                        } else if (exchangeResult.getData().getType() == 4) {
                            new XPopup.Builder(getContext()).hasShadowBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new ExchangeNoGoodPopup(getContext(), RewardScene.GET_COIN)).show();
                        }
                    }
                }
            });
        }
        // This check is independent of the one above; a click on the item's iv_exchange view
        // requests a rewarded ad with a fresh random id and reports event 4 with the goods id.
        if (view.getId() == R.id.iv_exchange) {
            EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_COIN, UUID.randomUUID().toString()));
            WelfareApi.reportEvent(4, goodsDataResult.getGoodsId(), null, null);
        }
    }

    // gain coin event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardGainEvent event) {
        // ThreadMode.MAIN delivers on the main thread, so the text view can be set here. Only coin
        // rewards change the balances shown and currentCoin.
        if (event.type == RewardType.COIN) {
            // Shows the new amount in both balance views.
            cdkey_my_money_tv.setText(event.amount + "");
            tvCoin.setText(event.amount + "");
            currentCoin = event.amount;
        }
    }
}
