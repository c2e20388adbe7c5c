/*
 * Shows the teacher's avatar and name above a two-page tab pager, with one page for CallFragment
 * and one for ServerFragment. onBindView finds the views, initArguments reads the start page
 * index, and initData builds the adapter, navigator and indicator on top of those views. Child
 * pages send the teacher back through showTeacher, and activity results are forwarded to the page
 * at the start index.
 */
package com.lanvovo.dashi.call.setmeal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.chat.model.RemainInfoModel;
import com.lanvovo.dashi.call.setmeal.inner.CallFragment;
import com.lanvovo.dashi.call.setmeal.inner.ServerFragment;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;
import com.talvavan.lingjidashi.base.lib.view.tab.DotStyle;
import com.talvavan.lingjidashi.base.lib.view.tab.TabItemModel;
import com.talvavan.lingjidashi.base.lib.view.tab.TabItemWithDotModel;
import com.talvavan.lingjidashi.base.lib.view.tab.TabWithDotNavigator;

import java.util.Arrays;
import java.util.List;

import mmc.image.ImageLoader;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class SetmealFragment extends BaseLingJiFragment implements TeacherInfoListener {
    private ImageView avatarView;
    private TextView nameView;
    private ControllerTab tabLayout;
    private ControllerViewPager viewPager;

    private BaseFragmentAdapter pagerAdapter;
    private TabWithDotNavigator tabNavigator;

    /**
     * This is the page selected when the pager is first set up and the page that receives
     * forwarded activity results; it stays 0 when no index argument is given.
     */
    private int initialIndex;

    @Override
    public int getLayoutId() {
        return R.layout.call_setmeal_layout;
    }

    public static SetmealFragment newInstance(Bundle args) {
        SetmealFragment fragment = new SetmealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initTabs() {
        // Each model pairs a tab title with the class name of the fragment that the adapter
        // creates for that page.
        TabItemWithDotModel[] tabModels = new TabItemWithDotModel[]{
                new TabItemWithDotModel(getString(R.string.call_setmeal_call_tab), CallFragment.class.getName(), "0", DotStyle.WITH_CONTENT_DOT),
                new TabItemWithDotModel(getString(R.string.call_setmeal_server_tab), ServerFragment.class.getName(), "0", DotStyle.WITH_CONTENT_DOT)
        };
        List<TabItemWithDotModel> tmp = Arrays.asList(tabModels);
        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), getActivity());
        for (int i = 0; i < tmp.size(); i++) {
            // Each tag is built from the tab view's id and the page position, so every page gets a
            // distinct tag within the child fragment manager.
            String tag = BaseFragmentAdapter.makeFragmentName(tabLayout.getId(), i);
            // Every page receives this fragment's own argument bundle, so both pages read the same
            // extras, including the extra_id that CallFragment uses.
            TabItemModel model = tmp.get(i);
            //设置参数
            pagerAdapter.addFragment(tag, model.getClassName(),
                    getArguments(), model.getTitle());
        }

        // A limit equal to the page count keeps every page's view alive while another page is
        // shown.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        tabNavigator = new TabWithDotNavigator(getActivity());
        tabNavigator.setupWithViewPager(viewPager, tmp);
        tabNavigator.setAdjustMode(true);
        tabLayout.setNavigator(tabNavigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
        // This runs after the indicator is bound, so the tab strip follows the jump to the start
        // page.
        viewPager.setCurrentItem(initialIndex);
    }

    @Override
    public void initData() {
        initTabs();
    }

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent, so the first tab is the default.
            initialIndex = args.getInt("extra_index");
        }
    }

    @Override
    public void onBindView(View view) {
        avatarView = (ImageView) view.findViewById(R.id.avatar);
        nameView = (TextView) view.findViewById(R.id.name);
        tabLayout = (ControllerTab) view.findViewById(R.id.tab_layout);
        viewPager = (ControllerViewPager) view.findViewById(R.id.view_pager);
    }

    @Override
    public void showTeacher(RemainInfoModel.Teacher teacher) {
        ImageLoader.getInstance().loadImage(getActivity(),
                teacher.getAvatar(), avatarView, -1);
        String name = teacher.getNickname();
        // The job title is appended only when it is non-empty: a nickname with an empty title is
        // shown alone, otherwise the text reads "nickname | title".
        if (!TextUtils.isEmpty(teacher.getJobTitle())) {
            name += " | " + teacher.getJobTitle();
        }
        nameView.setText(name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the page at the start index, looked up through the adapter; nothing is
        // forwarded if that page has not been created.
        Fragment fragment = pagerAdapter.getFragment(initialIndex);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
