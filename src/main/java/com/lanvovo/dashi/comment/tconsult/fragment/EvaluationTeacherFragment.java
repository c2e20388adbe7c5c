/*
 * Shows a form for rating a teacher and submits the score with a written reason. The order is
 * described by the serialized EvaluateTeacherModel in the arguments, and its commend type selects
 * the labels, the statistics event, the endpoint and the id that is sent. onPageCreate reads that
 * model, onBindView finds the views and wires the rating and submit listeners, and initData fills
 * in the teacher and question details. Those later steps use fields set by earlier ones. A valid
 * submission posts the evaluation and notifies other screens. It then shows a follow dialog or a
 * market rating dialog, or closes the page.
 */
package com.lanvovo.dashi.comment.tconsult.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.comment.CommentApi;
import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.model.EvaluateQuestionModel;
import com.lanvovo.dashi.comment.tconsult.FollowTeacherDialog;
import com.lanvovo.dashi.comment.tconsult.model.EvaluateTeacherModel;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.view.RatingBarView;
import com.talvavan.lingjidashi.base.lib.view.dialog.MarketEvaluateDialog;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.util.LinkedList;

import mmc.image.ImageLoader2;

import oms.mmc.util.AppUtil;

import io.reactivex.functions.Consumer;
import app.functional.ThrowingFunction;

/**
 * 评价
 *
 */
public class EvaluationTeacherFragment extends BaseLingJiFragment {
    /**
     * DEBUG TAG
     */
    private static final String TAG = EvaluationTeacherFragment.class.getName();
    /**
     * Scores of 4 or more count as good. Only good scores can lead to the follow dialog, the
     * market evaluate dialog or the popup path closing the page.
     */
    private static final int MIN_GOOD_SCORE = 4;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView jobTitleView;
    private TextView evaluateTypeView;
    private TextView questionTitleView;
    private TextView questionIntroView;
    private EditText reasonEditText;
    private TextView reasonLengthView;
    private RatingBarView ratingBar;
    private TextView zhunqueTextView;
    private TextView commitView;
    /**
     * Stays null when the arguments lack "extra_evaluate". In that case onBindView and initData
     * finish the activity before any view is used.
     */
    private EvaluateTeacherModel evaluateTeacherModel;
    private ImageLoader2 imageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.comment_user_evaluation_fragment;
    }

    /**
     * Runs from onBindView after initViews, because both the rating bar and the commit view come
     * from that lookup.
     */
    private void bindListeners() {
        initRatingBar();
        commitView.setOnClickListener(this::onCommitClick);
    }

    /**
     * starCount is 1-based. With 5 labels and 3 stars, zhunques[2] is shown. A value of 0
     * would index -1 and throw.
     */
    private void onRatingChanged(String[] zhunques, RatingBarView ratingBarView, int starCount) {
        zhunqueTextView.setText(zhunques[starCount - 1]);
    }

    /**
     * 评价提交成功
     */
    private void onCommitSuccess() {
        // Shows the success toast first, then leaves the page.
        ToastUtils.showShortToastResId(getContext(), R.string.comment_ask_evaluation_commit_success);
        // Goes back only when AppUtil reports the activity as usable. The cast expects the host to
        // be a BaseLingJiActivity.
        if (!AppUtil.isContextUnusable(getActivity())) {
            ((BaseLingJiActivity) getActivity()).onBackPressedSupport();
        }

    }

    private void initViews(View root) {
        avatarView = root.findViewById(R.id.user_avatar);
        nicknameView = root.findViewById(R.id.user_nickname);
        jobTitleView = root.findViewById(R.id.user_jobtitle);
        evaluateTypeView = root.findViewById(R.id.evaluate_type);
        questionTitleView = root.findViewById(R.id.question_title);
        questionIntroView = root.findViewById(R.id.question_intro);
        ratingBar = root.findViewById(R.id.zhunque_star);
        zhunqueTextView = root.findViewById(R.id.zhunque_text);
        reasonEditText = root.findViewById(R.id.reason);
        reasonLengthView = root.findViewById(R.id.reason_length);
        commitView = root.findViewById(R.id.commit);
    }

    private void initRatingBar() {
        // The bar gets one star per label, so n stars map to label n-1. With 5 labels there are 5
        // stars, and the text starts at the fifth label.
        final String[] zhunques = getResources().getStringArray(R.array.comment_evaluate_zhunques);
        ratingBar.setStarCount(zhunques.length);
        zhunqueTextView.setText(zhunques[zhunques.length - 1]);
        ratingBar.setOnRatingListener((ratingBarView, starCount) -> onRatingChanged(zhunques, ratingBarView, starCount));
    }

    /**
     * 提交点击事件
     */
    private void onCommitClick(View view) {
        // A count of 0 means no star was picked. The later cast to int drops any fraction.
        float starCount = ratingBar.getStarCount();
        if (starCount == 0) {
            ToastUtils.showShortToastResId(getContext(), R.string.comment_ask_not_choose_score_tip);
            return;
        }

        // The text is trimmed, so a reason of only spaces counts as empty. The 255-character limit
        // applies to the trimmed length, while the live counter in initData counts the untrimmed
        // text.
        String evaluation = reasonEditText.getText().toString().trim();
        if (TextUtils.isEmpty(evaluation)) {
            ToastUtils.showShortToastResId(getContext(), R.string.comment_ask_not_input_evaluation_tip);
            return;
        }
        if (evaluation.length() > 255) {
            ToastUtils.showShortToastResId(getContext(), R.string.comment_ask_not_input_evaluation_tip_length);
            return;
        }
        // A statistics event is sent only for types 10002, 10003 and 10004. Any other type submits
        // without an event.
        if (evaluateTeacherModel != null) {
            int commendType = evaluateTeacherModel.getCommendType();
            if (commendType == 10002) {
                StatisticsReporter.onEvent("my_order_consulting_room_evaluation_submit", "我的订单_咨询室_评价_提交");
            } else if (commendType == 10003) {
                StatisticsReporter.onEvent("my_order_quiz_evaluation_submit", "我的订单_提问_评价_提交");
            } else if (commendType == 10004) {
                StatisticsReporter.onEvent("my_order_flash_test_evaluation_submit", "我的订单_闪测_评价_提交");
            }

        }
        submitEvaluation((int) starCount, evaluation);

    }

    /**
     * The market dialog needs all of the following: a good score, a consult-room evaluation, at
     * least two activities in ActivityProvider's list, a FragmentActivity as the second-to-last
     * entry, and AppPrefs.checkVersionGuide() returning true. The dialog is attached to that
     * second-to-last activity.
     */
    private void showConsultRoomDialog(int score) {
        if (score < MIN_GOOD_SCORE) {
            return;
        }
        if (evaluateTeacherModel.getCommendType() != 10002) {
            // 非咨询室
            return;
        }
        LinkedList<Activity> activities = ActivityProvider.getInstance().getActivities();
        if (activities.size() >= 2) {
            Activity activity = activities.get(activities.size() - 2);
            if (activity instanceof FragmentActivity) {
                if (AppPrefs.checkVersionGuide()) {
                    MarketEvaluateDialog dialog = new MarketEvaluateDialog(activity,
                            (FragmentActivity) activity);
                    dialog.show();
                }
            }
        }
    }

    /**
     * The bundle should carry the EvaluateTeacherModel under "extra_evaluate". Without it the page
     * finishes itself.
     */
    public static EvaluationTeacherFragment newInstance(Bundle bundle) {
        EvaluationTeacherFragment fragment = new EvaluationTeacherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void submitEvaluation(int score,
                                  String evaluation) {
        // Observable.just starts the chain so the endpoint is chosen and called inside the stream.
        // The Boolean it emits is ignored. Any exception thrown there reaches the error consumer.
        // Threads switch through SchedulerUtils.ioToMain(), and the subscription is bound to this
        // fragment's lifecycle.
        Observable.just(Boolean.TRUE)
                .flatMap(new ThrowingFunction<Boolean, ObservableSource<HttpModel<EvaluateQuestionModel>>>() {
                    @Override
                    public ObservableSource<HttpModel<EvaluateQuestionModel>> apply(Boolean aBoolean) throws Exception {
                        // Consult-room type 10002 sends the room id. Every other type sends the
                        // question id to the ask endpoint.
                        if (evaluateTeacherModel.getCommendType() == 10002) {
                            return CommentApi.submitRoomEvaluate(getContext(), TAG, evaluateTeacherModel.getRoomId(), score, evaluation);
                        }
                        return CommentApi.submitAskEvaluate(getContext(), TAG, evaluateTeacherModel.getQuestionId(), score, evaluation);
                    }
                })
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new Consumer<HttpModel<EvaluateQuestionModel>>() {
                    @Override
                    public void accept(HttpModel<EvaluateQuestionModel> model) throws Exception {
                        // Nothing below runs unless handleResponse accepts the model. The form
                        // then stays open.
                        if (HttpResultUtils.handleResponse(model)) {
                            // The broadcast carries the evaluated room or question id under the
                            // key "upadate_item_id" as spelled, with action "action_update_item".
                            // A "comend_end" action is also posted on the event bus.
                            Intent intent = new Intent();
                            if (evaluateTeacherModel.getCommendType() == 10002) {
                                intent.putExtra("upadate_item_id", evaluateTeacherModel.getRoomId());
                            } else {
                                intent.putExtra("upadate_item_id", evaluateTeacherModel.getQuestionId());
                            }

                            EventBus.getInstance().postAction("comend_end","");

                            BroadcastUtils.sendBroadcastWithAction("action_update_item", intent);
                            // isIsPopup picks the follow-up. If true, handlePopup decides what
                            // happens next. If false, the market dialog may appear, the recharge
                            // flag is set and the page closes.
                            EvaluateQuestionModel evaluateQuestionModel = model.getData();
                            if (evaluateQuestionModel.isIsPopup()) {
                                handlePopup(evaluateQuestionModel, score);
                            } else {
                                showConsultRoomDialog(score);
                                AppPrefs.setRechargeMinuteFlag(true);
                                onCommitSuccess();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, whether network or thrown while choosing the request, shows
                        // the shared network error. The form keeps its input so the user can
                        // submit again.
                        HttpResultUtils.showNetError();
                    }
                });
    }

    /**
     * A good score from a user not following the teacher opens FollowTeacherDialog. A good score
     * from a user already following sets the recharge flag and closes the page without the market
     * dialog. A score below 4 does nothing further here, even though the broadcast and bus event
     * were already sent.
     */
    private void handlePopup(EvaluateQuestionModel model, int score) {
        boolean isFollow = model.getIsFollow();
        if (score >= MIN_GOOD_SCORE) {
            if (!isFollow) {
                // 未关注，弹出关注框
                User teacher = evaluateTeacherModel.getTeacher();
                String teacherName = teacher.getId();
                String avatar = teacher.getAvatar();
                FollowTeacherDialog dialog = new FollowTeacherDialog(getActivity(), getLifecycleOwner(), avatar, teacherName);
                dialog.show();
            } else {
                AppPrefs.setRechargeMinuteFlag(true);
                onCommitSuccess();
            }
        }
    }

    @Override
    public void initData() {
        // Repeats the null guard from onBindView, so views are never filled without a model.
        if (evaluateTeacherModel == null) {
            finishActivity();
            return;
        }
        // The teacher is used without a null check, so the model must carry one.
        User teacher = evaluateTeacherModel.getTeacher();
        imageLoader.loadImage(getActivity(), teacher.getAvatar(), avatarView, -1);
        nicknameView.setText(teacher.getNickname());
        jobTitleView.setText(teacher.getJobTitle());
        int commendType = evaluateTeacherModel.getCommendType();
        // Types other than 10002, 10003 and 10004 leave the title visibility and type label as the
        // layout sets them.
        if (commendType == 10002) {// 咨询室
            questionTitleView.setVisibility(View.VISIBLE);
            questionTitleView.setText(evaluateTeacherModel.getQuestionTitle());
            evaluateTypeView.setText(R.string.comment_ask_question_server);
        } else if (commendType == 10003) {// 普通提问
            questionTitleView.setVisibility(View.GONE);
            evaluateTypeView.setText(R.string.comment_ask_question_normal);
        } else if (commendType == 10004) {
            questionTitleView.setVisibility(View.GONE);
            evaluateTypeView.setText(R.string.comment_ask_question_quick);
        }
        String questionDesc = evaluateTeacherModel.getQuestionDesc();
        // An empty or null description hides the intro view instead of showing a blank line.
        if (TextUtils.isEmpty(questionDesc)) {
            questionIntroView.setVisibility(View.GONE);
        } else {
            questionIntroView.setVisibility(View.VISIBLE);
            questionIntroView.setText(questionDesc);
        }

        // The counter starts at 0/255. It updates on every text change with the untrimmed length,
        // so "  ab" shows 4/255. The subscription ends with the lifecycle owner.
        reasonLengthView.setText("0/255");
        RxUtils.textChanges(reasonEditText)
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        int length = charSequence.toString().length();
                        reasonLengthView.setText(length + "/255");
                    }
                });
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        // The image loader and the model are set here, before onBindView and initData read them. A
        // null arguments bundle leaves the model null, and the page then finishes.
        imageLoader = ImageLoader2.getInstance();
        Bundle args = getArguments();
        if (args != null) {
            evaluateTeacherModel = (EvaluateTeacherModel) args.getSerializable("extra_evaluate");
        }
    }

    @Override
    public void onBindView(View view) {
        // Finishing here means initViews is skipped, so initData must not touch views without its
        // own check.
        if (evaluateTeacherModel == null) {
            finishActivity();
            return;
        }
        initViews(view);
        bindListeners();
    }
}
