/*
 * Feeds a ViewPager from a growing list of tab descriptions, creating each page fragment by class
 * name through Fragment.instantiate with the tab's arguments. Tabs are only appended, and each
 * append notifies the pager. Created fragments are kept in a cache keyed by position, so getItem
 * returns the same instance for a position while the adapter lives. getFragment first asks the
 * FragmentManager for a fragment tagged with the tab's title and falls back to getItem.
 */
package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * desc: viewPage加载Fragment FragmentPagerAdapter形式
 */

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    protected ArrayList<TabInFo> tabs;
    protected Context context;
    protected FragmentManager fragmentManager;
    /**
     * Keyed by position; positions stay valid because tabs are only ever added at the end.
     */
    protected SparseArray<Fragment> fragmentCache;

    public BaseFragmentAdapter(FragmentManager fm, Context activity) {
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
            fragment = Fragment.instantiate(this.context, tabInFo.getClassName(), tabInFo.getArguments());
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    public static String makeFragmentName(int viewId, long id) {
        // Same "android:switcher:<viewId>:<id>" format FragmentPagerAdapter uses to tag the
        // fragments it adds, e.g. view 5 and id 2 give "android:switcher:5:2".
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
        // Shows the tab's tag field, not its title.
        return tabs.get(position).getTag();
    }

}
