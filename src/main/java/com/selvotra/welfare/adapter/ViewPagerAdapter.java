/*
 * Feeds a mutable list of BaseFragment pages to a ViewPager and lets callers add, insert, remove
 * or replace pages at runtime. Each page's item id is its hash code, and two hash-to-position maps
 * let getItemPosition tell which existing pages moved or vanished after a change. Every mutation
 * edits the list, removes any dropped fragment from the FragmentManager, then calls refreshItems.
 */
package com.selvotra.welfare.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.selvotra.welfare.view.fragment.BaseFragment;

import java.util.List;

/**
 * 管理fragment的adapter
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private SparseArray<String> positionsById;
    private SparseArray<String> positionsByHash;

    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        positionsById = new SparseArray<>();
        positionsByHash = new SparseArray<>();
        rebuildPositionsById();
        rebuildPositionsByHash();
    }

    /**
     * Order matters: positionsByHash gets the new positions, notifyDataSetChanged makes the pager
     * call getItemPosition while positionsById still holds the old ones, and only then is
     * positionsById brought up to date.
     */
    private void refreshItems() {
        rebuildPositionsByHash();
        notifyDataSetChanged();
        rebuildPositionsById();
    }
    private void detachFragment(BaseFragment fragment) {
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragment);
        // commitNow removes the fragment synchronously, before the pager asks for its pages again
        // in refreshItems.
        ft.commitNow();
    }
    private void rebuildPositionsById() {
        positionsById.clear();
        for (int i = 0; i < fragments.size(); i++) {
            positionsById.put((int) getItemId(i), String.valueOf(i));
        }
    }
    private void rebuildPositionsByHash() {
        positionsByHash.clear();
        for (int i = 0; i < fragments.size(); i++) {
            positionsByHash.put((int) getItemId(i), String.valueOf(i));
        }
    }


    public void addFragment(BaseFragment fragment) {
        fragments.add(fragment); refreshItems();
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    public void insertFragment(int index, BaseFragment fragment) {
        fragments.add(index,fragment); refreshItems();
    }
    public void removeFragmentAt(int index) {
        // An index outside the list throws from List.get before anything is changed.
        BaseFragment f = fragments.get(index);
        fragments.remove(f);
        detachFragment(f);
        refreshItems();
    }

    public void removeFragment(BaseFragment fragment) {
        fragments.remove(fragment);
        detachFragment(fragment);
        refreshItems();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Worked example: pages [A, B], insert C at 0; the new positions are C=0, A=1, B=2 and the
        // old ones are A=0, B=1, so A and B get POSITION_NONE and are rebuilt, while C, absent
        // from the old map, falls through to POSITION_UNCHANGED.
        int hash = object.hashCode();
        final String position = positionsByHash.get(hash);
        if (position == null) {
            // this item has been removed
            return POSITION_NONE;
        }
        for (int i = 0, size = positionsById.size(); i < size; i++) {
            final int currentObject = positionsById.keyAt(i);
            if (currentObject == hash) {
                return position.equals(positionsById.get(currentObject)) ? POSITION_UNCHANGED : POSITION_NONE;
            }
        }
        return POSITION_UNCHANGED;
    }

    public void replaceFragmentAt(int index, BaseFragment fragment) {
        BaseFragment oldF = fragments.get(index);
        detachFragment(oldF);
        fragments.set(index, fragment);
        refreshItems();
    }

    public void replaceFragment(BaseFragment oldFragment, BaseFragment fragment) {
        int index = fragments.indexOf(oldFragment);
        // An unknown old fragment leaves the adapter untouched.
        if (index == -1) return;
        detachFragment(oldFragment);
        fragments.set(index,fragment);
        refreshItems();
    }

}
