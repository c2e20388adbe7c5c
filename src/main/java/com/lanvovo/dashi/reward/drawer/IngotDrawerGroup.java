/*
 * A full-size overlay that slides a drawer panel up from below the screen over a dimmed mask, and
 * slides it away again. setupForActivity parks the drawer one screen height down with the mask
 * hidden. show() and hide() each build an AnimatorSet that runs a translation and a mask fade
 * together, and the shown flag and the running sets block overlapping requests. setupTabs fills
 * the inner ViewPager with tab fragments and binds the tab strip to it, and a ToggleCallback, if
 * set, hears when the drawer opens and closes.
 */
package com.lanvovo.dashi.reward.drawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.reward.R;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseFragmentAdapter;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerTab;
import com.talvavan.lingjidashi.base.lib.view.tab.ControllerViewPager;
import com.talvavan.teacherbase.view.tab.model.TabItemModel;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;
import com.talvavan.teacherbase.view.tab.navigator.TabWithDotNavigator;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import oms.mmc.util.AppUtil;
import oms.mmc.util.ThrottledClickListener;

public class IngotDrawerGroup extends FrameLayout {
    /**
     * Dim layer behind the drawer; its alpha and visibility follow the drawer animations.
     */
    protected View dimMask;
    private View drawer;
    private ControllerTab tabs;
    private ControllerViewPager viewPager;// tab对应的viewpager

    private BaseFragmentAdapter pagerAdapter;

    //点击遮罩层是否收起
    protected boolean dismissOnTouch = true;
    private int height;
    /**
     * Translation for the closed state, set to the screen height in setupForActivity; until then
     * it is 0, the same as the open position.
     */
    private int hiddenOffset;
    /**
     * Becomes true when the show slide starts and false only when the hide slide ends, so it stays
     * true for a whole hide animation.
     */
    private boolean shown;
    private ToggleCallback toggleCallback;
    private AnimatorSet hideAnimator;
    private AnimatorSet showAnimator;
    private TextView tipView;

    private void initTouch() {
        // 屏蔽点击事件往下层传递
        drawer.setClickable(true);
        // Read once during construction through init, when the field already holds its initial
        // value true.
        if (dismissOnTouch) {
            dimMask.setOnTouchListener(new OnTouchListener() {
                // Any touch event on the mask, not only a tap, calls hide and is consumed;
                // repeated events are absorbed by hide's own guards.
                public boolean onTouch(View v, MotionEvent event) {
                    IngotDrawerGroup.this.hide();
                    return true;
                }
            });
        }
    }

    private void init() {
        // Order matters: the layout must be inflated into this group before findViews looks up its
        // children, and findViews must set drawer and dimMask before initTouch uses them.
        this.inflateLayout();
        this.findViews(this);
        this.initTouch();
    }

    public IngotDrawerGroup(@NonNull Context context) {
        super(context);
        this.init();
    }

    public void setupForActivity(Activity activity) {
        // A null or unusable activity leaves hiddenOffset at 0 and the views untouched.
        if (activity != null && !AppUtil.isContextUnusable(activity)) {
            this.hiddenOffset = DensityUtils.getScreenHeight(activity);
            this.dimMask.setAlpha(0.0F);
            this.dimMask.setVisibility(View.GONE);
            this.drawer.setTranslationY((float) this.hiddenOffset);
        }
    }

    public void hide() {
        //当前视图已经在隐藏位置
        if (!shown) return;

        // A running hide is not restarted; a running show is cancelled so two sets never drive
        // translationY at once.
        if (hideAnimator != null && hideAnimator.isRunning()) return;

        if (showAnimator != null && showAnimator.isRunning()) showAnimator.cancel();
        hideAnimator = new AnimatorSet();

//隐藏动画
        float start_y = drawer.getTranslationY();
        // Starts from the current translation rather than from 0, so a hide that interrupts a show
        // continues from where the drawer is.
        ValueAnimator hide_trans = ValueAnimator.ofFloat(start_y, hiddenOffset);
        hide_trans.setDuration(200);
        hide_trans.setInterpolator(new AccelerateDecelerateInterpolator());
        hide_trans.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                drawer.setTranslationY(value);
            }
        });
        hide_trans.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // shown is cleared here, when the slide ends, and the callback fires afterwards.
                shown = false;
                if (toggleCallback != null) {
                    toggleCallback.onHide();
                }
            }
        });
//        背景透明度动画
        ValueAnimator mask_alpha = ValueAnimator.ofFloat(1.0f, 0.0f);
        // The fade runs 100 ms longer than the slide, so the mask is still fading after the drawer
        // has left.
        mask_alpha.setDuration(300);
        mask_alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        mask_alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                dimMask.setAlpha(value);
            }
        });
        mask_alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                hideDimMask();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hideDimMask();
            }

            private void hideDimMask() {
                dimMask.setVisibility(View.GONE);
            }
        });

        hideAnimator.playTogether(hide_trans, mask_alpha);
        //开始动画
        hideAnimator.start();
        // The help tip is hidden at once, not when the animation ends.
        tipView.setVisibility(View.GONE);
    }

    protected void findViews(View rootView) {
        this.dimMask = rootView.findViewById(R.id.dim_mask);
        this.drawer = rootView.findViewById(R.id.drawer);
        this.tabs = rootView.findViewById(R.id.reward_gift_type);
        this.viewPager = rootView.findViewById(R.id.reward_gift_vp);
        tipView = rootView.findViewById(R.id.tip_tv);

        ImageView askIv = rootView.findViewById(R.id.ask_iv);
        askIv.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The question icon toggles the help tip between GONE and VISIBLE.
                if (tipView.getVisibility() == View.GONE) {
                    tipView.setVisibility(View.VISIBLE);
                } else {
                    tipView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void show() {
        // Returns without effect while shown is true, which includes a running hide, or while a
        // show is already running.
        if (shown) return;
        if (showAnimator != null && showAnimator.isRunning()) return;

        showAnimator = new AnimatorSet();

//        显示动画
        ValueAnimator show_trans = ValueAnimator.ofFloat((float) hiddenOffset, 0f);
        // Always slides from hiddenOffset up to 0 over 250 ms, whatever the current translation.
        show_trans.setDuration(250);
        show_trans.setInterpolator(new AccelerateDecelerateInterpolator());
        show_trans.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                drawer.setTranslationY(value);
            }
        });
        show_trans.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // shown becomes true at the start, so a hide called mid-show passes its guard and
                // cancels this set.
                shown = true;
                if (toggleCallback != null) {
                    toggleCallback.onShow();
                }
            }
        });

//        透明度的动画
        ValueAnimator mask_alpha = ValueAnimator.ofFloat(0f, 1.0f);
        mask_alpha.setDuration(350);
        mask_alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        mask_alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                dimMask.setAlpha(value);
            }
        });
        mask_alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The mask is made visible before its first frame so the whole fade-in is seen.
                showDimMask();
            }

            private void showDimMask() {
                dimMask.setVisibility(View.VISIBLE);
            }
        });

        showAnimator.playTogether(show_trans, mask_alpha);
        //开始动画
        showAnimator.start();

    }

    public void setupTabs(FragmentManager fm, final List<TabItemWithDotModel> tabList,
                          ViewPager.SimpleOnPageChangeListener pageChangeListener) {
        // Each tab gets a tag built from the tab strip's id and its list position; getFragment
        // looks fragments up through this adapter, so setupTabs must run before it.
        pagerAdapter = new BaseFragmentAdapter(fm, this.getContext());
        int len = tabList.size();
        for (int i = 0; i < len; ++i) {
            String tag = BaseFragmentAdapter.makeFragmentName(tabs.getId(), i);
            TabItemModel item = tabList.get(i);
            pagerAdapter.createTab(tag, item.getFragmentClass(), item.getArgs(), item.getTitle());
        }

        viewPager.setAdapter(pagerAdapter);
        // The caller's listener is added alongside any others, not in place of them.
        viewPager.addOnPageChangeListener(pageChangeListener);
        TabWithDotNavigator navigator = new TabWithDotNavigator(getContext());
        navigator.setupWithPager(viewPager, tabList);
        navigator.setAdjustMode(false);
        tabs.setNavigator(navigator);

        // Links the tab strip's scroll and selection to the pager's page changes.
        ViewPagerHelper.bind(tabs, viewPager);
    }

    @Override
    protected void onDetachedFromWindow() {
        this.clearAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
    }

    public IngotDrawerGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public IngotDrawerGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    public ControllerViewPager getViewPager() {
        return viewPager;
    }

    public Fragment getFragment(int position) {
        return pagerAdapter.getFragment(position);
    }

    protected View inflateLayout() {
        // Attaches the inflated layout to this group, which is why findViews(this) can reach its
        // views.
        return LayoutInflater.from(getContext()).inflate(R.layout.reward_ingot_box_group, this, true);
    }

    public boolean isDrawerShown() {
        return shown;
    }

    /**
     * onShow fires when the show slide starts; onHide fires when the hide slide ends.
     */
    public static interface ToggleCallback {
        void onHide();

        void onShow();
    }

    public void setToggleCallback(ToggleCallback toggleCallback) {
        this.toggleCallback = toggleCallback;
    }

}
