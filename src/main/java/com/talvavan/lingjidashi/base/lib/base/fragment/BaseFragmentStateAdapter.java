/*
 * Same tab model as the FragmentPagerAdapter variant but built on FragmentStatePagerAdapter. Tab
 * descriptions are appended with a pager notification each time, and each page fragment is created
 * by class name with its arguments through Fragment.instantiate. A position-keyed cache holds
 * every fragment created, so getItem returns one instance per position for the adapter's lifetime.
 * getFragment looks up a fragment tagged with the tab's title first and uses getItem when none is
 * found.
 */
package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * desc: viewPage加载Fragment FragmentStatePagerAdapter形式
 */

public class BaseFragmentStateAdapter extends FragmentStatePagerAdapter {

    protected ArrayList<TabInFo> tabs;
    protected Context context;
    protected FragmentManager fragmentManager;
    protected SparseArray<Fragment> fragmentCache;

    public BaseFragmentStateAdapter(FragmentManager fm, Context activity) {
        super(fm);
        this.context = activity;
        this.fragmentManager = fm;
        this.tabs = new ArrayList<>();
        fragmentCache = new SparseArray<>();
    }

    /**
     * 增加一页
     */
    public void addTab(TabInFo tabInFo) {
        this.tabs.add(tabInFo);
        this.notifyDataSetChanged();
    }

    public void createTab(String title, String className, Bundle args, String tag) {
        TabInFo tabInFo = new TabInFo(title, className, args, tag);
        this.tabs.add(tabInFo);
        this.notifyDataSetChanged();
    }

    public Fragment getFragment(int position) {
        String tag = getFragmentTag(position);
        // Example: with tabs titled "A" and "B", getFragment(1) searches for tag "B"; on a miss it
        // returns the cached or newly instantiated fragment for position 1.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            return getItem(position);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        TabInFo tabInFo = this.tabs.get(position);
        Fragment fragment = fragmentCache.get(position);
        if (fragment == null) {
            // Fragment.instantiate throws if the class name can't be loaded and instantiated as a
            // Fragment.
            fragment = Fragment.instantiate(this.context, tabInFo.getClassName(), tabInFo.getArguments());
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public String getFragmentTag(int position) {
        TabInFo tabInFo = this.tabs.get(position);
        return tabInFo.getTitle();
    }

    @Override
    public int getCount() {
        return this.tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTag();
    }

}
