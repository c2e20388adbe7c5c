/*
 * Keeps an ordered list of page descriptions for a FragmentPagerAdapter and turns each one into a
 * Fragment on demand. Pages are only appended, through the add methods, and each append calls
 * notifyDataSetChanged so the pager rereads the count. getCount and getPageTitle read straight
 * from that list. getItem resolves a position by checking a position-keyed cache, then a supplied
 * Fragment instance, and otherwise instantiating the named class with its arguments, caching
 * whatever it produced. getFragment first asks the FragmentManager for the page's stored tag and
 * falls back to getItem.
 */
package com.talvavan.teacherbase.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 通用Fragment适配器
 * 支持通过类名构造Fragment，支持自定义Fragment实例
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    protected FragmentManager fragmentManager;
    protected Context context;
    /**
     * The list index is the pager position, and pages are only appended, so a page keeps its
     * position once added.
     */
    protected ArrayList<PageInfo> pageInfos;
    /**
     * Keyed by position, this holds every Fragment that getItem has produced, so later calls for
     * the same position return the same instance.
     */
    protected SparseArray<Fragment> fragmentCache;

    public BaseFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        fragmentManager = fm;
        pageInfos = new ArrayList<>();
        fragmentCache = new SparseArray<>();
    }

    /**
     * 添加页面信息到适配器
     */
    public void addPageInfo(PageInfo pageInfo) {
        pageInfos.add(pageInfo);
        // Without this notification the pager would keep its old page count and never show the new
        // page.
        notifyDataSetChanged();
    }

    /**
     * 添加页面，通过参数构造Fragment
     */
    public void addPageWithArgs(String tag, String className, Bundle args, String title) {
        // A null Fragment here means getItem will build the page from className and args.
        PageInfo info = new PageInfo(tag, className, args, title, null);
        pageInfos.add(info);
        notifyDataSetChanged();
    }

    /**
     * 添加页面，使用已有的Fragment实例
     */
    public void addPageWithFragment(String tag, String className, Bundle args, String title, Fragment fragment) {
        PageInfo info = new PageInfo(tag, className, args, title, fragment);
        pageInfos.add(info);
        notifyDataSetChanged();
    }

    /**
     * 根据位置获取Fragment，优先从FragmentManager查找
     * @param pos 位置
     * @return Fragment实例
     */
    public Fragment getFragment(int pos) {
        String makeFragmentName = getFragmentTag(pos);
        // The lookup uses the tag stored in PageInfo. A Fragment found here is returned as is and
        // is not written into fragmentCache.
        Fragment fragment = fragmentManager.findFragmentByTag(makeFragmentName);
        if (fragment == null) {
            return getItem(pos);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int pos) {
        // A pos outside 0 to getCount() - 1 throws IndexOutOfBoundsException from ArrayList.get.
        PageInfo info = pageInfos.get(pos);
        Fragment fragment = fragmentCache.get(pos);
        if (fragment == null) {
            // A supplied instance wins over className. A page added through addPageWithFragment
            // never instantiates its class.
            if(info.fragment != null) {
                fragment = info.fragment;
            } else {
                // Fragment.instantiate builds the class by reflection through its public
                // no-argument constructor and sets the Bundle as arguments. A missing or
                // inaccessible class throws Fragment.InstantiationException.
                fragment = Fragment.instantiate(context, info.getClassName(), info.getArguments());
            }
            fragmentCache.put(pos, fragment);
        }
        return fragment;
    }

    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }


    /**
     * 获取指定位置页面的标签
     */
    public String getFragmentTag(int pos) {
        PageInfo pageInfo = pageInfos.get(pos);
        return pageInfo.getTag();
    }

    @Override
    public int getCount() {
        return pageInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int pos) {
        PageInfo info = pageInfos.get(pos);
        return info.getTitle();
    }

    /**
     * This is an immutable holder for everything the adapter needs for one page: its lookup tag,
     * how to build or supply its Fragment, and its title.
     */
    public static class PageInfo {
        private final String tag;
        private final String className;
        private final Bundle arguments;
        private final String title;
        private final Fragment fragment;

        public PageInfo(String tag, String className, Bundle arguments, String title, Fragment fragment) {
            this.tag = tag;
            this.className = className;
            this.arguments = arguments;
            this.title = title;
            this.fragment = fragment;
        }

        public Bundle getArguments() {
            return arguments;
        }

        public String getClassName() {
            return className;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }
    }
}
