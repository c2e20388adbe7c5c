/*
 * Builds the title strip for a pager where any tab can carry a dot badge. setupWithPager hands the
 * model list and the pager to TabAdapter. For each index, TabAdapter wraps a TabTitleView in a
 * BadgePagerTitleView, stores a measured width in the wrapper's tag and picks a DotFactory from
 * the item's DotStyle. That factory's BadgeApplier then uses the item's content string to decide
 * whether a badge is attached and which layout it uses. Tapping a title posts a runnable that
 * switches the pager page.
 */
package com.talvavan.teacherbase.view.tab.navigator;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvavan.lingjidashi.base.lib.view.tab.home.TabIndicatorHome;
import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.util.DensityUtil;
import com.talvavan.teacherbase.view.tab.model.DotStyle;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.title.TabTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;


/**
 * <p>带Dot的Tab</p>
 */
public class TabWithDotNavigator extends FixedWidthNavigator {

    /**
     * The list is stored by reference, and getCount and getTitleView read it live, so its size and
     * elements must still match the pager's pages whenever the navigator asks for title views.
     */
    public void setupWithPager(ViewPager pager, List<TabItemWithDotModel> list) {
        setAdapter(new TabAdapter(this, list, pager));
    }

    public TabWithDotNavigator(Context context) {
        super(context);
    }

    static class TabAdapter extends CommonNavigatorAdapter {

        final TabWithDotNavigator navigator;
        /**
         * Raw List: every read casts an element to TabItemWithDotModel, so an element of any other
         * type throws ClassCastException when its tab is built.
         */
        final List items;
        final ViewPager pager;

        TabAdapter(TabWithDotNavigator navigator, List items, ViewPager pager) {
            this.navigator = navigator;
            this.items = items;
            this.pager = pager;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
            String title = ((TabItemWithDotModel) items.get(index)).getTitle();
            String content = ((TabItemWithDotModel) items.get(index)).getContent();
            DotStyle dotStyle = ((TabItemWithDotModel) items.get(index)).getDotStyle();
            TabTitleView simplePagerTitleView = new TabTitleView(context,R.color.base_txt_color_normal,R.color.base_color_ffffc016);
            simplePagerTitleView.setText(title);
            // The text size must be set before the width is measured below, because
            // getDesiredWidth uses this view's paint; measuring first would use the paint's
            // earlier size.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Tag保存标题宽度加33dp
            float titleWidth = Layout.getDesiredWidth(title, simplePagerTitleView.getPaint());
            // The measured value is the unwrapped single-line width of the title. For example,
            // 56.7 px is truncated to 56 before the 33 dp pixel offset is added, and the sum is
            // boxed into the tag as an Integer.
            badgePagerTitleView.setTag((int) titleWidth + DensityUtil.dpToPx(navigator.getContext(), 33));
            // Each listener captures its own index, so every tab gets its own instance.
            simplePagerTitleView.setOnClickListener(new ItemClickListener(this, index));
            // Stays null for any other DotStyle, including null, and in that case no badge view is
            // set on this title.
            DotFactory createDotFactory = null;
            // 创建Badge
            if (DotStyle.SINGLE_DOT == dotStyle) {
                createDotFactory = new SingleDotFactory();
            } else if (DotStyle.WITH_CONTENT_DOT == dotStyle) {
                createDotFactory = new ContentDotFactory();
            }
            if (createDotFactory != null) {
                // createBadge returns a new applier on every call, so no badge state is shared
                // between tabs.
                createDotFactory.createBadge().apply(badgePagerTitleView, content);
            }
            badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
            return badgePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The indicator uses the same colour resource as the selected title text.
            return new TabIndicatorHome(context, R.color.base_color_ffffc016, 20, 4.0);
        }

        @Override
        public float getTitleWeight(Context context, int index) {
            return ((TabItemWithDotModel) items.get(index)).getDotSize();
        }

        static class ItemClickListener implements View.OnClickListener {
            final TabAdapter adapter;
            final int index;

            ItemClickListener(TabAdapter adapter, int index) {
                this.adapter = adapter;
                this.index = index;
            }

            @Override
            public void onClick(View v) {
                // Posting defers the page switch to the pager's message queue, so it runs after
                // the current click dispatch returns.
                adapter.pager.post(new SelectItemRunnable(this));
            }

            static class SelectItemRunnable implements Runnable {

                final ItemClickListener listener;

                SelectItemRunnable(ItemClickListener listener) {
                    this.listener = listener;
                }

                @Override
                public void run() {
                    // Passing false jumps straight to the page without a smooth scroll.
                    listener.adapter.pager.setCurrentItem(listener.index, false);
                }
            }
        }

    }

    private abstract static class BaseDotBadge implements BadgeApplier {
        /**
         * Places the badge relative to the inner title's content: horizontally at its right edge
         * with a 1 dp offset, and vertically at its top with a 2 dp offset.
         */
        protected void setBadgeRules(BadgePagerTitleView badgeView) {
            Context context = badgeView.getContext();
            int xOffset = DensityUtil.dpToPx(context, 1);
            int yOffset = DensityUtil.dpToPx(context, 2);
            badgeView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, xOffset));
            badgeView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, yOffset));
        }

        protected boolean hasContent(String content) {
            // Null or empty content, or exactly "0", means no badge. "5", and also "00", count as
            // content because only the exact string "0" is excluded.
            return !TextUtils.isEmpty(content) && !"0".equals(content);
        }
    }

    /**
     * 单个Dot产生器工厂
     */
    static class SingleDotFactory extends DotFactory {

        @Override
        public BadgeApplier createBadge() {
            return new SingleDotBadge();
        }

    }

    /**
     * 包含内容的Dot产生器工厂
     */
    static class ContentDotFactory extends DotFactory {

        @Override
        public BadgeApplier createBadge() {
            return new ContentDotBadge();
        }

    }

    /**
     * 标签Dot设置接口
     */
    interface BadgeApplier {
        void apply(BadgePagerTitleView badgeView, String content);
    }

    /**
     * 小圆点产生器工厂
     */
    abstract static class DotFactory {
        /**
         * A private constructor means only classes nested inside TabWithDotNavigator can subclass
         * DotFactory.
         */
        private DotFactory() {}

        /**
         * 创建
         *
         * @return 设置Badge Dot小圆点的接口
         */
        public abstract BadgeApplier createBadge();
    }

    /**
     * 单个小圆点Dot
     */
    private static class SingleDotBadge extends BaseDotBadge {
        @Override
        public void apply(BadgePagerTitleView badgeView, String content) {
            if (hasContent(content)) {
                // The layout is inflated with a null parent, so layout_ attributes on its root
                // element are not applied.
                badgeView.setBadgeView(LayoutInflater.from(badgeView.getContext()).inflate(R.layout.base_teacher_single_dot_view, null));
                setBadgeRules(badgeView);
                // Keeps the badge when the tab becomes selected, instead of letting the badge
                // title view remove it.
                badgeView.setAutoCancelBadge(false);
            } else {
                badgeView.setBadgeView(null);
            }
        }
    }

    /**
     * 带内容的小圆点Dot
     */
    private static class ContentDotBadge extends BaseDotBadge {
        @Override
        public void apply(BadgePagerTitleView badgeView, String content) {
            if (hasContent(content)) {
                Context context = badgeView.getContext();
                // The layout is chosen by length: "99" (2 chars) uses the view2 layout, and "99+"
                // (3 chars) uses the other one. The root of both layouts must be a TextView, or
                // the cast fails.
                TextView tvContent = (TextView) LayoutInflater.from(context).inflate(content.length() > 2 ? R.layout.base_teacher_with_content_dot_view : R.layout.base_teacher_with_content_dot_view2, null);
                tvContent.setText(content);
                badgeView.setBadgeView(tvContent);
                setBadgeRules(badgeView);
                badgeView.setAutoCancelBadge(false);
            } else {
                badgeView.setBadgeView(null);
            }
        }
    }

}
