/*
 * Shows the exchange history as a scrolling list built from data passed in by the screen that
 * opened it, and closes when the back text is tapped. initData reads a serialized
 * ExchangeUserResult from the Intent, parses its data string with Gson into ExchangeUserDataResult
 * items and gives them to an ExchangeHistoryAdapter on a vertical list; onClick finishes the
 * activity unless the tap comes too fast after the last one.
 */
package com.selvotra.welfare.view.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvotra.welfare.R;
import com.selvotra.welfare.adapter.ExchangeHistoryAdapter;
import com.selvotra.welfare.bean.result.ExchangeUserDataResult;
import com.selvotra.welfare.bean.result.ExchangeUserResult;

import app.welfare.core.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeHistoryActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    private ExchangeHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_history;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The Intent must carry this extra under the key "exchangeUserResult"; if it is missing
        // the result is null and the getData() call below throws.
        ExchangeUserResult dataResult = (ExchangeUserResult) intent.getSerializableExtra("exchangeUserResult");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds ExchangeUserDataResult objects rather than plain maps.
        List<ExchangeUserDataResult> exchangeUsers = gson.fromJson(dataResult.getData(), new TypeToken<ArrayList<ExchangeUserDataResult>>() {}.getType());

        adapter = new ExchangeHistoryAdapter(R.layout.item_exchange_history,exchangeUsers);
        // A LinearLayoutManager with default settings stacks the rows vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        // A tap for which isFastClick(500L) returns true is dropped, so a quick double tap cannot
        // run finish twice.
        if(ClickUtils.isFastClick(500L)){
            return;
        }
        finish();
    }

}
