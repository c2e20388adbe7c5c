/*
 * Shows one live-room question card at a time: new cards slide up from below into place, and the
 * card they replace slides upward while fading out. show() stores the activity and flags, then
 * either inflates the first card and animates it in, or hands off to pushQuestion, which animates
 * the old card out while the new one slides in. When a card's entrance animation ends,
 * bindActionViews wires the connect-time and add-time views and may start a once-per-second
 * elapsed-time timer. slideOffset sets the distance of every slide, and timerDisposable is shared
 * so a new timer replaces the old one; it is disposed in dismissAll and on detach.
 */
package com.lanvovo.dashi.live.room.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ViewUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import mmc.image.ImageLoader;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * 直播房间 - 提问疑问模块
 *
 */
public class RoomQuestionLayout extends FrameLayout {

    /**
     * Receives user actions from the cards; every call site in this class first checks
     * actionCallback for null, so registering a callback is optional.
     */
    public interface ActionCallback {
        /**
         * question 相关行为回调
         */
        void onQuestionAction(RoomQuestionModel question);

        /**
         * 点击提问用户
         */
        void onQuestionClick(RoomQuestionModel question);

        /**
         * 点击添加时间
         */
        void onAddTime();

        /**
         * 点击教师
         */
        void onTeacherClick();

    }

    /**
     * Shared length, in milliseconds, of the first-card entrance, both animators in pushQuestion,
     * and the exit animation in dismissAll.
     */
    public static final int ANIMATION_DURATION_MS = 400;

    /**
     * Set only by show(); used to load images and to bind the timer to the activity's lifecycle,
     * so card binding and the timer need show() to have run first.
     */
    private FragmentActivity activity;
    /**
     * Slide distance in pixels: set to 146dp on the first show() into an empty layout, then
     * replaced by the view's height each time onSizeChanged runs.
     */
    private int slideOffset;
    /**
     * Set from the asker's uid whenever a video card is bound, or through the setter; normal cards
     * leave it unchanged.
     */
    private String questionUserId;
    /**
     * Copied from show()'s startConnectTimer argument; bindActionViews reads it to decide whether
     * the elapsed-time timer runs.
     */
    private boolean showConnectTime;
    private boolean canAddTime;
    /**
     * Chooses the card layout and binding path in addQuestionView, turns on the background lookup
     * in startConnectTimer, and makes setSoundLevels do nothing.
     */
    private boolean videoLive;

    private ActionCallback actionCallback;
    /**
     * Holds the single running elapsed-time subscription; it is disposed before a new one starts,
     * in dismissAll, and on detach.
     */
    private Disposable timerDisposable;
    /**
     * Filled only on the video path in startConnectTimer, then read by the timer callback so the
     * free-time background hides together with its text.
     */
    private BLView freeVocTimeBackground = null;

    public RoomQuestionLayout(@NonNull Context context) {
        super(context);
    }

    public RoomQuestionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomQuestionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates with attachToRoot false, then adds the card explicitly at full width and wrapped
     * height; FrameLayout draws it above any card already present. The starting translation of
     * -slideOffset is replaced by the caller's animator once that animator starts.
     */
    private View addQuestionView(RoomQuestionModel question) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(videoLive ? R.layout.live_room_video_question_item : R.layout.live_room_question_item, this,
                        false);
        addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (videoLive) {
            bindVideoItem(itemView, question);
        } else {
            bindNormalItem(itemView, question);
        }
        itemView.setTranslationY(-slideOffset);
        return itemView;
    }

    /**
     * Does nothing if either view is missing; free-time views are looked up inside the given card,
     * not across the whole layout.
     */
    private void startConnectTimer(View questionView, final TextView connectTimeView, final RoomQuestionModel question) {
        if (connectTimeView == null || questionView == null) {
            return;
        }

        final TextView freeVocTimeView = questionView.findViewById(R.id.tv_free_voc_time);
        if (videoLive) {
            freeVocTimeBackground = questionView.findViewById(R.id.bg_free_voc_time);
        }
        // The value is subtracted from the current epoch time in seconds, so it is treated as an
        // epoch time in seconds.
        final long sendAt = question.getQuestionInfo().getSittingAt();
        connectTimeView.setVisibility(View.VISIBLE);

        // Example: if sittingAt was 90 seconds ago, startSeconds is 90, and ticks 0, 1, 2 show 90,
        // 91, 92 seconds.
        final long startSeconds = (System.currentTimeMillis() / 1000L) - sendAt;
        // Disposing the previous subscription keeps at most one timer updating the text.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // interval emits 0 after the first one-second delay and then counts up; the subscription
        // is bound to the activity lifecycle, and errors go to the printing consumer.
        timerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).map(Long::intValue)
                .compose(RxSchedulers.applySchedulers())
                .as(RxLifecycleUtils.<Integer>bindLifecycle(activity))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        long seconds = startSeconds + integer;
                        // 免费通话结束后隐藏 免费通话文本
                        if (seconds >= question.getVocFreeTime()) {
                            freeVocTimeView.setVisibility(View.GONE);
                            if (videoLive && freeVocTimeBackground != null) {
                                freeVocTimeBackground.setVisibility(View.GONE);
                            }
                        }
                        // The elapsed seconds are formatted as a minutes:seconds clock and
                        // inserted into the connect-time string resource.
                        String time = TimeUtils.formatMinutesSecondsClock(seconds);
                        String txt = getContext().getString(R.string.live_connect_time_txt, time);
                        connectTimeView.setText(txt);
                    }
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Each animator gets its own interpolator instance.
     */
    private Interpolator getInterpolator() {
        return new AccelerateDecelerateInterpolator();
    }

    /**
     * Binds a normal (non-video) card: free-time hint, avatar with optional frame, nickname, and
     * click handlers.
     */
    private void bindNormalItem(View itemView, RoomQuestionModel question) {
        View root = itemView.findViewById(R.id.bg);
        RCImageView avatar = itemView.findViewById(R.id.user_avatar);
        ImageView avatarWear = itemView.findViewById(R.id.user_avatar_wear);
        TextView name = itemView.findViewById(R.id.name);
        TextView questionTxt = itemView.findViewById(R.id.question);
        LinearLayout questionLl = itemView.findViewById(R.id.ll_question);
        TextView freeVocTimeTxt = itemView.findViewById(R.id.tv_free_voc_time);
        int freeTimeInSeconds = question.getVocFreeTime();
        // 显示免费通话文本
        if (freeTimeInSeconds > 60 && question.isPaidCall() && RoleUtils.isNewUser()) {
            freeVocTimeTxt.setVisibility(View.VISIBLE);
            freeVocTimeTxt.setText(getResources()
                    .getString(R.string.live_free_time_for_new_user,
                            freeTimeInSeconds / 60));
        } else {
            freeVocTimeTxt.setVisibility(View.GONE);
        }

        /* 头像*/
        ImageLoader imageLoader = ImageLoader.getInstance();
        IMSendUserModel info = question.getQuestionInfo();
        ViewUtils.setWidth(avatarWear, itemView.getResources().getDimensionPixelSize(R.dimen.base_dimen_56));
        name.setText(info.getNickname());
        imageLoader.loadAvatar(activity, info.getAvatar(), avatar, R.drawable.base_avatar_round);
        // The frame is shown only when a frame image exists and the asker is not secret. With a
        // frame, the bottom padding is 0 and the avatar has no stroke; without one, the padding is
        // 5dp and the stroke is 1.7dp.
        if (!TextUtils.isEmpty(info.getFrameImage()) && !info.isSecret()) {
            // 重设布局背景，有头像框，去除背景padding
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), ScreenUtils.dp2px(getContext(), 0.0F));
            avatarWear.setVisibility(VISIBLE);
            imageLoader.loadImage(activity, info.getFrameImage(), avatarWear, 0);
            avatar.setStrokeWidth(0);
        } else {
            // 重设布局背景，没有头像框，背景有padding
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), ScreenUtils.dp2px(getContext(), 5.0F));
            avatarWear.setVisibility(GONE);
            avatar.setStrokeWidth(ScreenUtils.dp2px(getContext(), 1.7f));
        }
        // Tapping the avatar or the question row reports the same onQuestionClick with this card's
        // question.
        avatar.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (actionCallback != null) {
                    actionCallback.onQuestionClick(question);
                }
            }
        });
        questionLl.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (actionCallback != null) {
                    actionCallback.onQuestionClick(question);
                }
            }
        });
    }

    /**
     * Binds a video card and records the asker's uid in questionUserId. The free-time text and its
     * background are shown or hidden together, using the same three-condition rule as normal
     * cards.
     */
    private void bindVideoItem(View itemView, final RoomQuestionModel question) {
        questionUserId = question.getQuestionInfo().getUid();
        ImageView avatarImageView = (ImageView) itemView.findViewById(R.id.iv_avatar);
        BLConstraintLayout wheatContainerLayout =
                (BLConstraintLayout) itemView.findViewById(R.id.cl_video_wheat_container);
        TextView nickNameView = (TextView) itemView.findViewById(R.id.name);
        View freeVoiceTimeBgView = (BLView) itemView.findViewById(R.id.bg_free_voc_time);
        TextView freeVoiceTimeView = (TextView) itemView.findViewById(R.id.tv_free_voc_time);
        int freeTimeInSeconds = question.getVocFreeTime();
        if (freeTimeInSeconds > 60 && question.isPaidCall() && RoleUtils.isNewUser()) {
            freeVoiceTimeView.setVisibility(View.VISIBLE);
            freeVoiceTimeBgView.setVisibility(View.VISIBLE);
            freeVoiceTimeView.setText(getResources()
                    .getString(R.string.live_free_time_for_new_user,
                            freeTimeInSeconds / 60));
        } else {
            freeVoiceTimeView.setVisibility(View.GONE);
            freeVoiceTimeBgView.setVisibility(View.GONE);
        }
        ImageLoader.getInstance()
                .loadImage(activity, question.getQuestionInfo()
                        .getAvatar(), avatarImageView, -1);
        nickNameView.setText(question.getQuestionInfo()
                .getNickname());
        // Taps on the video container are ignored for secret askers, so onQuestionClick fires only
        // for visible users.
        wheatContainerLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (actionCallback != null) {
                    if (!question.getQuestionInfo()
                            .isSecret()) {
                        actionCallback.onQuestionClick(question);
                    }
                }
            }
        });
    }

    /**
     * Finds connect_time and add_time with this layout's own findViewById, searching every child
     * card rather than questionView. If no connect_time view exists, nothing is bound, not even
     * the add-time listener.
     */
    private void bindActionViews(View questionView, final RoomQuestionModel question) {
        TextView connectTimeTxt = (TextView) findViewById(R.id.connect_time);
        TextView addTimeTxt = (TextView) findViewById(R.id.add_time);

        if (connectTimeTxt == null) {
            return;
        }

        /* 连接时间和添加时间 */
        connectTimeTxt.setVisibility(View.VISIBLE);
        if (addTimeTxt != null) {
            addTimeTxt.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (actionCallback != null) {
                        actionCallback.onAddTime();
                    }
                }
            });
            addTimeTxt.setVisibility(View.VISIBLE);
        }

        // When the timer is not requested, the connect-time view stays visible unless LiveConfig
        // asks to hide it.
        if (showConnectTime) {
            this.startConnectTimer(questionView, connectTimeTxt, question);
        } else if (LiveConfig.getInstance().shouldHideConnectTime()) {
            connectTimeTxt.setVisibility(View.GONE);
        }

        if (addTimeTxt == null) {
            return;
        }

        // 显示添加时长
        if (canAddTime && !question.isPaidCall()) {
            addTimeTxt.setVisibility(View.VISIBLE);
        } else {
            addTimeTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 收起
     */
    public void dismissAll() {
        // Collapses the layout: the timer stops first so no more text updates arrive, and an empty
        // layout returns without animating.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        if (getChildCount() < 1) {
            return;
        }

        // Only the first child is animated out; all children are removed when it finishes.
        final View childView = getChildAt(0);
        final float endValue = -slideOffset;

        ValueAnimator slideAnimator = ValueAnimator.ofFloat(0, endValue);
        slideAnimator.setInterpolator(getInterpolator());
        slideAnimator.setDuration(ANIMATION_DURATION_MS);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                childView.setTranslationY(value);

                // 渐变消失
                float alphaValue = 1 - (Math.abs(value) / Math.abs(endValue)) * 1.0f;
                childView.setAlpha(alphaValue);
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeAllViews();

                // Resetting the height to WRAP_CONTENT lets the empty layout shrink. This needs
                // the view to have layout params, meaning it has been added to a parent.
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);

            }
        });
        slideAnimator.start();
    }

    /**
     * Returns the uid recorded by the last video-card bind or by the setter; otherwise null.
     */
    public String getQuestionUserId() {
        return questionUserId;
    }

    /**
     * Searches every child for the surfaceView id, so the result is null when no card or layout
     * contains that view.
     */
    public TextureView getSurfaceView() {
        return findViewById(R.id.surfaceView);
    }

    /**
     * 添加一个新提问
     */
    public void pushQuestion(final RoomQuestionModel question, final IMSendUserModel teacher) {
        // Captures the card currently on screen before the new one is added, because the new card
        // becomes the last child and child 0 stays the old card.
        View originCard = getChildAt(0);
        final float endValue = -slideOffset;
        // The new card is added before animating, so both cards exist while they cross.
        final View questionView = addQuestionView(question);

        AnimatorSet animSet = new AnimatorSet();
        final View childView = originCard;
        ValueAnimator slideAnimator = ValueAnimator.ofFloat(0, endValue);
        slideAnimator.setDuration(ANIMATION_DURATION_MS);
        slideAnimator.setInterpolator(getInterpolator());
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                childView.setTranslationY(value);

                // 渐变消失
                float alphaValue = 1 - (Math.abs(value) / Math.abs(endValue)) * 1.0f;
                childView.setAlpha(alphaValue);

            }
        });
        // End 删除卡片
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The old card is detached once it has moved fully up and faded out.
                removeView(childView);
            }
        });

        // 新卡片 Start
        ValueAnimator slideCard = ValueAnimator.ofFloat(slideOffset, 0);
        slideCard.setInterpolator(getInterpolator());
        slideCard.setDuration(ANIMATION_DURATION_MS);
        slideCard.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                questionView.setTranslationY(value);
            }
        });
        // End 新卡

        animSet.playTogether(slideAnimator, slideCard);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bindActionViews(questionView, question);
            }
        });
        animSet.start();

    }

    /**
     * 设置教师信息
     */
    public void bindTeacher(IMSendUserModel teacher) {
        // Does nothing when the teacher views are not in the current layout or when no teacher is
        // given; tapping the avatar reports onTeacherClick.
        ImageView tAvatar = (ImageView) findViewById(R.id.iv_teacher_avatar);
        TextView tName = (TextView) findViewById(R.id.teacher_name);
        if (tAvatar == null || tName == null || teacher == null) {
            return;
        }

        ImageLoader.getInstance()
                .loadImage(activity, teacher.getAvatar(), tAvatar, R.drawable.base_avatar_round);
        tName.setText(teacher.getNickname());

        tAvatar.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (actionCallback != null) {
                    actionCallback.onTeacherClick();
                }
            }
        });
    }


    /**
     * The first card into an empty layout animates in here; any later question replaces the
     * current card through pushQuestion. The stored activity and flags apply to the card being
     * shown.
     */
    public void show(final FragmentActivity activity, final RoomQuestionModel question, boolean canAddTime, boolean startConnectTimer,
                     final IMSendUserModel teacher) {
        this.activity = activity;
        showConnectTime = startConnectTimer;
        this.canAddTime = canAddTime;

        if (getChildCount() == 0) {
            // The 146dp starting distance applies only until onSizeChanged replaces it with the
            // measured height.
            slideOffset = DensityUtils.dp2px(activity, 146F);

            // Setting the same params again asks for a new layout pass before the first card is
            // added.
            ViewGroup.LayoutParams params = getLayoutParams();
            setLayoutParams(params);

            final View childView = addQuestionView(question);
            ValueAnimator animator = ValueAnimator.ofFloat(slideOffset, 0);
            animator.setInterpolator(getInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (Float) animation.getAnimatedValue();
                    childView.setTranslationY(value);
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // Android also calls onAnimationEnd after a cancel, so the action views are bound
                // even if this entrance is cut short.
                @Override
                public void onAnimationEnd(Animator animation) {
                    bindActionViews(childView, question);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(ANIMATION_DURATION_MS);
            animator.start();
        } else {
            pushQuestion(question, teacher);
        }
    }

    public void setOnActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setQuestionUserId(String questionUserId) {
        this.questionUserId = questionUserId;
    }

    /**
     * Read when a card is inflated and bound, so it should be set before show(); cards already
     * shown keep their layout.
     */
    public void setVideoLive(boolean videoLive) {
        this.videoLive = videoLive;
    }

    /**
     * 设置左右音量大小
     *
     * @param left  左侧音量
     * @param right 右侧音量
     */
    public void setSoundLevels(float left, float right) {
        // 视频直播，屏蔽掉音量动画
        if (videoLive) {
            // Video rooms get no sound-level animation.
            return;
        }
        final SoundLevelView slLeft = (SoundLevelView) findViewById(R.id.sl_left);
        final SoundLevelView slRight = (SoundLevelView) findViewById(R.id.sl_right);
        // If no card with sound-level views is present, the call is ignored.
        if (slLeft == null) {
            return;
        }
        slLeft.setLevel(left);
        slRight.setLevel(right);

        slRight.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        slideOffset = h;
    }
}
