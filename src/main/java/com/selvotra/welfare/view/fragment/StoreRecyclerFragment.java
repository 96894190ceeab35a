/*
 * Shows one tab of goods as a paged list and handles the exchange and reward buttons in each row.
 * onStart and pull-to-refresh both go through refresh(), which resets pageState and calls
 * loadGoods. The load-more footer also calls loadGoods, which posts the tab id and current page,
 * then replaces or appends rows and advances pageState. Item taps send an exchange request and
 * choose a popup, toast or event from the returned type. Failed requests are reported by posting
 * RequestFailedEvent on EventBus.
 */
package com.selvotra.welfare.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.StoreArticleAdapter;
import com.selvotra.welfare.bean.result.ExchangeResult;
import com.selvotra.welfare.bean.result.GoodsDataResult;
import com.selvotra.welfare.bean.result.GoodsResult;
import com.selvotra.welfare.bean.result.TabDataResult;
import com.selvotra.welfare.view.popup.ExchangeFailedPopup;
import com.selvotra.welfare.view.popup.ExchangeNoGoodPopup;
import com.selvotra.welfare.view.popup.ExchangeSuccessPopup;

import welfare.api.ApiUrls;
import welfare.api.WelfareApi;
import welfare.event.RequestFailedEvent;
import welfare.event.RewardGainEvent;
import welfare.event.RewardRequestEvent;
import welfare.event.RewardScene;
import welfare.event.RewardType;
import app.welfare.common.ui.list.ItemClickListener;
import app.welfare.common.ui.list.Paginator;
import app.welfare.core.util.ClickUtils;
import app.welfare.core.util.ToastUtil;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import com.zhouyou.http.EasyHttp;
import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the adapter's ItemClickListener, so a button tap inside a row arrives in
 * onItemClick together with that row's GoodsDataResult.
 */
public class StoreRecyclerFragment extends BaseFragment implements ItemClickListener {

    @BindView(R.id.recycler)
    public RecyclerView recycler;


    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    private StoreArticleAdapter adapter;
    /**
     * Holds the page to request next. It is reset on refresh and advanced only after a response
     * with code "200", so an error or any other code leaves it unchanged.
     */
    private Paginator pageState = new Paginator();
    /**
     * Set in initView from the fragment arguments; its id selects which goods list loadGoods asks
     * for.
     */
    private TabDataResult tabData;


    @Override
    public int getLayoutId() {
        return R.layout.rl_store;
    }

    private void initRecycler() {
        adapter = new StoreArticleAdapter();
        // The adapter must exist before initLoadMore, which reads adapter.getLoadMoreModule().
        adapter.setAnimationEnable(true);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        adapter.setClickListener(this);
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // With automatic loading off, reaching the end of the list alone does not fire the
        // load-more listener, and the next line keeps the footer out of use while the first page
        // does not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initSwipeLayout() {
        swipeLayout.setColorSchemeColors(Color.rgb(47,223,189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void loadMore() {
        loadGoods();
    }

    /**
     * Passes the tab through the argument bundle under "bean" for initView to read back, so a
     * fragment built any other way has no arguments and fails in initView.
     */
    public static StoreRecyclerFragment newInstance(TabDataResult bean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        StoreRecyclerFragment fragment = new StoreRecyclerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Load-more is switched off first so the footer cannot request a later page while page one is
     * fetched; the success branch of loadGoods switches it back on.
     */
    private void refresh() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageState.reset();
        loadGoods();
    }

    /**
     * The tab id and the page that pageState asks for go in the request body.
     */
    private void loadGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("id",tabData.getId());
        map.put("page", pageState.getPage());
        JSONObject jsonObject = new JSONObject(map);
        EasyHttp.post(ApiUrls.GOODS_URL).upJson(jsonObject.toString()).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post(new RequestFailedEvent());
            }

            @Override
            public void onSuccess(String result) {
                // The envelope is parsed first. Its data field is itself a JSON string holding the
                // goods array, so it is parsed a second time with a TypeToken for the list type.
                GoodsResult goodsResult = new Gson().fromJson(result, GoodsResult.class);
                if ("200".equals(goodsResult.getCode())) {
                    String data = goodsResult.getData();
                    List<GoodsDataResult> goodsDataResults = new Gson().fromJson(data, new TypeToken<ArrayList<GoodsDataResult>>() {
                    }.getType());
                    swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // Checked before nextPage() below, so it describes the page just fetched: the
                    // first page replaces all rows and any later page is appended.
                    if (pageState.isFirstPage()) {
                        adapter.setList(goodsDataResults);
                    } else {
                        adapter.addData(goodsDataResults);
                    }
                    // A page shorter than PAGE_SIZE (for example 12 of 20) takes the loadMoreEnd() branch. A
                    // full page of 20 takes the loadMoreComplete() branch.
                    if (goodsDataResults.size() < PAGE_SIZE) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Only this success path moves pageState forward.
                    pageState.nextPage();
                } else {
                    EventBus.getDefault().post(new RequestFailedEvent());
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, GoodsDataResult data) {
        // When ClickUtils reports a tap within 1000 ms of the previous one it is ignored, so a
        // double tap does not send two exchange requests.
        if(ClickUtils.isFastClick(1000L)){
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_product_exchange) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", data.getId());
            JSONObject jsonObject = new JSONObject(map);
            // The exchange is a PUT that carries only the goods id; the response code and
            // data.type decide what the user sees.
            EasyHttp.put(ApiUrls.EXCHANGE_URL).upJson(jsonObject.toString()).execute(new SimpleCallBack<String>() {

                @Override
                public void onError(ApiException e) {
                    EventBus.getDefault().post(new RequestFailedEvent());
                }

                @Override
                public void onSuccess(String result) {
                    Logger.e(result);
                    ExchangeResult exchangeResult = new Gson().fromJson(result, ExchangeResult.class);
                    // Code "500" counts as a failed request. Any code other than "500" and "200"
                    // gives no feedback.
                    if ("500".equals(exchangeResult.getCode())) {
                        EventBus.getDefault().post(new RequestFailedEvent());
                    } else if("200".equals(exchangeResult.getCode())){
                        // Type 0 opens ExchangeFailedPopup in store mode with the item price, from
                        // which that popup computes the missing gold.
                        if (exchangeResult.getData().getType() == 0) {
                            new XPopup.Builder(activity)
                                    .hasShadowBg(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new ExchangeFailedPopup(activity, ExchangeFailedPopup.TYPE_STORE, exchangeResult.getData().getExCommodity().getPrice()))
                                    .show();
                        } else if (exchangeResult.getData().getType() == 1) {
                            new XPopup.Builder(getContext())
                                    .hasShadowBg(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new ExchangeSuccessPopup(activity, exchangeResult))
                                    .show();
                            // After a success the remaining balance in data.surplus is posted to
                            // subscribers as a gold RewardGainEvent.
                            EventBus.getDefault().post(new RewardGainEvent(RewardType.GOID, exchangeResult.getData().getSurplus()));
                        } else if (exchangeResult.getData().getType() == 2) {
                            // Types 2 and 3 only show a toast. A type outside 0 to 4 shows
                            // nothing.
                            ToastUtil.showToast(activity, "修改数据库错误");
                        } else if (exchangeResult.getData().getType() == 3) {
                            ToastUtil.showToast(activity, "错误数据，请刷新");
                        } else if (exchangeResult.getData().getType() == 4) {
                            // Type 4 opens ExchangeNoGoodPopup with the GET_GOLD scene, so its
                            // button asks for a gold reward.
                            new XPopup.Builder(getContext())
                                    .hasShadowBg(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new ExchangeNoGoodPopup(getContext(), RewardScene.GET_GOLD))
                                    .show();
                        }
                    }
                }
            });
        }
        // Checked separately from the exchange button. It reports event 3 with the goods id, then
        // asks for a gold reward under a new random request id.
        if (id == R.id.iv_exchange) {
            WelfareApi.reportEvent(3,data.getGoodsId(),null,null);
            EventBus.getDefault().post(new RewardRequestEvent(RewardScene.GET_GOLD, UUID.randomUUID().toString()));
        }
    }

    @Override
    public void initView(View contentView) {
        // Requires the arguments set by newInstance. This must run before the first loadGoods,
        // which reads tabData.getId().
        tabData = (TabDataResult) getArguments().getSerializable("bean");
        initRecycler();
        initSwipeLayout();
        initLoadMore();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this fragment reloads from page one with the
        // spinner shown. Only loadGoods' success branch clears the spinner.
        swipeLayout.setRefreshing(true);
        refresh();
    }

    private static final int PAGE_SIZE = 20;
    @Override
    public String getFragmentName() {
        return "StoreRecyclerFragment";
    }

}
