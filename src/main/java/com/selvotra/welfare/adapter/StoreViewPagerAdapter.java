/*
 * Serves a fixed, caller-owned list of fragments to a ViewPager by position, with the page count
 * taken from the list's current size.
 */
package com.selvotra.welfare.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class StoreViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public StoreViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
