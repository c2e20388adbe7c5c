/*
 * Runs the voice-answer quiz for one apply id, starting at the first question that still needs an
 * answer. Up to three clips per question are recorded through an ApplyVoiceRecordButton driven by
 * a JoinTeacherRecordPresenter. The presenter's callback reports progress, resets, finished clips
 * and playback changes, and finished clips go into two parallel lists. Confirm uploads the current
 * question's clips. On success the fragment advances to the next question, or after the last one
 * it routes to the apply path and finishes the host activity.
 */
package com.talvavan.home.jointeacher;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.answer.ConsultRoomApi;
import com.lanvovo.dashi.answer.widget.ApplyVoiceRecordButton;
import com.talvavan.home.R;
import com.talvavan.home.http.HomeHttpApi;
import com.talvavan.home.jointeacher.model.JoinQuesItem;
import com.talvavan.home.jointeacher.model.RecordItemModel;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.teacherbase.http.HttpListModel;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.SubjectFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import listener.ClickListener;
import io.reactivex.functions.Consumer;

public class ApplyAsTeaFragment extends BaseLingJiFragment {

    private static final String TAG = "ApplyAsTeaFragment";
    /**
     * This is the argument key where newInstance stores the apply id and onPageCreate reads it
     * back.
     */
    private static final String APPLY_ID = "apply_id";


    private StatusView statusView;
    private TextView questionTitle;
    private TextView questionDesc;
    private LinearLayout recordLayout;
    private TextView recordTimeText;
    private ApplyVoiceRecordButton recordButton;
    private LottieAnimationView recordingAnimation;
    private TextView confirmButton;
    private TextView recordStatusDesc;

    /**
     * recordItems and recordViews hold the current question's clips and their item views at
     * matching indices, and the delete handler depends on this. The capacity of 3 matches the clip
     * limit in updateRecordControls.
     */
    private List<RecordItemModel> recordItems = new ArrayList<>(3);
    private List<View> recordViews = new ArrayList<>(3);

    /**
     * This is the index of currentItem in questionList. showQuestions sets it and goToNextQuestion
     * advances it.
     */
    private int currentIndex;
    private List<JoinQuesItem> questionList;

    private JoinQuesItem currentItem;

    private JoinTeacherRecordPresenter recordAdapter;
    private String applyId;
    private LayoutInflater inflater;

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // The fragment must be built through newInstance; without arguments getArguments() is null
        // and this line throws.
        applyId = getArguments().getString(APPLY_ID);
        inflater = LayoutInflater.from(getActivity());
    }

    @Override
    public void onBindView(View containerV) {
        statusView = containerV.findViewById(R.id.base_state);
        statusView.setOnRetryClickListener(this::onRetryClick);
        questionTitle = containerV.findViewById(R.id.question_title);
        questionDesc = containerV.findViewById(R.id.question_desc);
        recordLayout = containerV.findViewById(R.id.record_layout);
        recordTimeText = containerV.findViewById(R.id.record_time);
        recordButton = containerV.findViewById(R.id.record);
        recordingAnimation = containerV.findViewById(R.id.recording);
        recordStatusDesc = containerV.findViewById(R.id.tv_record_status_desc);
        confirmButton = containerV.findViewById(R.id.confirm);
    }

    @Override
    public void initData() {
        // The presenter is created before the questions load, with recordItems and applyId. Its
        // callback and the button hookup come later in showQuestions.
        recordAdapter = new JoinTeacherRecordPresenter(getActivity(), recordItems, applyId);
        loadQuestions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_apply_astea_fragment;
    }

    private void onRetryClick(View v) {
        loadQuestions();
    }

    private void loadQuestions() {
        statusView.showLoadingView();
        // The request is bound to this fragment's lifecycle until destroy. Network errors show the
        // error view, whose retry reloads.
        HomeHttpApi.INSTANCE.getJoinQuesList(getActivity(), TAG, applyId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(ApplyAsTeaFragment.this.getLifecycleOwner()))
                .subscribe(this::onQuestionsLoaded, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        statusView.showErrorView();
                    }
                });
    }

    private void onQuestionsLoaded(HttpModel<HttpListModel<JoinQuesItem>> model) throws Exception {
        // A non-success response also ends in the retryable error view.
        if (model.success()) {
            statusView.showContent();
            showQuestions(model.getData());
        } else {
            statusView.showErrorView();
        }
    }

    /**
     * 展示问题
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showQuestions(HttpListModel<JoinQuesItem> data) {
        questionList = data.getList();
        // Questions already answered are skipped. For items [answered, open, open], currentIndex
        // becomes 1.
        for (int i = 0; i < questionList.size(); i++) {
            JoinQuesItem item = questionList.get(i);
            if (item.needAnswer()) {
                currentIndex = i;
                currentItem = item;
                break;
            }
        }
        // If no question needs an answer, the content stays visible but no question is shown and
        // the record and confirm controls get no listeners.
        if (currentItem == null) {
            return;
        }
        showCurrentQuestion();
        recordButton.setText("");
        recordAdapter.setCallback(new JoinTeacherRecordPresenter.RecordCallback() {
            @Override
            public void onRecordReset() {
                recordTimeText.setText("");
                recordButton.setText("");
                ToastUtils.showShortToastResId(getActivity(), R.string.base_voice_dialog_interval_time_small);
                if (recordingAnimation.getVisibility() == View.VISIBLE) {
                    recordingAnimation.setVisibility(View.GONE);
                    recordStatusDesc.setText(getString(R.string.home_ask_click_record));
                }

            }

            @Override
            public void onPlaybackChanged(RecordItemModel model, int pos) {
                // pos indexes recordViews. Any exception here, such as pos falling outside the
                // list, is swallowed and the icon is left unchanged.
                try {
                    View view = recordViews.get(pos);
                    ImageView iv = view.findViewById(R.id.voice_symbol);
                    updateVoiceAnimation(iv, model.isPlayingVoice());
                } catch (Exception e) {
                }
            }

            @Override
            public void onRecordAdded(RecordItemModel model) {
                if (recordingAnimation.getVisibility() == View.VISIBLE) {
                    recordingAnimation.setVisibility(View.GONE);
                    recordStatusDesc.setText(getString(R.string.home_ask_click_record));
                }
                recordButton.setText("");
                recordTimeText.setText("");
                addRecordItem(model);
            }

            @Override
            public void onProgress(int sec) {
                // The first tick after the animation was hidden shows it and switches to the
                // finish hint. The seconds are shown with two apostrophes, so 12 gives 12''.
                if (recordingAnimation.getVisibility() == View.GONE) {
                    recordingAnimation.setVisibility(View.VISIBLE);
                    recordStatusDesc.setText(getString(R.string.home_ask_click_record_finish));
                }
                String text = sec + "''";
                recordTimeText.setText(text);
            }
        });
        // The record button's touch events go to the presenter.
        recordButton.setButtonTouchCallback(recordAdapter);
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Playback is stopped first, whether the tap then submits or only shows a toast.
                if (ApplyAsTeaFragment.this.recordAdapter.getPlayer() != null) {
                    ApplyAsTeaFragment.this.recordAdapter.getPlayer().stop().compose(SubjectFactory.newSubject())
                            .subscribe(RxUtils.emptyObserver());
                }
                // Submitting is blocked while recording or when there are no clips. Clips whose
                // files are no longer on disk are left out of the upload list.
                if (ApplyAsTeaFragment.this.recordAdapter.isRecording()) {
                    ToastUtils.showLongToastResId(getActivity(), R.string.answer_apply_stop_record);
                } else if (recordItems.size() <= 0) {
                    ToastUtils.showLongToastResId(getActivity(), R.string.answer_apply_astea_empty);
                } else {
                    List<File> fileList = new ArrayList<>(recordItems.size());
                    for (int i = 0; i < recordItems.size(); i++) {
                        RecordItemModel item = recordItems.get(i);
                        File recordFile = new File(item.getRecordFilePath());
                        if (recordFile.exists()) {
                            fileList.add(recordFile);
                        }
                    }
                    // onNext first defers to LoadingObserver, then advances only when
                    // BaseClient.checkSuccess accepts the response.
                    ConsultRoomApi.submitExamVoice(getActivity(),
                            TAG, applyId, currentItem.getId(), fileList)
                            .compose(SubjectFactory.newSubject())
                            .as(RxLifecycle.bindToDestroy(ApplyAsTeaFragment.this.getLifecycleOwner()))
                            .subscribe(new LoadingObserver<com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel>(getActivity(), ApplyAsTeaFragment.this.getLifecycleOwner()) {
                                @Override
                                public void onNext(com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel model) {
                                    super.onNext(model);
                                    if (BaseClient.checkSuccess(model)) {
                                        goToNextQuestion();
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 开始展示问题
     */
    private void showCurrentQuestion() {
        questionTitle.setText(currentItem.getTitle());
        questionDesc.setText(currentItem.getDescription());
        // With three questions, index 2 is the last one, so the button shows the finish text
        // instead of next.
        boolean isLast = (currentIndex == questionList.size() - 1);
        confirmButton.setText(isLast ? R.string.answer_apply_astea_record_finish :
                R.string.answer_apply_astea_record_next);
    }

    /**
     * 可以跳转到下一问题
     */
    private void goToNextQuestion() {
        // After the last question the AppPrefs flag is set and a toast shown. RouterUtils.route is
        // then called with the host activity's own route path before the current host finishes.
        boolean isLast = (currentIndex == questionList.size() - 1);
        if (isLast) {
            // 进入最后的等待页面
            AppPrefs.setRechargeMinuteFlag(true);
            ToastUtils.showLongToastResId(getActivity(), R.string.answer_apply_astea_record_finish_wait);
            RouterUtils.route("/teacher_home/apply_teacher_question");
            getActivity().finish();
        } else {
            // It moves to the next question in the list without checking needAnswer again. The
            // clips and their views are cleared so the new question starts empty with the record
            // controls shown.
            currentIndex += 1;
            currentItem = questionList.get(currentIndex);
            recordLayout.removeAllViews();
            recordViews.clear();
            recordItems.clear();
            showCurrentQuestion();
            updateRecordControls();
        }
    }

    /**
     * 添加录音数据
     */
    private void addRecordItem(RecordItemModel model) {
        File recordFile = new File(model.getRecordFilePath());
        // A clip whose file is missing is not added, and the controls are refreshed so recording
        // stays available.
        if (!recordFile.exists()) {
            ToastUtils.showShortToast(getContext(), "音频录制失败，请重新录制");
            updateRecordControls();
            return;
        }
        recordItems.add(model);
        View recordItemV = inflater.inflate(R.layout.answer_apply_astea_record_item, recordLayout, false);
        // The model is stored as the view's tag so the play and delete handlers can find their
        // clip.
        recordItemV.setTag(model);
        recordItemV.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                RecordItemModel model = (RecordItemModel) v.getTag();
                recordAdapter.playRecord(model);
            }
        });

        ImageView iv = recordItemV.findViewById(R.id.voice_symbol);
        updateVoiceAnimation(iv, model.isPlayingVoice());

        ImageView deleteV = recordItemV.findViewById(R.id.voice_delete);
        deleteV.setTag(model);
        deleteV.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                RecordItemModel model = (RecordItemModel) v.getTag();
                // One position from recordItems is used for the layout and for both lists, which
                // works because both lists are appended together.
                int pos = recordItems.indexOf(model);
                recordLayout.removeView(recordViews.get(pos));
                recordItems.remove(pos);
                recordViews.remove(pos);
                updateRecordControls();
            }
        });
        TextView voiceTime = recordItemV.findViewById(R.id.voice_time);
        // The clip length uses the same '' style as the live timer, so 7 gives 7''.
        String time = model.getRecordTime() + "''";
        voiceTime.setText(time);
        recordLayout.addView(recordItemV);
        recordViews.add(recordItemV);
        updateRecordControls();
    }

    private void updateRecordControls() {
        // Three clips is the limit. At three or more, the timer, record button and hint are
        // hidden, and deleting a clip shows them again.
        if (recordItems.size() >= 3) {
            recordTimeText.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            recordStatusDesc.setVisibility(View.GONE);
        } else {
            recordTimeText.setVisibility(View.VISIBLE);
            recordButton.setVisibility(View.VISIBLE);
            recordStatusDesc.setVisibility(View.VISIBLE);
        }
    }

    private void updateVoiceAnimation(ImageView iv, boolean start) {
        // A null background leaves the icon as it is.
        AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
        if (anim == null) {
            return;
        }
        if (start) {
            anim.start();
        } else {
            // After stopping, setVisible with restart true resets the drawable to its first frame
            // instead of leaving it paused mid-animation.
            anim.stop();
            anim.setVisible(true, true);
        }
    }

    /**
     * Builds the fragment with the apply id in the arguments that onPageCreate reads.
     */
    public static ApplyAsTeaFragment newInstance(String applyId) {
        ApplyAsTeaFragment fragment = new ApplyAsTeaFragment();
        Bundle args = new Bundle();
        args.putString(APPLY_ID, applyId);
        fragment.setArguments(args);
        return fragment;
    }
}
