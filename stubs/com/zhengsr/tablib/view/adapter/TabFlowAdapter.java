/* Stand-in for zhengsr's TabFlowAdapter: the tab layout, the items, and how each tab is bound and tapped. */
package com.zhengsr.tablib.view.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class TabFlowAdapter<T> {
    private final int layoutId;
    private final List<T> datas;

    public TabFlowAdapter(int layoutId, List<T> datas) {
        this.layoutId = layoutId;
        this.datas = datas;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getDatas() {
        return datas;
    }

    public int getItemCount() {
        return datas.size();
    }

    public abstract void bindView(View view, T data, int position);

    public void onItemClick(View view, T data, int position) {
    }

    public TabFlowAdapter<T> setText(View view, int viewId, String text) {
        ((TextView) view.findViewById(viewId)).setText(text);
        return this;
    }

    public TabFlowAdapter<T> setTextColor(View view, int viewId, int color) {
        ((TextView) view.findViewById(viewId)).setTextColor(color);
        return this;
    }
}
