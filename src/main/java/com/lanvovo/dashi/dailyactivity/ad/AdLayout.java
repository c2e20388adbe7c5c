/*
 * A carousel container that picks up a ViewFlipper and a DotLinearLayout from its own direct
 * children as they are added. It then fills the flipper with pages from several sources: server
 * banners, a red-package countdown, a task countdown, a consult card and a teacher rank card. The
 * show methods add pages through addViewToFlipper and remove them through removeChildView. Both
 * helpers enable auto-flipping only when at least two pages exist, and both resync the dot count.
 * onTouchEvent tells taps, which act on the page on screen, from horizontal swipes, which step the
 * flipper. type decides which analytics events fire, and the host context is cast to Activity,
 * FragmentActivity and LifecycleOwner.
 */
package com.lanvovo.dashi.dailyactivity.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.dailyactivity.DailyActivityTracker;
import com.lanvovo.dashi.dailyactivity.R;
import com.lanvovo.dashi.dailyactivity.ad.model.AdModel;
import com.lanvovo.dashi.dailyactivity.ad.model.OtherDataModel;
import com.lanvovo.dashi.service.ServiceApi;
import com.lanvovo.dashi.service.dialog.AnnualFestivalDialog;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.view.AnnualFestivalTaskView;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel;
import com.talvavan.lingjidashi.base.lib.view.rvindicator.DotLinearLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mmc.image.ImageLoader2;
import listener.ClickListener;

public class AdLayout extends ConstraintLayout {
    //FM 集子资源位
    public static int TYPE_FM = 1;
    //直播间
    public static int TYPE_LIVE = 0;

    /**
     * With this type, banner taps report chat_room_resource using the banner id rather than the
     * cover URL.
     */
    public static int TYPE_CONSULT = 2;
    /**
     * Index-aligned with imageViews: entry i of each refers to the same banner, which is how a
     * tapped ImageView is mapped back to its data.
     */
    private List<BannerModel.Banner> banners = new ArrayList<>();
    private List<ImageView> imageViews;
    private int currentIndex = -1;
    private int previousIndex = -1;
    private int selectedIndex = -1;
    /**
     * Kept in a field so it can be reattached after a swipe installs a new in-animation, because a
     * freshly loaded Animation has no listener.
     */
    private Animation.AnimationListener animationListener;
    /**
     * The red-package countdown subscription. It is disposed before a new one starts and when the
     * countdown reaches its end.
     */
    private Disposable disposable;
    private View redPackageView;
    /**
     * The number of seconds ticked by the current red-package timer. It is reset to 0 for each new
     * red package.
     */
    private long elapsedSeconds = 0;
    /**
     * The horizontal distance, in MotionEvent x units, that separates a tap from a swipe.
     */
    private float swipeThreshold = 50;
    private ImageView consultImage;
    private ViewFlipper viewFlipper;
    private AnnualFestivalTaskView taskView;
    private DotLinearLayout dotLayout;
    /**
     * Non-null once a teacher page has been added. While it is set, showTeacherRank returns early,
     * and no method here clears it.
     */
    private View teacherView;
    private BannerActionListener actionListener;
    /**
     * Holds TYPE_LIVE, TYPE_FM or TYPE_CONSULT. It defaults to 0, which equals TYPE_LIVE until
     * setType is called.
     */
    private int type;
    /**
     * downX and downTime are recorded on ACTION_DOWN and compared on ACTION_UP.
     */
    private float downX;
    private long downTime;
    private OtherDataModel otherData;
    private OtherDataModel.TeacherRankModel teacherRank;

    public AdLayout(Context context) {
        this(context, null);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends a centred page. With fewer than two pages auto-flipping stops; otherwise it starts
     * and the layout is made visible. The dot indicator is resized to the new page count. Nothing
     * happens until onViewAdded has captured the flipper.
     */
    private void addViewToFlipper(View view) {
        if (viewFlipper != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            viewFlipper.addView(view, layoutParams);
            int childCount = viewFlipper.getChildCount();
            if (childCount < 2) {
                viewFlipper.stopFlipping();
            } else {
                viewFlipper.startFlipping();
                setVisibility(VISIBLE);
            }

            if (dotLayout != null) {
                dotLayout.setDotCount(childCount);
            }
        }
    }

    public void setData(HttpModel<AdModel> httpModel) {
        // A null or failed response hides the layout. A successful response with no banners leaves
        // it visible but changes no pages.
        if (httpModel == null || !httpModel.success()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        AdModel model = httpModel.getData();
        if (model == null || ListUtils.isNullOrEmpty(model.getList())) {
            return;
        }
        // Only the previous banner images are removed, so red-package, task, consult and teacher
        // pages already in the flipper stay in place.
        if (imageViews != null && viewFlipper != null) {
            for (ImageView oldView : imageViews) {
                viewFlipper.removeView(oldView);
            }
        }
        imageViews = new ArrayList<>();

        List<BannerModel.Banner> data = model.getList();
        // banners and imageViews are replaced together here so that their indexes stay aligned.
        banners = data;

        AdModel.SizeModel sizeModel = model.getSize();
        // Width and height arrive from the response in dp and are converted to pixels for each
        // image.
        int height = sizeModel.getHeight();
        int width = sizeModel.getWidth();

        for (int i = 0; i < data.size(); i++) {
            // Without a flipper no image is created, which leaves imageViews empty so that taps
            // match nothing.
            if (viewFlipper == null) {
                continue;
            }
            BannerModel.Banner banner = data.get(i);
            // An exposure is reported for every banner on every setData call, before its image
            // loads.
            StatisticsReporter.reportContentExposure("chat_room_resource_exposure", "咨询室_资源位_曝光", banner.getId());
            ImageView imageView = new ImageView(getContext());
            imageViews.add(imageView);
            imageView.setLayoutParams(new ConstraintLayout.LayoutParams(
                    DensityUtils.dp2px(getContext(), width),
                    DensityUtils.dp2px(getContext(), height)
            ));
            String cover = banner.getCover();
            // Requires the host context to be an Activity.
            ImageLoader2.getInstance().loadImage((Activity) getContext(), cover, imageView, -1);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            viewFlipper.addView(imageView, layoutParams);
        }

        // A single page never flips, so the one banner's show event is reported here by its cover
        // URL, for the FM and live types only. The count includes non-banner pages, so one banner
        // shown beside a teacher card skips this report.
        if (viewFlipper != null && viewFlipper.getChildCount() <= 1) {
            if (banners != null && viewFlipper.getChildCount() == 1) {
                if (type == TYPE_FM) {
                    DailyActivityTracker.trackFmBannerShow(banners.get(0).getCover());

                } else if (type == TYPE_LIVE) {
                    DailyActivityTracker.trackLiveBannerShow(banners.get(0).getCover());
                }
            }
            viewFlipper.stopFlipping();
        }
        if (dotLayout != null) {
            dotLayout.setDotCount(viewFlipper != null ? viewFlipper.getChildCount() : 0);
        }
    }

    public void showRedPackageRain(OtherDataModel.RedPackageModel redPackageModel) {
        // A red package without a cover changes nothing.
        if (redPackageModel == null || TextUtils.isEmpty(redPackageModel.getCover())) {
            return;
        }
        // Disposes the old timer and removes the old page, so that only one red-package countdown
        // runs at a time.
        if (disposable != null) {
            disposable.dispose();
        }
        removeChildView(redPackageView);
        elapsedSeconds = 0;
        setVisibility(VISIBLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.service_red_package_rain_layout, null, false);
        ImageView iv_video_bg = view.findViewById(R.id.iv_cover);
        TextView tv_count_down_time = view.findViewById(R.id.tv_count_down_time);
        ImageLoader2.getInstance().loadImage((Activity) getContext(), redPackageModel.getCover(), iv_video_bg, -1);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("live_rob_event_tickets", "直播间-抢活动票");
                AnnualFestivalDialog.show((FragmentActivity) getContext(), 0);
            }
        });
        // Each emission from RxUtils.timer advances the countdown by one second. bindLifecycle
        // ties the subscription to the host context, which must be a LifecycleOwner.
        disposable = RxUtils.timer(1, TimeUnit.SECONDS)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle((LifecycleOwner) getContext()))
                .subscribe(aLong -> updateRedPackageCountdown(redPackageModel, tv_count_down_time, view, aLong),
                        RxUtils.printErrorConsumer());
        // Stored so that the next call can remove this page.
        redPackageView = view;
        addViewToFlipper(view);
    }

    /**
     * Each emission adds one second. Shown time is endTime - elapsedSeconds: with endTime 90,
     * after 30 ticks it shows 60 seconds left. The page is removed once elapsedSeconds reaches
     * endTime.
     */
    private void updateRedPackageCountdown(OtherDataModel.RedPackageModel model, TextView tvCountDownTime, View view, Long aLong) throws Exception {
        elapsedSeconds++;
        tvCountDownTime.setText(String.format("红包雨\n%s", TimeUtils.formatMinutesSecondsClock(model.getEndTime() - elapsedSeconds)));
        // Checked after the text update, so the final frame shows zero before the page is removed.
        // If endTime is 0 or less, the first tick removes the page.
        if (elapsedSeconds >= model.getEndTime()) {
            disposable.dispose();
            removeChildView(view);
        }
    }

    public void showTaskView(int endTime, LifecycleOwner lifecycleOwner) {

        // Only a positive endTime creates a task page. Any earlier task view is stopped and
        // removed first, so at most one task countdown exists.
        if (endTime > 0) {
            releaseTaskView();
            setVisibility(VISIBLE);
            taskView = new AnnualFestivalTaskView(getContext());
            taskView.startCountdown(endTime, () -> onTaskCompleted(lifecycleOwner));
            addViewToFlipper(taskView);
        }
    }

    /**
     * Shows a toast, sends the add request, then removes the page. taskView keeps its reference
     * until releaseTaskView runs.
     */
    private void onTaskCompleted(LifecycleOwner lifecycleOwner) {
        ToastUtils.showShortToastResId(getContext(), R.string.base_finish_task_tip);
        requestAddAction(lifecycleOwner);
        removeChildView(taskView);
    }

    private void requestAddAction(LifecycleOwner lifecycleOwner) {
        // Requests the service list of type add, tagged with this class name and bound to the
        // given owner's lifecycle.
        ServiceApi.getServiceListByType(getContext(), getClass().getName(), "add")
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(model -> onAddSuccess(model),
                        error -> onAddError(error));
    }

    private static void onAddSuccess(HttpModel m) throws Exception {
    }

    private static void onAddError(Throwable e) throws Exception {
    }

    /**
     * 将指定View从ViewFipper中移除
     */
    private void removeChildView(View childView) {
        // The counterpart of addViewToFlipper: after a removal, flipping resumes only if two or
        // more pages remain, and the dots are resized. Null views are ignored.
        if (viewFlipper != null && childView != null) {
            viewFlipper.removeView(childView);
            if (viewFlipper.getChildCount() < 2) {
                viewFlipper.stopFlipping();
            } else {
                viewFlipper.startFlipping();
            }

            if (dotLayout != null) {
                dotLayout.setDotCount(viewFlipper.getChildCount());
            }
        }
    }

    public void showConsultCard(ConsultCardListener listener) {
        // Returns early while consultImage is set, so the card is added at most once per instance.
        // Taps forward to the listener only if it is non-null.
        if (consultImage != null) {
            return;
        }
        consultImage = new ImageView(getContext());
        consultImage.setImageResource(R.drawable.service_room_bottom_bar_consult_card);
        consultImage.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onConsultClick();
                }
            }
        });

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addViewToFlipper(consultImage);
    }

    public void removeConsultCard() {
        if (consultImage != null) {
            removeChildView(consultImage);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onViewAdded(View child) {
        // Runs for each direct child, including children inflated from XML, and picks out the
        // flipper and dot indicator by their type.
        super.onViewAdded(child);
        if (child instanceof DotLinearLayout) {
            dotLayout = (DotLinearLayout) child;
        }

        if (child instanceof ViewFlipper) {
            viewFlipper = (ViewFlipper) child;
            // At the start of each in-animation, reads the page now displayed to move the selected
            // dot, then reports a module exposure for the FM or live type. dotLayout must already
            // be captured by this point.
            animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    int displayedChild = viewFlipper.getDisplayedChild();
                    dotLayout.updateSelectedDot(displayedChild);
                    if (type == TYPE_FM) {
                        StatisticsReporter.reportModuleExposure("V185_suspension", "FM专栏资源位");
                    } else if (type == TYPE_LIVE) {
                        StatisticsReporter.reportModuleExposure("V185_suspension", "直播间悬浮");

                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            };
            // Requires the flipper to have an in-animation already set, for example from its XML
            // attributes.
            viewFlipper.getInAnimation().setAnimationListener(animationListener);
        }
    }

    /**
     * Always returns true so ACTION_UP is delivered after ACTION_DOWN. Under 300 ms from down to
     * up with a move of at most swipeThreshold counts as a tap. Other gestures are treated as swipes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long currentTime = System.currentTimeMillis();
                // 判断是否是点击事件（时间差小于阈值）
                if ((currentTime - downTime) < 300 && Math.abs(event.getX() - downX) <= swipeThreshold) {
                    // The visible page is matched by identity against the banner images, and the
                    // matching index i selects the same entry from banners.
                    View currentView = viewFlipper.getCurrentView();
                    if (!ListUtils.isNullOrEmpty(imageViews)) {

                        for (int i = 0; i < imageViews.size(); i++) {
                            ImageView imageView = imageViews.get(i);
                            if (imageView == currentView) {
                                handleBannerClick(i);

                            }
                        }
                    }
                    // The teacher page routes its stored action through the home service without
                    // the login check that banner taps apply.
                    if(currentView == teacherView && teacherRank != null) {
                        HomeService service = (HomeService) RouterUtils.navigation("/homes/main");
                        if (service != null) {
                            service.handleAction(teacherRank.getAction(), teacherRank.getActionContent().toString());
                        }
                    }
                    return true;
                }

                // Manual stepping only matters with more than one page. Flipping stops for the
                // step and restarts afterwards.
                if (viewFlipper.getChildCount() > 1 && viewFlipper != null) {
                    viewFlipper.stopFlipping();
                    // If downX minus x exceeds the threshold, the finger moved left and the next
                    // page slides in from the right. For example, down at 200 and up at 120 gives
                    // 80, which is over 50.
                    if (downX - event.getX() > swipeThreshold) {
                        // 往左滑动
                        viewFlipper.setInAnimation(getContext(), R.anim.dailyactivity_right_in);
                        viewFlipper.setOutAnimation(getContext(), R.anim.dailyactivity_left_out);
                        // The listener is reattached because setInAnimation replaces the
                        // animation, and the dots and exposure reports depend on the listener.
                        viewFlipper.getInAnimation().setAnimationListener(animationListener);
                        viewFlipper.showNext();
                    } else if (event.getX() - downX > swipeThreshold) {
                        // 往右滑动
                        viewFlipper.setInAnimation(getContext(), R.anim.dailyactivity_left_in);
                        viewFlipper.setOutAnimation(getContext(), R.anim.dailyactivity_right_out);
                        viewFlipper.getInAnimation().setAnimationListener(animationListener);
                        viewFlipper.showPrevious();
                    }

                    viewFlipper.startFlipping();
                }
                downX = 0;

        }
        return true;
    }

    private void handleBannerClick(int i) {
        // Without a login token the tap routes to the login page and nothing is reported.
        if (TextUtils.isEmpty(UserStore.getToken())) {
            RouterUtils.navigation("/login/login");
            return;
        }
        HomeService service = (HomeService) RouterUtils.navigation("/homes/main");
        if (service != null) {
            int displayedChild = viewFlipper.getDisplayedChild();
            BannerModel.Banner banner = banners.get(i);
            // The FM and live types report the cover URL, while the consult type reports the
            // banner id. The action runs and actionListener is notified with the id only when the
            // home service route returns non-null.
            if (type == TYPE_FM) {
                DailyActivityTracker.trackFmBannerJump(banner.getCover());
                StatisticsReporter.reportDefaultEvent("V185_suspension", "FM专栏资源位");
            } else if (type == TYPE_LIVE) {
                DailyActivityTracker.trackLiveBannerClick(banner.getCover());
                StatisticsReporter.reportDefaultEvent("V185_suspension", "直播间悬浮");
            } else if (type == TYPE_CONSULT) {
                DailyActivityTracker.trackChatRoomResource(banner.getId());
            }
            service.handleAction(banner.getAction(), banner.getActionContent().toString());
            if (actionListener != null) {
                actionListener.onBannerClick(banner.getId());
            }
        }
    }

    public void setActionEvent(BannerActionListener l) {
        this.actionListener = l;
    }

    public void showTeacherRank(OtherDataModel.TeacherRankModel model) {
        // The page requires a cover. Once teacherView exists, later calls return early even with a
        // different model, so teacherRank keeps the first model.
        if(model == null || TextUtils.isEmpty(model.getCover())) {
            return;
        }

        if (teacherView != null) {
            return;
        }

        teacherRank = model;

        teacherView = LayoutInflater.from(getContext()).inflate(R.layout.service_adv_start_teacher_layout, null, false);
        ImageView iv_cover = teacherView.findViewById(R.id.iv_cover);
        TextView fl_ranking = teacherView.findViewById(R.id.tv_ranking);
        ConstraintLayout cl_ranking = teacherView.findViewById(R.id.fl_ranking);

        // Shows the rank with a fixed "NO " prefix.
        fl_ranking.setText("NO " + model.getRank());
        ImageLoader2.getInstance().loadImage((Activity) getContext(), model.getCover(), iv_cover,
                com.lanvovo.dashi.service.R.drawable.base_bg_rank);

        addViewToFlipper(teacherView);
    }
    /**
     * 直播间banner点击监听
     */
    public interface BannerActionListener {
        /**
         * 点击监听
         */
        void onBannerClick(String bannerId);
    }
    /**
     * 咨询卡点击监听
     */
    public interface ConsultCardListener {
        /**
         * 点击监听
         */
        void onConsultClick();
    }

    public void releaseTaskView() {
        // Stops the countdown, removes the page and clears taskView. showTaskView calls this
        // before it creates a new task view.
        if(taskView != null) {
            taskView.stopCountdown();
            removeChildView(taskView);
            taskView = null;
        }
    }

}
