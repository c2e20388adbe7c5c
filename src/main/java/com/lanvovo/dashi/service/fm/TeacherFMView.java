/*
 * Shows a teacher's audio titles one at a time and opens the shown one through FMService on click.
 * fadeOutRunnable and fadeInRunnable hand control to each other through postDelayed. A title stays
 * for interval ms, moves up 20 px while fading out over 300 ms, and the index advances. After
 * switchDelay ms the next title slides up from 20 px below over 500 ms. The running flag lets this
 * chain go on, and animating keeps startMarquee from restarting it mid-animation.
 */
package com.lanvovo.dashi.service.fm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.service.R;
import com.lanvovo.dashi.service.ServiceApi;
import com.lanvovo.dashi.service.fm.model.AlbumInfoModel;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import java.util.List;

/**
 * 描述：老师FM播放入口
 *
 */
public class TeacherFMView extends FrameLayout {
	private FMService fmService;
	/**
	 * Passed as the request tag when loading album info.
	 */
	private static final String TAG = "UCenterFragment";

	public TeacherFMView(Context context) {
		this(context, null);
	}

	public TeacherFMView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TeacherFMView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.service_teacher_fm_view, this);
		initViews();
		// Looked up after initViews; the click handler skips the call while this is null.
		fmService = (FMService) RouterUtils.getProvider("/fms/main");
	}

	/**
	 * 每条标题停留时长
	 */
	private int interval = 2500;

	public void setInterval(int interval) {
		this.interval = interval;
	}

	/**
	 * Pause in ms between the end of a fade-out and the start of the next fade-in.
	 */
	private int switchDelay = 300;

	/**
	 * 当前展示的坐标
	 */
	private int currentIndex = 0;
	/**
	 * 是否执行动画
	 */
	private boolean animating = false;
	private ValueAnimator currentAnimator;
	private TextView titleView;
	/**
	 * 是否开启动画
	 */
	private boolean running = false;
	/**
	 * Cleared by the first attach that finds the loop already running, so that attach does not
	 * restart it.
	 */
	private boolean skipFirstAttach = true;

	/**
	 * 创建循环动画
	 */
	private Runnable fadeOutRunnable = new Runnable() {
		@Override
		public void run() {
			ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float value = (float) animation.getAnimatedValue();
					titleView.setAlpha(value);
					titleView.setTranslationY((1f - value) * -20);
				}
			});
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// stopMarquee clears running before it cancels, and a cancelled animator still
					// ends, so this branch keeps the chain from posting again.
					if (!running) {
						animating = false;
						return;
					}
					// Wraps past the last item: with three items, index 2 becomes 3 and then 0.
					currentIndex++;
					if (currentIndex > marqueeData.size() - 1) {
						currentIndex = 0;
					}
					postDelayed(fadeInRunnable, switchDelay);
					animating = false;
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					animating = true;
				}
			});
			animator.setDuration(300).setInterpolator(new LinearInterpolator());
			currentAnimator = animator;
			animator.start();
		}
	};
	private Runnable fadeInRunnable = new Runnable() {
		@Override
		public void run() {
			refreshTitle();
			ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float value = (float) animation.getAnimatedValue();
					// Alpha is held at 1 while the offset goes from 20 to 0, so the title slides
					// in without fading.
					titleView.setAlpha(1f);
					titleView.setTranslationY((1f - value) * 20);
				}
			});

			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					if (running) {
						postDelayed(fadeOutRunnable, interval);
					}
					animating = false;
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					animating = true;
				}
			});
			animator.setDuration(500).setInterpolator(new LinearInterpolator());
			currentAnimator = animator;
			animator.start();
		}
	};

	/**
	 * 刷新当前标题
	 */
	private void refreshTitle() {
		// Callers must ensure marqueeData is non-empty, since after clamping the index is read
		// directly.
		clampIndex();
		AudioListItemModel itemView = marqueeData.get(currentIndex);
		if (itemView != null) {
			titleView.setText(itemView.getName());
		}
	}

	/**
	 * 矫正当前展示索引
	 */
	private void clampIndex() {
		// Resets to 0 when a newer, shorter list leaves the index out of range; index 4 with a
		// two-item list becomes 0.
		if (currentIndex > marqueeData.size() - 1) {
			currentIndex = 0;
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		titleView = findViewById(R.id.teacher_fm_view_title);
		findViewById(R.id.container).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (marqueeData == null || marqueeData.size() == 0) {
					return;
				}
				clampIndex();
				AudioListItemModel item = marqueeData.get(currentIndex);
				if (fmService != null && item != null) {
					// The leading label item carries only teacherUid and name, so clicking it
					// passes a null audio id.
					fmService.openTeacherAudio(FMTypeEnum.TEACHER.getType(), item.getTeacherUid(), item.getId());
				}
			}
		});
	}

	private List<AudioListItemModel> marqueeData;

	/**
	 * 加载专辑数据
	 */
	public void loadAlbum(Context context, LifecycleOwner lifecycleOwner, String teacherId) {
		ServiceApi.getAlbumInfo(context, TAG, FMTypeEnum.TEACHER.getType(), teacherId)
				.compose(SchedulerUtils.io())
				.as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
				.subscribe(item -> {
					onAlbumLoaded(teacherId, item);
				}, RxUtils.printErrorConsumer());
	}

	/**
	 * Only a successful response with data changes the list; a null or empty list still reaches
	 * setMarqueeData, which then stops the loop.
	 */
	private void onAlbumLoaded(String teacherId, HttpModel<AlbumInfoModel> item) throws Exception {
		if (item.success()) {
			AlbumInfoModel currentItem = item.getData();
			if (currentItem != null) {
				List<AudioListItemModel> dataList = currentItem.getAudio().getList();
				if (dataList != null && dataList.size() > 0) {
					// Prepends a label entry with the teacher uid and the listen-FM string, so a
					// five-item list becomes six with the label shown first.
					AudioListItemModel home_label = new AudioListItemModel();
					home_label.setTeacherUid(teacherId);
					home_label.setName(getContext().getString(R.string.base_listen_fm));
					dataList.add(0, home_label);
				}
				setMarqueeData(dataList);
			}
		}
	}

	public void setMarqueeData(List<AudioListItemModel> marqueeData) {
		this.marqueeData = marqueeData;
		startMarquee();
	}

	public void startMarquee() {
		if (marqueeData == null || marqueeData.size() == 0) {
			stopMarquee();
			return;
		}

		// While an animation runs this does nothing. Otherwise stopMarquee drops pending posts so
		// two chains never overlap, the current title shows at once, and the first fade-out comes
		// after interval ms.
		if (!animating) {
			stopMarquee();
			running = true;
			postDelayed(fadeOutRunnable, interval);
			refreshTitle();
		}
	}

	public void stopMarquee() {
		removeCallbacks(fadeOutRunnable);
		removeCallbacks(fadeInRunnable);
		running = false;
		if (currentAnimator != null) {
			currentAnimator.cancel();
			currentAnimator = null;
		}
		// Resets alpha and offset so a cancelled animation does not leave the title hidden or
		// shifted.
		titleView.setAlpha(1f);
		titleView.setTranslationY(0f);
	}

	public void toggleMarquee() {
		if (running) {
			stopMarquee();
		} else {
			startMarquee();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// 已在运行时，首次挂载不重复启动
		if (!running || !skipFirstAttach) {
			// Starts when nothing runs yet or on any later attach; data set before the first
			// attach has already started the loop, so that attach only clears skipFirstAttach.
			startMarquee();
		} else {
			skipFirstAttach = false;
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removes pending posts and cancels the animator so no callback runs after detach.
		stopMarquee();
	}

}
