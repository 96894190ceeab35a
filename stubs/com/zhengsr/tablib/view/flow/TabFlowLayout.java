/*
 * Stand-in for zhengsr's TabFlowLayout (com.zhengsr.tablib), which no registry here serves: only the
 * members the app calls. One tab per adapter item in a row; a tap selects the pager page, and the
 * pager's page decides which tab's text shows the selected colour.
 */
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

public class TabFlowLayout extends LinearLayout {
    private ViewPager viewPager;
    private int textId;
    private int selectedColor;
    private int unSelectedColor;

    /**
     * The attributes reach LinearLayout only, and no tab indicator is drawn, unlike the library's
     * TabFlowLayout, which draws an indicator under the selected tab.
     */
    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TabFlowLayout setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        return this;
    }

    public TabFlowLayout setTextId(int textId) {
        this.textId = textId;
        return this;
    }

    public TabFlowLayout setSelectedColor(int color) {
        selectedColor = color;
        return this;
    }

    public TabFlowLayout setUnSelectedColor(int color) {
        unSelectedColor = color;
        return this;
    }

    public <T> void setAdapter(TabFlowAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            T item = adapter.getDatas().get(i);
            int position = i;
            adapter.bindView(tab, item, position);
            tab.setOnClickListener(v -> adapter.onItemClick(v, item, position));
            addView(tab);
        }
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            TextView text = textId != 0 ? tab.findViewById(textId) : null;
            if (text != null) {
                text.setTextColor(i == position ? selectedColor : unSelectedColor);
            }
        }
    }
}
