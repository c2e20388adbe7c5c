/*
 * Hosts two HotNewFragment lists, one hot and one new, in topic_container under the tags "hot" and
 * "new", and shows one at a time. initData first looks each fragment up by tag, so existing
 * instances are reused, and creates only the missing ones before selecting the hot tab. Tab clicks
 * switch which fragment is shown and swap the selected and normal text styles. currentSort starts
 * null, so the first selectHot always runs, and later taps on the tab that is already selected do
 * nothing. The tabs are found in onBindView, and both select methods use them, so that method has
 * to run before initData.
 */
package com.lanvovo.dashi.topic.topiclist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvovo.dashi.topic.R;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;

/**
 * <P>Description: 话题列表
 */
public class TopicFragment extends BaseVpLazyFragment implements View.OnClickListener {

    private static final String TAG_HEAD = "hot";
    private static final String TAG_FOOT = "new";
    private HotNewFragment hotFragment;
    private HotNewFragment newFragment;
    private TextView hotTab;
    private TextView newTab;
    private SortTypeEnum currentSort;


    /**
     * Shows the hot list and hides the new one; returning early avoids restyling and re-showing
     * when hot is already current.
     */
    private void selectHot() {
        if (currentSort == SortTypeEnum.HOT) {
            return;
        }
        currentSort = SortTypeEnum.HOT;
        hotTab.setTextAppearance(getActivity(), R.style.topic_hot_new_text_select);
        newTab.setTextAppearance(getActivity(), R.style.topic_hot_new_text_normal);
        showFragment((androidx.fragment.app.Fragment) hotFragment);
        hideFragment(newFragment);
    }

    /**
     * Mirror of selectHot for the new-sorted list.
     */
    private void selectNew() {
        if (currentSort == SortTypeEnum.NEW) {
            return;
        }
        currentSort = SortTypeEnum.NEW;
        newTab.setTextAppearance(getActivity(), R.style.topic_hot_new_text_select);
        hotTab.setTextAppearance(getActivity(), R.style.topic_hot_new_text_normal);
        showFragment((androidx.fragment.app.Fragment) newFragment);
        hideFragment(hotFragment);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        hotFragment = (HotNewFragment) findFragment(TAG_HEAD);
        if (hotFragment == null) {
            hotFragment = HotNewFragment.newInstance(true);
            addFragment(R.id.topic_container, hotFragment, TAG_HEAD, false);
        }
        newFragment = (HotNewFragment) findFragment(TAG_FOOT);
        // The boolean passed to newInstance decides each fragment's sort, and the tag used here is
        // the one that findFragment looks up on the next pass.
        if (newFragment == null) {
            newFragment = HotNewFragment.newInstance(false);
            addFragment(R.id.topic_container, newFragment, TAG_FOOT, false);
        }
        selectHot();
    }

    /**
     * 绑定视图
     */
    @Override
    public void onBindView(View rootView) {
        hotTab = rootView.findViewById(R.id.topic_hot);
        newTab = rootView.findViewById(R.id.topic_new);
        hotTab.setOnClickListener(this);
        newTab.setOnClickListener(this);
    }

    /**
     * 布局文件id
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.topic_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Compares view identity against the two tab fields; a click from any other view is
        // ignored.
        if (v == hotTab) {
            selectHot();
        } else if (v == newTab) {
            selectNew();
        }
    }
}
