package com.lanvovo.dashi.answer.teacher.detail.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.AskTeacherClient;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.detail.enums.ReplyRecordStatus;
import com.lanvovo.dashi.answer.teacher.detail.item.AnswerAudioViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.FortuneAnswerInfoViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.FortuneQuestionInfoViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.PendingVoiceViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.PressInfoViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.QuestionInfoViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.QuestionOperationViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.ReplyRecordViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.item.TitleViewBinder;
import com.lanvovo.dashi.answer.teacher.detail.model.AskModel;
import com.lanvovo.dashi.answer.teacher.detail.model.FortuneBookModel;
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel;
import com.lanvovo.dashi.answer.teacher.detail.presenter.QuestionDetailPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvavan.service.ValueCode;
import com.talvavan.service.answer.AnswerService;
import com.talvavan.service.answer.QuestionTypeEnum;
import com.talvavan.service.order.AskInfo;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.player.PlayerState;
import com.talvavan.teacherbase.util.rx.PermissionRequester;
import com.talvavan.teacherbase.view.TopBar;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.talvavan.teacherbase.view.list.question.AnswerAudioItem;
import com.talvavan.teacherbase.view.list.title.TitleModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import answer.model.QuestionOperationModel;
import answer.model.ReplyRecordInfo;
import answer.model.VoiceRecordModel;
import app.teacher.callback.QuestionDetailContract;

/**
 * 问题详情页: the question (and its follow-ups) as a list, with the teacher's sent answers and a
 * recording row for the first part still unanswered. Recording, listening and sending go through
 * the {@link QuestionDetailPresenter}. Subclasses (the order detail) build their own rows through
 * {@link #buildItems} and add binders in {@link #registerViewBinders}.
 */
public class QuestionDetailFragment extends BaseLingJiFragment
        implements QuestionDetailContract.DetailFragmentView, AskTeacherClient.AskTeacherListener {

    public static final String TAG = "QuestionDetailFragment";
    /**
     * The longest answer recording, in seconds.
     */
    private static final long MAX_RECORD_SECONDS = 300L;

    /**
     * Set by ARouter's injector ({@code QuestionDetailFragment$$ARouter$$Autowired}).
     */
    public AnswerService answerService;

    private final List<Object> items = new ArrayList<>();
    private final List<VoiceRecordModel> voiceRecordList = new ArrayList<>();
    private final PermissionRequester rxPermission = new PermissionRequester();
    private QuestionDetailPresenter presenter;
    private AskTeacherClient askTeacherClient;
    private RAdapter adapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private QuestionDetailModel questionDetail;
    private HttpModel<QuestionDetailModel> lastResponse;
    private LoadingPopupView loadingView;
    private String questionId = "";
    private boolean recording;
    private boolean playbackEnabled;

    public static String getUploadChannel() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_question_detail_fragment;
    }

    @Override
    public void onBindView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getString("extra_question_id") != null) {
            questionId = arguments.getString("extra_question_id");
        }
        TopBar topBar = view.findViewById(R.id.top_bar);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        recyclerView = view.findViewById(R.id.base_refresh_list);
        adapter = new RAdapter(items);
        registerViewBinders(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        setupRefreshLayout(refreshLayout);
        if (isTitleBarEnabled()) {
            setupTopBar(topBar);
        } else {
            topBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        askTeacherClient = new AskTeacherClient(getLifecycleOwner());
        askTeacherClient.setListener(this);
        presenter = new QuestionDetailPresenter(this);
        presenter.loadAnswer(questionId, MAX_RECORD_SECONDS);
        refreshDetail();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * The rows' binders. Subclasses add theirs after calling this.
     */
    protected void registerViewBinders(RAdapter adapter) {
        adapter.register(TitleModel.class, new TitleViewBinder());
        adapter.register(QuestionOperationModel.class, new QuestionOperationViewBinder(NoOpImageCallback.INSTANCE));
        adapter.register(AskModel.class, new QuestionInfoViewBinder(requireActivity(), new OpenUserProfileAction(this)));
        adapter.register(QuestionDetailModel.AskPressModel.class, new PressInfoViewBinder(requireActivity()));
        adapter.register(AnswerAudioItem.class, new AnswerAudioViewBinder(new VoiceUrlHandler(this)));
        adapter.register(VoiceRecordModel.class, new PendingVoiceViewBinder(new RecordItemClickAction(this), new PlayRecordingAction(this)));
        adapter.register(ReplyRecordInfo.class, new ReplyRecordViewBinder(new StartRecordAction(this), new StopRecordAction(this), new UploadAnswerHandler(this)));
        adapter.register(AskInfo.class, new FortuneQuestionInfoViewBinder(requireActivity()));
        adapter.register(FortuneBookModel.class, new FortuneAnswerInfoViewBinder(new FortuneBookHandler(this), new VoiceUrlHandler(this)));
    }

    /**
     * The rows of a loaded question: the head, the question, then each follow-up after the answer
     * before it; the first part without an answer gets the recordings waiting to be sent and the
     * recording row.
     */
    protected List<Object> buildItems(@Nullable HttpModel<QuestionDetailModel> model) {
        List<Object> rows = new ArrayList<>();
        if (model == null || model.getData() == null) {
            return rows;
        }
        QuestionDetailModel data = model.getData();
        setQuestionDetail(data);
        AskModel ask = data.getAsk();
        rows.add(new QuestionOperationModel(ask.getId(), serviceTypeText(ask.getAskType()), ask.getAskTime(), ask.getIsGrab()));
        rows.add(ask);
        String avatar = ask.getTeacher() == null ? "" : ask.getTeacher().getAvatar();
        String target = null;
        if (!TextUtils.isEmpty(ask.getAnswer())) {
            rows.add(new AnswerAudioItem(avatar, ask.getAnswer(), ask.getMediaTime(), ask.getAnswerTimestamp(), ask.getAnswerUid(), ask.getIsRead() == 0));
        } else {
            target = ask.getId();
            addReplyRows(rows, target);
        }
        List<QuestionDetailModel.AskPressModel> presses = data.getAskPress();
        if (presses != null) {
            for (int i = 0; i < presses.size(); i++) {
                QuestionDetailModel.AskPressModel press = presses.get(i);
                press.setPressIndex(i + 1);
                rows.add(press);
                if (!TextUtils.isEmpty(press.getMediaUrl())) {
                    rows.add(new AnswerAudioItem(avatar, press.getMediaUrl(), press.getMediaTime(), press.getAnswerTimestamp(), press.getAnswerUid(), press.getIsRead() == 0));
                } else if (target == null) {
                    target = String.valueOf(press.getId());
                    addReplyRows(rows, target);
                }
            }
        }
        if (ask.getFortuneBook() != null) {
            rows.addAll(ask.getFortuneBook());
        }
        return rows;
    }

    private void addReplyRows(List<Object> rows, String targetId) {
        rows.addAll(voiceRecordList);
        ReplyRecordStatus status = recording ? ReplyRecordStatus.RECORDING
                : (!voiceRecordList.isEmpty() && playbackEnabled ? ReplyRecordStatus.FINISH : ReplyRecordStatus.PREPARE);
        rows.add(new ReplyRecordInfo(0, status, false, voiceRecordList.size(), targetId, System.currentTimeMillis()));
    }

    private String serviceTypeText(int askType) {
        if (askType == QuestionTypeEnum.FLASH_TEST.getCode()) {
            return getString(R.string.answer_ask_teacher_mine_fortunetelling);
        } else if (askType == QuestionTypeEnum.FORTUNE_BOOK.getCode()) {
            return getString(R.string.answer_ask_teacher_mine_fortune_book);
        }
        return getString(R.string.answer_teacher_ask_mine_question);
    }

    protected void setupRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(layout -> refreshDetail());
    }

    protected void setupTopBar(TopBar topBar) {
        topBar.addLeftBackImageButton().setOnClickListener(v -> requireActivity().onBackPressed());
    }

    protected boolean isTitleBarEnabled() {
        return false;
    }

    public void setQuestionDetail(QuestionDetailModel questionDetail) {
        this.questionDetail = questionDetail;
    }

    private void render() {
        items.clear();
        items.addAll(buildItems(lastResponse));
        adapter.notifyDataSetChanged();
    }

    // ============================ loading ============================

    @Override
    public void onDetailLoaded(HttpModel<QuestionDetailModel> response) {
        refreshLayout.finishRefresh();
        lastResponse = response;
        render();
        presenter.bindDetail(response.getData());
    }

    @Override
    public void onNotAllowed() {
        refreshLayout.finishRefresh();
        ToastUtil.show(getActivity(), R.string.base_operation_fail);
        requireActivity().finish();
    }

    @Override
    public void onError(Throwable throwable) {
        refreshLayout.finishRefresh();
        ToastUtil.show(getActivity(), R.string.base_operation_fail);
    }

    // ============================ DetailFragmentView ============================

    @Override
    public void refreshDetail() {
        askTeacherClient.loadQuestionDetail(TAG, questionId);
    }

    @Override
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showEmpty() {
        render();
    }

    @Override
    public void clearQuestionList() {
        voiceRecordList.clear();
    }

    @Override
    public void showRecordTip() {
        setRecordingState(false);
    }

    @Override
    public void showRecordingView() {
        setRecordingState(true);
    }

    @Override
    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = (LoadingPopupView) new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asLoading();
        }
        loadingView.show();
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.dismiss();
        }
    }

    @Override
    public void showQuestionList(@NotNull List<VoiceRecordModel> list) {
        voiceRecordList.clear();
        voiceRecordList.addAll(list);
        hideLoading();
        render();
    }

    @Override
    public void onPageChanged(int page) {
        adapter.notifyItemChanged(page);
    }

    @Override
    public void onItemSelected(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void setPlaybackEnabled(boolean playback) {
        playbackEnabled = playback;
        render();
    }

    @NotNull
    @Override
    public BaseLingJiFragment asFragment() {
        return this;
    }

    /**
     * The sent answer playing from url, and its row.
     */
    @Nullable
    @Override
    public ValueCode<PlayerState> loadVoiceSource(@NotNull String url) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof AnswerAudioItem && url.equals(((AnswerAudioItem) item).getMediaUrl())) {
                return new ValueCode<>((PlayerState) item, i);
            }
        }
        return null;
    }

    /**
     * The recording (by its voice id) playing, and its row.
     */
    @Nullable
    @Override
    public ValueCode<PlayerState> loadAudioSource(@NotNull String voiceId) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof VoiceRecordModel && voiceId.equals(((VoiceRecordModel) item).getVoiceId())) {
                return new ValueCode<>((PlayerState) item, i);
            }
        }
        return null;
    }

    // ============================ for the row actions ============================

    public QuestionDetailPresenter getPresenter() {
        return presenter;
    }

    public String getQuestionId() {
        return questionId;
    }

    public AskTeacherClient getAskTeacherClient() {
        return askTeacherClient;
    }

    /**
     * The rows on screen, by position.
     */
    public List<Object> getVoiceRecordList() {
        return items;
    }

    public PermissionRequester getRxPermission() {
        return rxPermission;
    }

    /**
     * The teacher's answers of a fortune book question.
     */
    public List<FortuneBookModel> getAnswerInfoList() {
        if (questionDetail == null || questionDetail.getAsk().getFortuneBook() == null) {
            return new ArrayList<>();
        }
        return questionDetail.getAsk().getFortuneBook();
    }

    /**
     * True when every entry of the fortune book has a text or voice answer.
     */
    public boolean isAnswerFull() {
        for (FortuneBookModel model : getAnswerInfoList()) {
            if (TextUtils.isEmpty(model.getContent()) && TextUtils.isEmpty(model.getMediaUrl())) {
                return false;
            }
        }
        return true;
    }

    /**
     * An order the system handed out by itself: it is answered automatically, not recorded.
     */
    public boolean isSysOrderPop() {
        return questionDetail != null && questionDetail.getAsk().isSysOrderPop();
    }

    public void setRecordingState(boolean recording) {
        this.recording = recording;
        if (lastResponse != null) {
            render();
        }
    }

    public String getTeacherId() {
        return TeacherLoginPrefs.INSTANCE.getUid();
    }
}
