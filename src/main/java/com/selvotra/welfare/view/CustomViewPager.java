/*
 * Adds nothing to ViewPager's behaviour; it only declares the constructor used when inflating from
 * XML.
 */
package com.selvotra.welfare.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The main screen's pager. */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
