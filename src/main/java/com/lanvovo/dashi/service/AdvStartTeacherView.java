/*
 * FrameLayout that inflates a ranking badge, makes it draggable and hides itself until loaded.
 * requestData fetches the badge through ServiceApi, bound to an activity's lifecycle. bindData
 * then shows the view, writes "NO <rank>", loads the cover and wires a debounced click. Clicks go
 * to the caller's listener when one is given. Otherwise the view reports a statistics event chosen
 * by setType and routes the action through HomeService. The loaded flag records whether the last
 * request succeeded.
 */
package com.lanvovo.dashi.service;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.view.DraggableView;
import listener.DebouncedClickListener;
import mmc.image.ImageLoader2;

public class AdvStartTeacherView extends FrameLayout {

    /**
     * These four type codes are the only values trackFestivalIcon reports on; any other type,
     * including the default 0, sends no event.
     */
    public static final int TYPE_LIVE_ROOM = 1;
    public static final int TYPE_COMMUNITY = 2;
    public static final int TYPE_FLASH_TEST = 3;
    public static final int TYPE_CHAT_ROOM = 4;
    private final String tag = getClass().getSimpleName();
    private FrameLayout rootLayout;
    private DraggableView<ConstraintLayout> rankingPopup;
    private ConstraintLayout rankingLayout;
    private TextView rankingText;
    private ImageView coverImage;
    private int type;
    /**
     * loaded is true only after a successful bind and is reset to false by an empty response or an
     * error.
     */
    private boolean loaded;
    /**
     * Read from XML in the constructor and applied to the ranking badge in initViews, which runs
     * later.
     */
    private float bottomMargin;

    public AdvStartTeacherView(@NonNull Context context) {
        this(context, null);
    }

    public AdvStartTeacherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvStartTeacherView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                .inflate(R.layout.service_adv_start_teacher_layout, this, true);
        TypedArray typeArray = context.obtainStyledAttributes(attrs,
                R.styleable.AdvStartTeacherView);
        // getDimension returns pixels. Without the bottomMargin attribute the fallback is 100
        // pixels, not 100dp.
        bottomMargin = typeArray.getDimension(R.styleable.AdvStartTeacherView_bottomMargin, 100f);
        // The TypedArray must be recycled after reading, and bottomMargin has to be taken before
        // that.
        typeArray.recycle();
    }

    /**
     * Called only from the default click path, so a caller that passes its own listener does not
     * get these events.
     */
    final void trackFestivalIcon() {
        switch (type) {
            case TYPE_LIVE_ROOM:
                StatisticsReporter.reportDefaultEvent("liveroom_annual_festival_icon",
                        "直播间_年度盛典icon");
                break;
            case TYPE_COMMUNITY:
                StatisticsReporter.reportDefaultEvent("community_annual_festival_icon",
                        "社群_年度盛典icon");
                break;
            case TYPE_FLASH_TEST:
                StatisticsReporter.reportDefaultEvent("my_flash_test_annual_festival_icon",
                        "闪测订单详情_年度盛典icon");
                break;
            case TYPE_CHAT_ROOM:
                StatisticsReporter.reportDefaultEvent("chat_room_annual_festival_icon",
                        "咨询室_年度盛典icon");
                break;
            default:
                break;
        }
    }

    final void openAction(String action, String actionContent) {
        // When the router has no service at this path the lookup gives null and the click does
        // nothing.
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        if (null != homeService) {
            homeService.handleAction(action, actionContent);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.fl_root);
        rankingLayout = findViewById(R.id.fl_ranking);
        rankingText = findViewById(R.id.tv_ranking);
        coverImage = findViewById(R.id.iv_cover);

        // The badge's parent is a FrameLayout, so its params are FrameLayout.LayoutParams.
        // Changing bottomMargin in place takes effect because it happens before the first layout.
        LayoutParams rankingLp = (LayoutParams) rankingLayout.getLayoutParams();
        rankingLp.bottomMargin = (int) bottomMargin;
        // DraggableView wraps rankingLayout inside rootLayout so the user can move the badge.
        rankingPopup = new DraggableView<>(getContext());
        rankingPopup.attachTo(rootLayout, rankingLayout);
        // The view stays hidden until bindData receives a successful response.
        setVisibility(GONE);
    }

    private void bindData(FragmentActivity activity, OnRankingClickListener listener,
            HttpModel<AdvStartTeacherModel> wrap) throws Exception {
        // All three checks must pass to show the badge. On failure only loaded is cleared, so a
        // view shown by an earlier success stays visible.
        if (null != wrap && wrap.success() && wrap.getData() != null) {
            this.loaded = true;
            setVisibility(VISIBLE);
            AdvStartTeacherModel data = wrap.getData();
            int rank = data.getRank();
            // For example, rank 3 shows as "NO 3".
            rankingText.setText("NO " + rank);
            ImageLoader2.getInstance()
                    .loadImage(activity, data.getCover(), coverImage, R.drawable.base_bg_rank);
            // The debounced listener drops rapid repeat taps so a single action is not fired
            // twice.
            rankingLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // A supplied listener fully replaces the default path: it receives action and
                    // content but gets no tracking and no routing.
                    if (null != listener) {
                        listener.onRankingClick(data.getAction(), data.getActioncontent().toString());
                    } else {
                        trackFestivalIcon();
                        openAction(data.getAction(), data.getActioncontent().toString());
                    }
                }
            });
        } else {
            this.loaded = false;
        }
    }

    public void requestData(String uid, FragmentActivity activity,
            OnRankingClickListener listener) {
        // The subscription is disposed with the activity's lifecycle. Successful emissions go to
        // bindData and errors to onLoadError.
        ServiceApi.getAdvStartTeacher(getContext(), tag, uid)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(wrap -> bindData(activity, listener, wrap), this::onLoadError);
    }

    /**
     * Only resets the flag and shows nothing, so a failed request leaves the view in whatever
     * visibility state it had.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        this.loaded = false;
    }

    /**
     * Lets callers check whether the last request produced a visible badge.
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Should be set before a click, because trackFestivalIcon reads type at click time.
     */
    public void setType(int type) {
        this.type = type;
    }

    public interface OnRankingClickListener {
        void onRankingClick(String action, String actionContent);
    }

}
