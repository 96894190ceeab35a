package app.welfare.common.ui.list;

import android.view.View;

import com.selvotra.welfare.bean.result.GoodsDataResult;

/** A tap on one of a goods row's buttons. */
public interface ItemClickListener {
    void onItemClick(View view, GoodsDataResult data);
}
