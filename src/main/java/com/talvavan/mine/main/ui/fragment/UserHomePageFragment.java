/*
 * Shows a user's home page, with an edit-and-save flow for teachers. resetAndFetch first loads the
 * teacher info record (fetchTeacherInfo), then always chains to loadUser. onUserLoaded merges any
 * edits passed in the arguments into the loaded User and calls showHomePage. showHomePage builds
 * either a TeacherHomeController or a UserHomeListHelper, or hands off and finishes the activity.
 * Saving runs as a chain: prepareAndUpload, then uploadCredentials (only when local credential
 * paths exist), then uploadTeacherInfo, then finishSubmit. The chain shares teacherInfo, user, the
 * arguments and the originalJson snapshot. Lifecycle, event bus and reward callbacks are forwarded
 * to whichever view object exists.
 */
package com.talvavan.mine.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.RewardCoinListener;
import com.lanvovo.dashi.service.association.AssociationService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.mine.R;
import com.talvavan.mine.infomation.enums.TeacherInfoApplyStatus;
import com.talvavan.mine.infomation.model.CompanyModel;
import com.talvavan.mine.infomation.model.ExperienceModel;
import com.talvavan.mine.infomation.model.GreetVoiceModel;
import com.talvavan.mine.infomation.model.ProjectModel;
import com.talvavan.mine.infomation.model.TeacherInfoModel;
import com.talvavan.mine.main.model.TeacherModifyDataModel;
import com.talvavan.mine.main.ui.view.UserHomeListHelper;
import com.talvavan.mine.main.ui.view.TeacherHomeController;
import com.talvavan.mine.viewmodel.MineViewModel;
import com.talvavan.service.UploadClient;
import com.talvavan.service.answer.enums.AudioSourceTypeEnum;
import com.talvavan.service.base.UploadVoiceResult;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.login.Images;
import com.talvavan.teacherbase.http.HttpListModel;
import com.talvavan.teacherbase.http.NoneRequestModel;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.GsonUtils;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.view.TopBar;

import io.reactivex.functions.Consumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listener.ClickListener;

/**
 * Implements RewardCoinListener so that a selected reward coin reaches the teacher controller or
 * the list helper, whichever has been created.
 */
public class UserHomePageFragment extends BaseVpLazyFragment implements RewardCoinListener {

    /**
     * Passed as the request tag to the user info request, the image upload and the voice upload.
     */
    private static final String TAG = "UCenterFragment";

    /**
     * Read from "key_user_id". When it is empty, onBindView finishes the activity before any view
     * is looked up.
     */
    private String userId;
    private String serviceId;
    private String userSource;
    /**
     * Set true in onVisible and false in onHidden, and returned by isVisibleToUser. It is not tied
     * to onSupportVisible or onSupportInvisible.
     */
    private boolean visible;

    private UCenterService ucenterService;
    private AssociationService associationService;

    /**
     * At most one of teacherView and mineView is created per load, by showHomePage. Every callback
     * null-checks both, so events that arrive before the profile loads are dropped.
     */
    private TeacherHomeController teacherView;
    private UserHomeListHelper mineView;

    private FrameLayout container;
    private StatusView statusView;

    /**
     * Read from the "isModify" argument, false by default. It makes onUserLoaded merge the
     * passed-in edits and is handed to TeacherHomeController.
     */
    private boolean isModify;                       //是否需要修改信息
    /**
     * True only when the fetched applyStatus equals the VERIFY code. It is recomputed on every
     * fetch.
     */
    public boolean isVerified;

    private UploadClient uploadClient;
    private TopBar topBar;
    private TeacherModifyDataModel modifyDataModel;
    /**
     * A comma-separated list of credential paths. onUserLoaded splits it and drops empty items.
     */
    private String photoPathListStr;
    private String recordFilePath;
    /**
     * Parsed as an integer and divided by 1000 before it is stored as the greeting media time. For
     * example, "15300" becomes 15 after integer division.
     */
    private String recordFileDuration;
    private String autoReplyContent;
    /**
     * The server record from fetchTeacherInfo. onUserLoaded and the save chain mutate it, and it
     * is the object that gets serialized and submitted.
     */
    private TeacherInfoModel teacherInfo;
    /**
     * A JSON snapshot of teacherInfo taken right after the fetch, before any edits are merged.
     * uploadTeacherInfo compares against it to detect "no change".
     */
    private String originalJson;
    /**
     * The profile after the edits are merged. It is stored before showHomePage so prepareAndUpload
     * can read its credentials and greeting voice.
     */
    private User user;
    /**
     * Read from the "teacherModel" argument. It supplies the experience, company and project
     * lists. showHomePage dereferences it whenever isModify is set and the user is a teacher.
     */
    private TeacherInfoModel teacherModel;

    /**
     * Arguments are read later in onPageCreate under the keys shown there, so callers must use
     * those keys.
     */
    public static UserHomePageFragment newInstance(Bundle args) {
        UserHomePageFragment fragment = new UserHomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the top bar, which only showErrorState makes visible, and restarts the whole fetch
     * chain. Used for the first load and for every retry.
     */
    private void resetAndFetch() {
        topBar.setVisibility(View.GONE);
        fetchTeacherInfo();
    }

    /**
     * Listens on the app bus for deleted posts, bound to the lifecycle owner so the subscription
     * ends with it. The teacher controller takes priority; the list helper is used only when no
     * controller exists.
     */
    private void subscribeDynamicDelete() {
        EventBus.getInstance()
                .observeAction("key_dynamic_del", TopicAllItemModel.class)
                .as(RxLifecycleUtils.bindToLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<TopicAllItemModel>() {
                    // The else branch means that if both views ever existed, only teacherView
                    // would be updated.
                    @Override
                    public void accept(TopicAllItemModel model) throws Exception {
                        if (teacherView != null) {
                            teacherView.removeTopicItem(model);
                        } else if (mineView != null) {
                            mineView.removeTopic(model);
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    /**
     * Mirror of subscribeDynamicDelete for newly posted items: the controller inserts, the list
     * helper adds.
     */
    private void subscribeDynamicPost() {
        EventBus.getInstance()
                .observeAction("key_dynamic_post", TopicAllItemModel.class)
                .as(RxLifecycleUtils.bindToLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<TopicAllItemModel>() {
                    @Override
                    public void accept(TopicAllItemModel model) throws Exception {
                        if (teacherView != null) {
                            teacherView.insertTopicItem(model);
                        } else if (mineView != null) {
                            mineView.addTopic(model);
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_ucenter_tcenter_fragment;
    }

    @Override
    protected boolean shouldBindView() {
        return false;
    }

    /**
     * Wires the top bar to close the activity and retry to re-run the fetch chain, then starts the
     * first load.
     */
    @Override
    public void initData() {
        topBar.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                finishActivity();
            }
        });
        statusView.setOnRetryClickListener(this::onRetryClick);
        resetAndFetch();
    }

    /**
     * Consumes the back press (returns true) while the controller reports its reward drawer as
     * visible. Otherwise it defers to the base fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (teacherView != null && teacherView.isRewardDrawerVisible()) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Ends the UV tracking that onSupportVisible and showHomePage start on the controller.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (teacherView != null) {
            teacherView.trackUvEnd();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        visible = true;
    }

    /**
     * Runs before the views are bound. It reads every argument, looks up the two services by
     * router path, and registers both bus subscriptions.
     */
    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("key_user_id");
            userSource = bundle.getString("key_user_source");
            serviceId = bundle.getString("key_service_id");
            isModify = bundle.getBoolean("isModify", false);
            // Both serializable extras may be absent. The code handles a missing modifyDataModel;
            // a missing teacherModel is handled only in prepareAndUpload.
            modifyDataModel = (TeacherModifyDataModel) bundle.getSerializable("model");
            photoPathListStr = bundle.getString("photoPathListStr");
            recordFilePath = bundle.getString("recordFilePath");
            recordFileDuration = bundle.getString("recordFileDuration");
            autoReplyContent = bundle.getString("autoReplyContent");
            teacherModel = (TeacherInfoModel) bundle.getSerializable("teacherModel");

            if(modifyDataModel != null){
                if(modifyDataModel.getTitle() != null){
                    new StringBuilder().append("model.getTitle()").append(modifyDataModel.getTitle());
                }
            }
            new StringBuilder().append("UserHomePageFragment mIsModify ").append(isModify);
        }
        // These service instances are passed unchanged into the controller or the list helper when
        // the page is built.
        ucenterService = (UCenterService) RouterUtils.getService("/ucenters/main");
        associationService = (AssociationService) RouterUtils.getService("/associations/main");
        subscribeDynamicPost();
        subscribeDynamicDelete();
    }

    /**
     * Results are forwarded only to the teacher controller; the list helper receives none.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (teacherView != null) {
            teacherView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Binds the container, status view and top bar, and creates the upload client tied to the
     * lifecycle owner. Returns early without binding when there is no user id.
     */
    @Override
    public void onBindView(View view) {
        if (TextUtils.isEmpty(userId)) {
            finishActivity();
            return;
        }
        container = view.findViewById(R.id.container);
        statusView = view.findViewById(R.id.base_state_container);
        topBar = view.findViewById(R.id.top_bar);
        uploadClient = new UploadClient(getLifecycleOwner());
    }

    /**
     * Releases the controller's presenter when the fragment itself is destroyed, after the base
     * class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (teacherView != null) {
            teacherView.releaseInfoPresenter();
        }
    }

    /**
     * Both cleanups run before super.onDestroyView, while the views still exist.
     */
    @Override
    public void onDestroyView() {
        if (teacherView != null) {
            teacherView.hideConsultPanel();
        }
        if (mineView != null) {
            mineView.refreshGroupInfo();
        }
        super.onDestroyView();
    }

    /**
     * Each resume tells the controller to pause its reward drawer.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (teacherView != null) {
            teacherView.pauseRewardDrawer();
        }
    }

    /**
     * On stop, the controller's player event subscription is requested.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (teacherView != null) {
            teacherView.subscribePlayerEvents();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        visible = false;
    }

    /**
     * Both views are notified independently, without an else, unlike the bus handlers.
     */
    @Override
    public void setSelectedReward(IMUserRewardCoinModel model) {
        if (teacherView != null) {
            teacherView.onRewardCoinReceived(model);
        }
        if (mineView != null) {
            mineView.onRewardCoinUpdate(model);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (teacherView != null) {
            teacherView.trackUvStart();
        }
    }

    /**
     * Retry discards nothing. teacherInfo, user and the view objects are reassigned only as new
     * responses arrive.
     */
    private void onRetryClick(View view) {
        resetAndFetch();
    }

    /**
     * The second step of the chain, always reached from fetchTeacherInfo.onNext. It shows the
     * loading state and requests the profile on the shared schedulers, bound to the lifecycle.
     */
    private void loadUser() {
        statusView.showLoadingView();
        UCenterApi.getUserInfo(getActivity(), TAG, userId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindToLifecycle(this.getLifecycleOwner()))
                .subscribe(this::onUserLoaded, this::onUserLoadError);
    }

    /**
     * Set by showErrorState so that clearErrorState undoes the status bar padding only after an
     * error view was actually shown.
     */
    private boolean errorShown = false;

    /**
     * Applies a null-data check first, then either merges the edits from the arguments (modify
     * mode) or copies domain and skill tags from teacherInfo (view mode). Finally it stores the
     * user and builds the page.
     */
    private void onUserLoaded(HttpModel model) throws Exception {
        User data = (User) model.getData();
        if (data == null) {
            showErrorState();
            return;
        }
        if (isModify) {
            // A greeting voice is built only when both the path and the duration are non-empty. A
            // non-numeric duration makes Integer.parseInt throw inside this handler.
            if (!TextUtils.isEmpty(recordFilePath) && !TextUtils.isEmpty(recordFileDuration)){
                User.GreetVocModel greetVocModel = new User.GreetVocModel();
                greetVocModel.setMediaSrc(recordFilePath);
                new StringBuilder().append("mRecordFilePath ").append(recordFilePath);
                greetVocModel.setMediaTime( Integer.parseInt(recordFileDuration)/1000);
                data.setGreetVoc(greetVocModel);
            }


            if (modifyDataModel != null) {
                String service = modifyDataModel.service;
                if (!TextUtils.isEmpty(service)) {
                    // 以逗号分割成一个数组
                    String[] sService = service.split(",");
                    ArrayList<String> arrayList = new ArrayList<>();
                    if (sService != null && sService.length > 0) {
                        for (String item : sService) {
                            arrayList.add(item);
                        }
                    }
                    data.setTags(arrayList);
                    // The same list is written into teacherInfo, so the serialized record carries
                    // the edited tags and differs from originalJson.
                    if (teacherInfo != null) {
                        teacherInfo.setSkillTags(arrayList);
                    }
                }
                String academic = modifyDataModel.academic;
                if (!TextUtils.isEmpty(academic)) {
                    // 以逗号分割成一个数组
                    String[] sAcademic = academic.split(",");
                    ArrayList<String> arrayList = new ArrayList<>();
                    if (sAcademic != null && sAcademic.length > 0) {
                        for (String item : sAcademic) {
                            arrayList.add(item);
                        }
                    }
                    data.setAcademic(arrayList);
                    if (teacherInfo != null) {
                        teacherInfo.setDomain(arrayList);
                    }
                }
                String title = modifyDataModel.title;
                // Title and sign overwrite the profile only when non-empty, so an empty edit keeps
                // the server value.
                if (!TextUtils.isEmpty(title)) {
                    data.setJobTitle(title);
                }
                String sign = modifyDataModel.sign;
                if (!TextUtils.isEmpty(sign)) {
                    data.setPersonalitySign(sign);
                }
            }
            // An empty string still replaces the credentials. "".split(",") yields one empty item,
            // which is filtered out, leaving an empty list. "a,,b" gives [a, b].
            if(photoPathListStr != null){

                String[] phoArray = photoPathListStr.split(",");
                ArrayList<String> arrayList = new ArrayList<>();
                if (phoArray != null && phoArray.length > 0) {
                    for (String item : phoArray) {
                        if (!TextUtils.isEmpty(item)){
                            arrayList.add(item);
                        }
                    }
                }
                data.setCredentials(arrayList);
            }
        }else{  //查看状态赋值
            if(teacherInfo != null){
                List<String> academic = teacherInfo.getDomain();
                if(academic != null){
                    ArrayList<String> arrayList = (ArrayList<String>) academic;
                    data.setAcademic(arrayList);
                }
                List<String> skillTags = teacherInfo.getSkillTags();
                if(skillTags != null){
                    ArrayList<String> arrayList = (ArrayList<String>) skillTags;
                    data.setTags(arrayList);
                }
            }
        }
        user = data;
        showHomePage(data);
    }

    private void onUserLoadError(Throwable error) throws Exception {
        new StringBuilder().append("getData() ").append(error.getMessage());
        showErrorState();
    }

    /**
     * Does nothing until onBindView has bound the status view. It shows the error view, paints the
     * container with the divider color, pads it under the status bar, and reveals the top bar so
     * the page can be closed.
     */
    private void showErrorState() {
        if (statusView != null) {
            statusView.showErrorView();
            errorShown = true;
            container.setBackgroundColor(getResources().getColor(R.color.base_list_divider));
            StatusBarUtils.applyStatusBarLightMode(getActivity());
            StatusBarUtils.applyStatusBarPadding(getActivity(), container);
            StatusBarUtils.isStatusBarLightMode(getActivity());
            topBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上传资质
     */
    private void uploadCredentials(ArrayList<String> mCredentialsList) {
        if (teacherInfo != null) {
            teacherInfo.setAcademicSectorStr(modifyDataModel.academic);
        }
        if (teacherInfo != null) {
            teacherInfo.setServiceTags(modifyDataModel.service);
        }
        if (autoReplyContent != null) {
            teacherInfo.setFreeChatGreetStr(autoReplyContent);
        }
        uploadClient.showLoading();
        uploadClient.uploadImages(getActivity(), TAG, mCredentialsList, null)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindToLifecycle(this.getLifecycleOwner()))
                .subscribe(new Observer<List<com.talvavan.teacherbase.http.HttpModel<Images>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<com.talvavan.teacherbase.http.HttpModel<Images>> imagesHttpModels) {
                        uploadClient.hideLoading();
                        // A null or empty response list hides the loading view and stops the chain
                        // without submitting anything.
                        if (imagesHttpModels != null && imagesHttpModels.size() > 0) {
                            ArrayList<String> credentials = teacherInfo.getCredentials();
                            if (credentials == null) {
                                return;
                            }

                            // Removal goes through the iterator so that entries can be deleted
                            // while traversing. Any entry without "http" is treated as a local
                            // path. For example, [remote A, local B] becomes [remote A], and then
                            // B's returned URL is appended.
                            if (credentials.size() > 0) {
                                //移除所有详情中的本地路径
                                for (Iterator<String> it = credentials.iterator(); it.hasNext(); ) {
                                    String credential = it.next();
                                    if (credential != null && !credential.contains("http")) {
                                        it.remove();
                                        new StringBuilder().append("移除").append(credential);
                                    }
                                }
                            }

                            // Responses whose data is null are skipped, so the final list can hold
                            // fewer new URLs than files uploaded. Order follows the response list.
                            for (com.talvavan.teacherbase.http.HttpModel<Images> imagesHttpModel : imagesHttpModels) {
                                Images data = imagesHttpModel.getData();
                                if (data != null) {
                                    new StringBuilder().append("上传返回的地址: ").append(data.getImageUrl());
                                    credentials.add(data.getImageUrl());
                                }
                            }
                            teacherInfo.setCredentials(credentials);

                            uploadTeacherInfo();
                        }
                    }

                    // An upload failure hides the loading view and shows the error message. The
                    // teacher info is not submitted.
                    @Override
                    public void onError(Throwable e) {
                        uploadClient.hideLoading();
                        new StringBuilder().append("startUploadImages ").append(e.getMessage());
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 请求用户设置当前信息
     */
    private void fetchTeacherInfo() {
        new MineViewModel(getActivity().getApplication()).getTeacherInfo(userId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindToLifecycle(this.getLifecycleOwner()))
                .subscribe(new Observer<com.talvavan.teacherbase.http.HttpModel<TeacherInfoModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(com.talvavan.teacherbase.http.HttpModel<TeacherInfoModel> model) {
                        if (model != null) {
                            //保存用户信息
                            teacherInfo = model.getData();
                            if (teacherInfo != null) {
                                int applyStatus = teacherInfo.getApplyStatus();
                                new StringBuilder().append("审核状态为 ").append(applyStatus);
                                // Any status other than the VERIFY code, including an unknown one,
                                // leaves isVerified false.
                                if (applyStatus == TeacherInfoApplyStatus.VERIFY.getCode()) {
                                    isVerified = true;
                                } else {
                                    isVerified = false;
                                }
                                // On the first load teacherView is still null here, so this
                                // reaches only a controller created by an earlier load.
                                if (teacherView != null) {
                                    teacherView.setEditMode(isVerified);
                                }
                                // Taken before onUserLoaded merges the edits, so merged edits
                                // count as differences when saving.
                                originalJson = GsonUtils.toJson(teacherInfo);
                            }
                        }
                        loadUser();
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadClient.hideLoading();
                        new StringBuilder().append("getTeacherInfo ").append(e.getMessage());
                        showErrorState();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交前整理老师信息
     */
    private void prepareAndUpload() {
        if (user == null) {
            return;
        }
        if (teacherInfo == null) {
            return;
        }

        if (user.getCredentials() != null) {
            teacherInfo.setCredentials(user.getCredentials());
        }

        if (user.getGreetVoc() != null) {
            User.GreetVocModel vocModel = user.getGreetVoc();
            GreetVoiceModel greetVoiceModel = new GreetVoiceModel();
            // The integer media time becomes a string here, for example 15 becomes "15".
            // finishSubmit parses it back when uploading the voice.
            greetVoiceModel.setMediaTime(vocModel.getMediaTime() + "");
            greetVoiceModel.setMediaUrl(vocModel.getMediaSrc());
            teacherInfo.setGreetVoice(greetVoiceModel);
        }
        ArrayList<String> credentials = teacherInfo.getCredentials();
        ArrayList<String> mCredentialsList = new ArrayList<>();
        // Collects every entry without "http" as a local file to upload, keeping the list order.
        // Null entries are ignored.
        if (credentials != null && credentials.size() > 0) {
            //收集所有详情中的本地路径
            for (String credential : credentials) {
                if (credential != null && !credential.contains("http")) {
                    mCredentialsList.add(credential);
                }
            }
        }

        // The lists from the argument model replace teacherInfo's lists wholesale, including with
        // null if the argument model has none.
        if (teacherModel != null){
            teacherInfo.setExperienceList(teacherModel.getExperienceList());
            teacherInfo.setCompanyList(teacherModel.getCompanyList());
            teacherInfo.setProjectList(teacherModel.getProjectList());
        }
        if (modifyDataModel != null) {
            teacherInfo.setSign(modifyDataModel.getSign());
        }
        // With nothing local to upload, it skips straight to submitting the record.
        if (mCredentialsList.size() > 0) {
            uploadCredentials(mCredentialsList);
        } else {
            uploadTeacherInfo();
        }
    }

    /**
     * Teachers get the controller, analytics and UV tracking. A non-teacher is handed off to the
     * shared user home page and the activity finishes when sharing is enabled and user info
     * exists; otherwise the list helper is built here.
     */
    private void showHomePage(User user) {
        if (user.isTeacher()) {
            StatisticsReporter.reportEventClick("melterio_teacher_homepage", "老师主页");
            UcenterEventTracker.trackConsultTeacherHomeUv(getActivity(), userId);
            StatusBarUtils.applyStatusBarLightMode(getActivity());
            teacherView = new TeacherHomeController(isModify, getActivity(), this, statusView, user, userSource, serviceId, associationService, this);
            // In modify mode the argument model's experience, company and project lists are mapped
            // into a TeacherSeniorityModel for the controller. Empty or null lists leave that
            // section unset.
            if (isModify) {
                // 老师时才可编辑资质
                TeacherSeniorityModel seniorityModel = new TeacherSeniorityModel();
                List<ExperienceModel> experienceList = teacherModel.getExperienceList();
                if (experienceList != null && experienceList.size() > 0) {
                    List<TeacherSeniorityModel.ExperienceModel> list = new ArrayList<>();
                    for (ExperienceModel experienceModel : experienceList) {
                        TeacherSeniorityModel.ExperienceModel model = new TeacherSeniorityModel.ExperienceModel();
                        model.setContent(experienceModel.getContent());
                        model.setImages(experienceModel.getImgList());
                        model.setTitle(experienceModel.getTitle());
                        list.add(model);
                    }
                    seniorityModel.setExperience(list);
                }
                List<CompanyModel.ListModel> companyList = teacherModel.getCompanyList();
                if (companyList != null && companyList.size() > 0) {
                    List<TeacherSeniorityModel.ServiceCoperationProjectModel> list = new ArrayList<>();
                    for (CompanyModel.ListModel listModel : companyList) {
                        TeacherSeniorityModel.ServiceCoperationProjectModel model = new TeacherSeniorityModel.ServiceCoperationProjectModel();
                        model.setLogo(listModel.getLogo());
                        model.setName(listModel.getName());
                        list.add(model);
                    }
                    seniorityModel.setServiceCoperationProject(list);
                }
                List<ProjectModel.ListModel> projectList = teacherModel.getProjectList();
                if (projectList != null && projectList.size() > 0) {
                    List<TeacherSeniorityModel.PredictExamplesModel> list = new ArrayList<>();
                    for (ProjectModel.ListModel listModel : projectList) {
                        TeacherSeniorityModel.PredictExamplesModel model = new TeacherSeniorityModel.PredictExamplesModel();
                        model.setDescription(listModel.getProjectDescribe());
                        model.setName(listModel.getProjectName());
                        // The project duration is copied unchanged into the predicted service
                        // duration.
                        model.setServerPredictDuration(listModel.getDuration());
                        list.add(model);
                    }
                    seniorityModel.setPredictExamples(list);
                }
                teacherView.bindSeniority(seniorityModel);
            }
            // Every save from the controller runs the full chain starting at prepareAndUpload.
            teacherView.setSaveListener(new TeacherHomeController.SaveListener() {
                @Override
                public void onSave() {
                    prepareAndUpload();
                }
            });
            teacherView.trackUvStart();
        } else {
            if (AppSettings.getInstance().isShareEnabled() && AppSettings.getInstance().getUserInfo() != null) {
                AppSettings.getInstance().getUserInfo().openUserHomePage(getActivity(), userId);
                finishActivity();
            } else {
                StatisticsReporter.reportEventClick("melterio_mine_homepage", "我的主页");
                UcenterEventTracker.trackUserMainPageUv(user.getId());
                StatusBarUtils.applyStatusBarLightMode(getActivity());
                mineView = new UserHomeListHelper(ucenterService, associationService, getActivity(), this, statusView, user, this);
            }
        }
    }


    /**
     * The last step after a successful submit. It uploads the greeting voice only when its URL is
     * non-empty and lacks "http", treating that as a local file, and when the media time is
     * non-empty. When the path is local but the time is empty, neither branch runs.
     */
    private void finishSubmit() {
        GreetVoiceModel greetVoice = teacherInfo.getGreetVoice();
        if (greetVoice != null && !TextUtils.isEmpty(greetVoice.getMediaUrl()) && !greetVoice.getMediaUrl().contains("http")) {
            if (!TextUtils.isEmpty(greetVoice.getMediaTime())) {
                new StringBuilder().append("开始上传音频").append(greetVoice.getMediaUrl());
                // The media time string is parsed as an integer, so a non-numeric value throws
                // here. The title argument is passed as an empty string.
                uploadClient.uploadVoiceWithTitle(TAG, "", Integer.parseInt(greetVoice.getMediaTime()), AudioSourceTypeEnum.TEACHER_GREET, greetVoice.getMediaUrl())
                        .compose(SchedulerUtils.applySchedulers())
                        .as(RxLifecycleUtils.bindToLifecycle(this.getLifecycleOwner()))
                        .subscribe(new Observer<com.talvavan.teacherbase.http.HttpModel<UploadVoiceResult>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(com.talvavan.teacherbase.http.HttpModel<UploadVoiceResult> model) {
                                if (model != null) {
                                    // Only a successful voice upload shows the success toast and
                                    // navigates to the teacher home through the router. A failed
                                    // response shows the server message instead.
                                    if (model.success()) {
                                        showToast(getActivity().getString(R.string.mine_sumbit_success));
                                        HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                                        if (homeService != null) {
                                            homeService.navigateTo(getActivity(), new NavCallback() {
                                                @Override
                                                public void onArrival(Postcard postcard) {
                                                }
                                            });
                                        }
                                    } else {
                                        ToastUtils.showShortToast(getActivity(), model.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                new StringBuilder().append("startUploadVoice").append(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            showToast(getActivity().getString(R.string.mine_sumbit_success));
            HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
            if (homeService != null) {
                homeService.navigateTo(getActivity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
            }
        }
    }

    /**
     * 上传老师信息
     */
    private void uploadTeacherInfo() {
        String json = GsonUtils.getGson().toJson(teacherInfo);
        new StringBuilder().append("mOriginalJson ").append(originalJson);
        new StringBuilder().append("json ").append(json);
        if (GsonUtils.isJsonEqual(json, originalJson)) {
            ToastUtils.showShortToast(getActivity(), getActivity().getString(R.string.mine_edit_no_update));
            return;
        }
        if (teacherInfo != null) {
            teacherInfo.setAcademicSectorStr(modifyDataModel.academic);
        }
        if (teacherInfo != null) {
            teacherInfo.setServiceTags(modifyDataModel.service);
        }
        if (autoReplyContent != null) {
            teacherInfo.setFreeChatGreetStr(autoReplyContent);
        }
        // Shows loading, sends the record through a new MineViewModel, and hides loading on both
        // success and failure.
        uploadClient.showLoading();
        new MineViewModel(getActivity().getApplication()).updateTeacherInfo(teacherInfo)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindToLifecycle(this.getLifecycleOwner()))
                .subscribe(new Observer<HttpListModel<NoneRequestModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpListModel<NoneRequestModel> model) {
                        uploadClient.hideLoading();
                        if (model != null) {
                            if (model.success()) {
                                //刷新自由沟通开关状态
                                TeacherLoginPrefs.INSTANCE.setFreeChatGreet(true);
                                finishSubmit();
                            } else {
                                showToast(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadClient.hideLoading();
                        new StringBuilder().append("uploadTeacherInfo").append(e.getMessage());
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reflects only onVisible and onHidden, through the visible field.
     */
    public boolean isVisibleToUser() {
        return visible;
    }


    /**
     * Acts only when the status view is bound and its status is not 0. The status bar padding is
     * removed only after an error view set errorShown. The content view is shown in both cases.
     */
    public void clearErrorState() {
        if (statusView != null && statusView.getViewStatus() != 0) {
            if (errorShown) {
                errorShown = false;
                StatusBarUtils.applyStatusBarLightMode(getActivity());
                StatusBarUtils.clearStatusBarPadding(container);
                StatusBarUtils.isStatusBarTranslucentSupported(getActivity());
            }
            statusView.showContent();
        }
    }
}
