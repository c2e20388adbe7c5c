/*
 * Builds and maintains the item list behind a teacher's profile page. Two entry points,
 * loadTeacherData and loadTeacherDetail, start several requests in parallel, wait for all of them,
 * and then rebuild the shared items list on the main thread by matching each response on the type
 * of its data. Both then ask the presenter to refresh. Later calls change the same list in place:
 * more topic pages go in before the trailing load-more footer, a reward card goes in near the
 * introduction, and selecting a service marks cards and fetches that service's price. The
 * presenter must also implement whichever helper type the charge-enabled setting selects, because
 * the client casts to it.
 */
package com.lanvovo.dashi.ucenter.tcenter.client;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.comment.CommentApi;
import com.lanvovo.dashi.comment.tconsult.model.EvaluateTagModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateTagModel;
import com.lanvovo.dashi.consultservice.model.ServiceIntroModel;
import com.lanvovo.dashi.dailyactivity.DailyActivityApi;
import com.lanvovo.dashi.dailyactivity.model.NewYearRankModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.TeaServiceModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.dashi.TeacherHomePageHelper;
import com.lanvovo.dashi.ucenter.service.model.EvaluateTitleModel;
import com.lanvovo.dashi.ucenter.service.model.MoreEvaluateModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.lanvovo.dashi.ucenter.tcenter.TeacherCenterHelper;
import com.lanvovo.dashi.ucenter.tcenter.model.AdvancedServicesModel;
import com.lanvovo.dashi.ucenter.tcenter.model.BasicInfoModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ConsulateServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CredentialsModel;
import com.lanvovo.dashi.ucenter.tcenter.model.CustomServicesModel;
import com.lanvovo.dashi.ucenter.tcenter.model.ImpressionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.PhoneServiceModel;
import com.lanvovo.dashi.ucenter.tcenter.model.RewardListModel;
import com.lanvovo.dashi.ucenter.tcenter.model.TeaIntroductionModel;
import com.lanvovo.dashi.ucenter.tcenter.model.UserCommendNoDataModel;
import com.lanvovo.dashi.ucenter.tcenter.model.UserEvaluationModel;
import com.lanvovo.dashi.ucenter.tcenter.model.title.DynamicTitleModel;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.empty.CustomSpace;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreState;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import presenter.TeacherCenterPresenter;

import io.reactivex.functions.Consumer;

import status.StatusModel;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * 描述： 老师中心请求处理.
 */
public class TeaCenterClient extends BaseClient {

    /**
     * Caps the total number of service cards in the advanced-services preview across all groups
     * together, not per group; later groups only get the slots that earlier groups leave free.
     */
    private static final int MAX_PREVIEW_COUNT = 5;
    /**
     * Offset added to 3 to give the number of evaluations shown inline on the data page; at 0 that
     * is three evaluations.
     */
    private static final int DEFAULT_FLAG = 0;

    /**
     * The list the presenter renders. Other code reaches into it by position: the placeholder is
     * assumed to be at 0, the load-more footer at the end, and the saved position fields are
     * indexes into it. Any insert shifts those positions.
     */
    private Items items;
    private List<TopicAllItemModel> topics;
    private int evaluationEndPosition;
    private int evaluationPosition;
    private EvaluateTitleModel evaluateTitle;
    private StatusModel placeholderItem;
    private LoadMoreState loadMoreModel;
    private TeacherCenterPresenter view;
    private User user;
    private int evaluateTotalCount;
    private TeaIntroductionModel teaIntroduction;
    private int introTitlePosition;
    private int infoEndPosition;
    /**
     * Both paging fields start at 1, so loadMoreTopics returns at once until a topic response
     * reports a larger total page count.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    private SVIPInfoModel svipInfo;
    private List<TeacherEvaluateModel.EvaluateItem> evaluateItems;
    private CustomServicesModel expensiveServices;
    private int advancedGroupCount;

    /**
     * Service-card buckets, filled by onTeacherDetailLoaded and cleared at the start of each
     * detail load. The preview lists built from them are subList views over these same lists.
     */
    ArrayList<IMServerCardModel> topServices = new ArrayList<>();
    ArrayList<IMServerCardModel> recommendServices = new ArrayList<>();
    ArrayList<IMServerCardModel> newServices = new ArrayList<>();
    ArrayList<IMServerCardModel> otherServices = new ArrayList<>();

    /**
     * Full per-group lists for the advanced services. The matching preview entries hold at most
     * MAX_PREVIEW_COUNT cards in total.
     */
    private List<AdvancedServicesModel> advancedServices;
    private List<AdvancedServicesModel> advancedServicePreview;
    private IMServerCardModel selectedServer;
    private String topGroupName;
    private String recommendGroupName;
    private String newGroupName;
    private String otherGroupName;
    private TeacherSeniorityModel seniority;
    private UserEvaluationModel userEvaluation;
    private BasicInfoModel basicInfo;

    /**
     * The list starts with a single placeholder at index 0, in status 1. The page shows it until a
     * load replaces the list. setPlaceholderState depends on the placeholder having been put at
     * that index.
     */
    public TeaCenterClient(TeacherCenterPresenter view, LifecycleOwner owner) {
        super(owner);
        this.view = view;
        items = new Items();
        placeholderItem = new StatusModel(1);
        items.add(placeholderItem);
    }

    /**
     * 设置占位的状态.
     *
     * @param state 占位状态，详见{@link StatusModel}
     */
    public void setPlaceholderState(int state) {
        // Only position 0 is redrawn, because that is where the constructor placed the
        // placeholder. States 3 and 2 are set by the empty-id, empty-result and failure paths
        // below.
        if (placeholderItem != null) {
            placeholderItem.setStatus(state);
            view.onItemChangedAt(0);
        }
    }

    /**
     * 查找明星评价标题的位置.
     */
    public int getEvaluateTitlePosition() {
        if (items == null) {
            return -1;
        }
        if (evaluateTitle == null) {
            return -1;
        }
        // Returns -1 when no evaluation title has been built yet. indexOf also gives -1 if the
        // title is no longer in the current list.
        return items.indexOf(evaluateTitle);
    }

    /**
     * The card goes after the first page of topics, which is at most three, counted from the first
     * topic in the list. For example, with topics starting at index 10 and five topics loaded, the
     * card is inserted at 10 + 3 = 13. Nothing is inserted when no topics were loaded.
     */
    public void insertLiveRoomCard(IMRoomInfoModel liveModel) {
        int index = 0;
        int topicCount = ListUtils.isNullOrEmpty(topics) ? 0 : topics.size();
        int topicPageSize = Math.min(3, topicCount);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TopicAllItemModel) {
                index = i;
                break;
            }
        }
        int finalPosition = index + topicPageSize;
        if (topicCount != 0) {
            items.add(finalPosition, liveModel);
        }
    }

    /**
     * 请求加载更多动态.
     */
    public void loadMoreTopics(Context context, String toolkitId, String teacherId) {
        // When the last known page has already been shown, the footer is set to its final state
        // and no request is sent.
        if (currentPage >= totalPages) {
            setLoadMoreState(4);
            return;
        }
        // The footer state shown while the request runs depends on the charge setting and the
        // login state, not on the page count.
        setLoadMoreState(!AppSettings.getInstance().isChargeEnabled() || !UserStore.isLoginValid() ? 2 : 4);
        // The next page is requested without advancing currentPage. The response's pager then
        // sets it.
        UCenterApi.getTopicAllItems(context, toolkitId, teacherId, currentPage + 1)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(this::onMoreTopicsLoaded
                        , RxUtils.printErrorConsumer());
    }

    /**
     * Assumes the load-more footer is the last item in the list. Before any load has built a
     * footer, the call does nothing.
     */
    private void setLoadMoreState(int state) {
        if (loadMoreModel != null) {
            loadMoreModel.setState(state);
            view.onItemChangedAt(items.size() - 1);
        }
    }

    /**
     * 加载明星数据.
     */
    public void loadTeacherData(Context context, String toolkitId, User teacher) {
        // The teacher is stored before the id check, so later callbacks such as
        // onTeacherDataLoaded and the reward handler can read it even when the id is empty.
        this.user = teacher;
        String teacherId = teacher.getId();
        if (TextUtils.isEmpty(teacherId)) {
            setPlaceholderState(3);
            return;
        }
        // Each request runs on the io scheduler. A failure is swapped for an empty stream or a
        // blank HttpModel, so one failed request does not fail the whole set. toList waits for all
        // five requests, so the handler runs once. observeOn keeps every change to items on the
        // main thread, and the lifecycle binding drops the result once the owner goes away.
        Observable.mergeArray(
                // 请求年度打call
                DailyActivityApi.getNewYearRank(getActivity4(), toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreDailyActivityError(e); }),
                // 请求老师评价标签列表
                UCenterApi.getTeacherEvaluateTags(getActivity4(), toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(Observable.just(new HttpModel<>())),
                // 请求老师评价
                CommentApi.getTeacherEvaluates(getActivity4(), toolkitId, teacherId, null, 1, 20)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreCommentListError(e); }),
                // 请求老师动态
                UCenterApi.getTopicAllItems(context, toolkitId, teacherId, 1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreTopicsError(e); }),
                // 请求房间信息
                UCenterApi.getIMRoomInfo(context, toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreRoomInfoError(e); })
        )
                .toList()
                .toObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(list -> onTeacherDataLoaded(context, toolkitId, teacherId, list)
                        , e -> onTeacherDataError(e));
    }


    /**
     * A failed reward request is swallowed, so the list stays as it was built, without a reward
     * card.
     */
    private static void ignoreRewardError(Throwable e) throws Exception {

    }

    /**
     * Rebuilds the list in a fixed order: user, introduction, credentials, spacer, impressions,
     * the evaluation block, topics, the load-more footer, and finally the live room card placed
     * among the topics. The early returns leave the current list in place and only change the
     * placeholder state.
     */
    private void onTeacherDataLoaded(
            Context context
            , String toolkitId
            , String teacherId
            , List list) throws Exception {
        if (list == null) {
            setPlaceholderState(2);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        if (list.size() == 0) {
            setPlaceholderState(3);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        // 数据请求成功，清空占位状态
        items.clear();
        // Reset values from any earlier load, so that a response missing this time cannot leave
        // stale evaluations or topics behind.
        NewYearRankModel rankModel = null;
        evaluateItems = null;
        topics = null;
        EvaluateTagModel evaluateTagModel = null;
        IMRoomInfoModel roomInfo = null;
        // 解析并填充数据
        for (Object object : list) {
            // Responses come back in merge order, which is not fixed, so each one is recognised by
            // the type of its data rather than by its position.
            HttpModel httpModel = (HttpModel) object;
            Object data = httpModel.getData();
            if (data instanceof NewYearRankModel) {// 年度打call
                rankModel = (NewYearRankModel) data;
            }
            if (data instanceof TeacherEvaluateModel) {// 明星评价
                TeacherEvaluateModel evaluateModel = (TeacherEvaluateModel) data;
                // The total comes from the pager, so it can be larger than the number of
                // evaluations actually returned (at most 20 here).
                this.evaluateTotalCount = evaluateModel.getPager().getTotalCount();
                this.evaluateItems = evaluateModel.getList();
            }
            if (data instanceof IMRoomInfoModel) {// 房间信息
                roomInfo = (IMRoomInfoModel) data;
            }
            // The tag list and the topic list share the HttpListModel wrapper, so the type of the
            // first element decides which one this is. An empty list is skipped, which leaves
            // evaluateTagModel or topics null.
            if (data instanceof HttpListModel) {// 评论标签和动态列表
                HttpListModel dataModel = (HttpListModel) data;
                if (dataModel.getList() != null && dataModel.getList().size() > 0) {
                    if (dataModel.getList().get(0) instanceof TeacherEvaluateTagModel) {// 评论标签列表
                        evaluateTagModel = new EvaluateTagModel(dataModel.getList());
                    }
                    if (dataModel.getList().get(0) instanceof TopicAllItemModel) {// 老师动态列表
                        Pager pager = dataModel.getPager();
                        // For example, pager currentPage 1 and totalPage 3 enables more loading. A
                        // missing pager, or a total of 0, sets totalPages equal to currentPage,
                        // which turns further loading off.
                        if (pager != null && pager.getTotalPage() > 0) {
                            currentPage = pager.getCurrentPage();
                            totalPages = pager.getTotalPage();
                        } else {
                            totalPages = currentPage;
                        }
                        if (dataModel.getList() != null && dataModel.getList().size() > 0) {
                            topics = dataModel.getList();
                        }
                    }
                }
            }
        }
        // 通知老师打call数量
        if (rankModel != null) {
            view.showRankEntry(rankModel);
        }
        // 通知老师信息
        if (user != null) {
            view.onUserLoaded(user);
        }

        // roomId stays empty when the teacher has no live room. The reward request below is still
        // sent with it.
        String roomId = "";
        if (user != null){
            User.LiveRoominfoModel roominfoModel = user.getLiveRoominfo();
            if (roominfoModel != null){
                roomId = roominfoModel.getId();
            }
        }
        // 老师信息数据
        if (user != null) {
            items.add(user);
        }
        String teacherIntro = user != null ? user.getIntroduce() : "";
        // In this path the introduction card is always added, even when the text is empty, because
        // onRewardLoaded places its card relative to this object.
        teaIntroduction = new TeaIntroductionModel(teacherIntro);
        items.add(teaIntroduction);
        List credentials = user.getCredentials();
        List<CredentialModel> models = new ArrayList<>();
        if (credentials != null) {
            for (Object credential : credentials) {
                // Each credential is cast to String, and every CredentialModel also receives the
                // whole credential list.
                models.add(new CredentialModel((String) credential, credentials));
            }
            if (!ListUtils.isNullOrEmpty(models)) {
                items.add(new CredentialsModel(models));
            }
        }

        // 礼物数据
        if (user != null) {
            User finalUser = user;
            // This request starts only after the main list is built. Its result is handled later
            // by onRewardLoaded, which inserts into the list that is already on screen.
            UCenterApi.getIMRewardList(context, toolkitId, roomId, "month", teacherId)
                    .compose(SchedulerUtils.ioToMain())
                    .as(RxLifecycleUtils.bindLifecycle(owner))
                    .subscribe(rewardList -> onRewardLoaded(finalUser, rewardList), e->ignoreRewardError(e));
        }

        items.add(new CustomSpace());

        if (user != null) {
            items.add(buildImpressionModel(user));
            items.add(new CustomSpace());
        }

        BaseCardTopModel cardTopModel = new BaseCardTopModel();
        BaseCardBottomModel cardBottomModel = new BaseCardBottomModel();
        // 明星评价数据

        evaluateTitle = new EvaluateTitleModel(0);
        // The evaluation title is always added. Its count is set only when evaluations came back,
        // so it stays at 0 otherwise.
        items.add(evaluateTitle);
        if (evaluateTagModel != null) {
            items.add(evaluateTagModel);
        }

        if (evaluateItems != null && evaluateItems.size() > 0) {
            int evaluateCount = this.evaluateItems.size();
            items.add(cardTopModel);
            for (int i = 0; i < evaluateCount; i++) {
                // Only the first three evaluations are shown. For example, with 20 returned, items
                // 0 to 2 are added and the loop stops at index 3.
                if (i < DEFAULT_FLAG + 3) {
                    items.add(evaluateItems.get(i));
                } else {
                    break;
                }
            }
            // A "more" entry appears only when more than three evaluations were returned. It
            // carries the pager total, not the number of returned items.
            if (evaluateCount > DEFAULT_FLAG + 3) {
                items.add(new MoreEvaluateModel(teacherId, evaluateTotalCount));
            }
            evaluateTitle.setEvaluateCount(evaluateTotalCount);
            items.add(cardBottomModel);
        } else {
            items.add(new UserCommendNoDataModel());
        }

        // 老师动态数据
        if (!ListUtils.isNullOrEmpty(topics)) {
            items.add(buildDynamicTitleModel(user));
            items.addAll(topics);
        }
        // The footer starts in state 4 when the first page is also the last, and in state 2
        // otherwise.
        if (currentPage >= totalPages) {
            loadMoreModel = new LoadMoreState(4);
        } else {
            loadMoreModel = new LoadMoreState(2);
        }
        items.add(loadMoreModel);

        if (items.isEmpty()) {
            items.add(placeholderItem);
            // 明星数据为空
            setPlaceholderState(3);
        }
        // The live room card has to be inserted after the topics are in the list, because
        // insertLiveRoomCard finds its position by searching for the first topic item.
        if (roomInfo != null && !AppSettings.getInstance().isInSeat()) {
            // 插入房间卡片
            insertLiveRoomCard(roomInfo);
        }

        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * Error handlers for single requests. Each returns Observable.empty() instead of rethrowing the error.
     */
    private static <T> ObservableSource<T> ignoreDailyActivityError(Throwable error) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreCommentListError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreDetailEvaluateError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreTopicListError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreSvipInfoError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreDetailRoomInfoError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreTopicsError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreRoomInfoError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreFansTrackError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreDetailRankError(Throwable e) throws Exception {
        return Observable.empty();
    }

    /**
     * 构建老师动态标题.
     *
     * @param teacherUser 老师信息
     */
    private DynamicTitleModel buildDynamicTitleModel(User teacherUser) {
        // The title shows the teacher's acquired-like count, or 0 when there is no teacher.
        int participated = teacherUser != null ? teacherUser.getAcquireLike() : 0;
        return new DynamicTitleModel(participated);
    }

    /**
     * 构建礼物Model.
     */
    private RewardListModel buildRewardListModel(User teacher, IMRewardListModel data) {
        // Returns null when reward data is missing or the teacher has no live room. onRewardLoaded
        // then skips the card.
        if (data == null) {
            return null;
        }
        User.LiveRoominfoModel roomInfo = teacher.getLiveRoominfo();
        if (roomInfo == null) {
            return null;
        }
        int rewardNumber = teacher.getLiveRewardNumber();
        List<String> users = new ArrayList<>();
        // Takes the avatars of the first three ranking entries, in list order. Fewer are taken
        // when the list is shorter.
        for (IMRewardListModel.RewardRankingModel rewardRankingModel : data.getList()) {
            if (users.size() < 3) {
                users.add(rewardRankingModel.getAvatar());
            } else {
                break;
            }
        }
        return new RewardListModel(rewardNumber, users, roomInfo.getId(), roomInfo.getLiveId(), teacher.getId(), teacher.isMine());
    }

    private ImpressionModel buildImpressionModel(User teacher) {
        List<User.VocEvaluationImpressionModel> impressionModelList = teacher.getVocEvaluationImpression();
        boolean showMoreFlag = false;
        List<String> frontImpressionList = new ArrayList<>();
        List<String> lastImpressionList = new ArrayList<>();
        if (impressionModelList != null && impressionModelList.size() > 0) {
            // The "show more" flag is set only when there are more than six impressions.
            if (impressionModelList.size() > 6) {
                showMoreFlag = true;
            }
            // Entries at indexes 0 to 5 go to the front list and the rest to the last list, each
            // formatted as word, space, count. For example, eight impressions give six front
            // entries, two last entries, and showMore true.
            for (int i = 0; i < impressionModelList.size(); i++) {
                User.VocEvaluationImpressionModel impressionModel = impressionModelList.get(i);
                if (i <= 5) {
                    frontImpressionList.add(impressionModel.getWord() + " " + impressionModel.getNum());
                } else {
                    lastImpressionList.add(impressionModel.getWord() + " " + impressionModel.getNum());
                }
            }
        }
        return new ImpressionModel(teacher.getId(), showMoreFlag, frontImpressionList, lastImpressionList);
    }

    /**
     * 处理礼物列表返回的结果.
     */
    private void onRewardLoaded(User teacher, HttpModel data) throws Exception {
        RewardListModel rewardListModel = buildRewardListModel(teacher, (IMRewardListModel) data.getData());
        // The card is added only when the teacher has a live room, reward data came back and the
        // reward number is positive. It arrives after the rest of the list is already shown, so
        // the list is refreshed.
        if (rewardListModel != null && rewardListModel.getLiveRewardNumber() > 0 && teaIntroduction != null) {
            // The offset is fixed, so where the card lands depends on what follows the
            // introduction. With a credentials card present (intro at 1, credentials 2, spacer 3,
            // impressions 4), index 4 puts the card before the impressions. Without credentials
            // (spacer 2, impressions 3, spacer 4), the same index puts it after the impressions.
            int index = items.indexOf(teaIntroduction) + 3;
            items.add(index, rewardListModel);
            view.onListRefresh();
        }
    }

    /**
     * 加载老师数据出错后，页面展示错误占位图.
     */
    private void onTeacherDataError(Throwable e) throws Exception {
        setPlaceholderState(2);
        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * 处理老师动态返回的结果.
     */
    private void onMoreTopicsLoaded(HttpModel httpModel) throws Exception {
        // Only a successful response is handled. Otherwise the footer keeps the state
        // loadMoreTopics gave it.
        if (HttpModel.dataSuccess(httpModel)) {
            HttpListModel dataModel = (HttpListModel) httpModel.getData();
            Pager pager = dataModel.getPager();
            if (pager != null && pager.getTotalPage() > 0) {
                currentPage = pager.getCurrentPage();
                totalPages = pager.getTotalPage();
            } else {
                totalPages = currentPage;
            }
            if (dataModel.getList() != null && dataModel.getList().size() > 0) {
                // New topics are inserted just before the last item, so the load-more footer stays
                // at the end, where setLoadMoreState expects it.
                items.addAll(items.size() - 1, dataModel.getList());
            }
            // State 4 once the last page is loaded, state 2 while more pages remain, as on the
            // first load.
            setLoadMoreState(currentPage >= totalPages ? 4 : 2);
            view.onListRefresh();
        }
    }

    /**
     * The detail page asks for only three evaluations, and it also loads fans track, seniority,
     * service cards, service groups and SVIP info. basicInfo is recreated on each call, so fans
     * track and seniority from an earlier load are not kept.
     */
    public void loadTeacherDetail(Context context, String toolkitId, User user, String type) {
        this.user = user;
        basicInfo = new BasicInfoModel();
        String teacherId = user.getId();
        if (TextUtils.isEmpty(teacherId)) {
            setPlaceholderState(3);
            return;
        }
        // Like loadTeacherData, this starts all ten requests in parallel, replaces failures with
        // empty results, and handles the collected list once on the main thread.
        Observable.mergeArray(
                // 请求粉丝动态
                UCenterApi.getTeacherFansTrack(getActivity4(), toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreFansTrackError(e); }),
                // 请求年度打call
                DailyActivityApi.getNewYearRank(getActivity4(), toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreDetailRankError(e); }),
                // 请求老师从业资历
                UCenterApi.getTeacherSeniority(getActivity4(), toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(Observable.just(new HttpModel<>())),
                //服务列表
                UCenterApi.getIMServerCards(getActivity4(), toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(Observable.just(new HttpModel<>())),
                UCenterApi.getTeaServiceList(getActivity4(), toolkitId, teacherId, type)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(Observable.just(new HttpModel<>())),
                // 请求老师评价标签列表
                UCenterApi.getTeacherEvaluateTags(getActivity4(), toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(Observable.just(new HttpModel<>())),
                // 请求老师评价
                CommentApi.getTeacherEvaluates(getActivity4(), toolkitId, teacherId, null, 1, 3)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreDetailEvaluateError(e); }),
                // 请求老师动态列表
                UCenterApi.getTopicAllItems(context, toolkitId, teacherId, 1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreTopicListError(e); }),
                // 请求 SVIP 信息
                UCenterApi.getSvipInfo(context, toolkitId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreSvipInfoError(e); }),
                // 请求房间信息
                UCenterApi.getIMRoomInfo(context, toolkitId, teacherId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(e -> { return ignoreDetailRoomInfoError(e); })
        )
                .toList()
                .toObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(list -> onTeacherDetailLoaded(teacherId, context, list)
                        , e -> onTeacherDetailError(e));
    }

    /**
     * Builds the detail list in order: basic info, introduction block, advisory tips, the
     * high-price services card (placed by user level), the advanced-services preview, the phone
     * card, the user evaluation, topics, and the footer. Several parts depend on the
     * charge-enabled setting and the login state.
     */
    private void onTeacherDetailLoaded(String teacherId, Context context, List list) throws Exception {
        if (list == null) {
            setPlaceholderState(2);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        if (list.size() == 0) {
            setPlaceholderState(3);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        // 数据请求成功，清空占位状态
        items.clear();
        // Fields and service buckets are reset, so the results of an earlier load cannot leak into
        // this rebuild.
        NewYearRankModel rankModel = null;
        evaluateItems = null;
        topics = null;
        expensiveServices = null;
        topServices.clear();
        recommendServices.clear();
        newServices.clear();
        otherServices.clear();
        // Advisory tips come from the stored teacher, not from a response, so this runs even when
        // every request failed.
        List<User.AdvisoryTipsModel> advisoryList = user.getAdvisoryTips();
        userEvaluation = new UserEvaluationModel();
        IMRoomInfoModel roomInfo = null;
        // 解析并填充数据
        for (Object object : list) {
            HttpModel httpModel = (HttpModel) object;
            Object data = httpModel.getData();

            // SVIP info is used only when charging is disabled. It is stored in AppPrefs and
            // handed to the TeacherCenterHelper view.
            if (data instanceof SVIPInfoModel && !AppSettings.getInstance().isChargeEnabled()) {
                svipInfo = (SVIPInfoModel) data;
                AppPrefs.setOpenSvip(svipInfo.isOpen());
                AppPrefs.setSvipToday(svipInfo.isVipToday());
                ((TeacherCenterHelper) view).setSvipInfo(svipInfo);
            }

            // The only response whose data is a bare List is the fans track. It is saved on
            // basicInfo and shown at once.
            if (data instanceof List && !AppSettings.getInstance().isChargeEnabled()) {
                List trackList = (List) data;
                basicInfo.setTeacherFansTrackModelList(trackList);
                ((TeacherCenterHelper) view).showTrackList(trackList);
            }

            if (data instanceof NewYearRankModel) {// 年度打call
                rankModel = (NewYearRankModel) data;
            }
            if (data instanceof TeacherEvaluateModel) {// 明星评价
                TeacherEvaluateModel evaluateModel = (TeacherEvaluateModel) data;
                this.evaluateTotalCount = evaluateModel.getPager().getTotalCount();
                this.evaluateItems = evaluateModel.getList();
                userEvaluation.setTeacherId(teacherId);
                userEvaluation.setUserEvaluationCount(evaluateTotalCount);
                userEvaluation.setTeacherEvaluateModelList(evaluateItems);
            }
            if (data instanceof IMRoomInfoModel) {// 房间信息
                roomInfo = (IMRoomInfoModel) data;
            }

            // The seniority result goes both to basicInfo and to whichever helper the charge
            // setting selects.
            if (data instanceof TeacherSeniorityModel) {

                seniority = (TeacherSeniorityModel) data;
                basicInfo.setTeacherSeniorityModel(seniority);

                if (AppSettings.getInstance().isChargeEnabled()) {
                    ((TeacherHomePageHelper) view).updateSeniority(seniority);
                } else {
                    ((TeacherCenterHelper) view).updateSeniority(seniority);

                }
            }

            if (data instanceof HttpListModel) {// 评论标签、动态列表和服务列表

                HttpListModel dataModel = (HttpListModel) data;
                if (dataModel.getList() != null && dataModel.getList().size() > 0) {
                    // Evaluation tags are stored on userEvaluation, which is the card this path
                    // adds to the list.
                    if (dataModel.getList().get(0) instanceof TeacherEvaluateTagModel) {// 评论标签列表
                        List modelList = dataModel.getList();
                        new EvaluateTagModel(modelList);
                        userEvaluation.setTags(dataModel.getList());

                    }
                    if (dataModel.getList().get(0) instanceof TopicAllItemModel) {// 老师动态列表
                        Pager pager = dataModel.getPager();
                        if (pager != null && pager.getTotalPage() > 0) {
                            currentPage = pager.getCurrentPage();
                            totalPages = pager.getTotalPage();
                        } else {
                            totalPages = currentPage;
                        }
                        if (dataModel.getList() != null && dataModel.getList().size() > 0) {
                            topics = dataModel.getList();
                        }
                    }

                    // A list of service cards becomes the high-price services card.
                    if (dataModel.getList().get(0) instanceof IMServerCardModel) {

                        if (dataModel != null && dataModel.getList() != null) {
                            if (!ListUtils.isNullOrEmpty(dataModel.getList())) {
                                List<IMServerCardModel> imServerCardModelList = dataModel.getList();
                                expensiveServices = new CustomServicesModel(imServerCardModelList);
                            }
                        }
                    }

                    if (dataModel.getList().get(0) instanceof TeaServiceModel && dataModel != null) {

                        topServices.clear();
                        recommendServices.clear();
                        newServices.clear();
                        otherServices.clear();

                        List<TeaServiceModel>
                                serviceList = (List<TeaServiceModel>) dataModel.getList();
                        if (serviceList != null && serviceList.size() > 0) {
                            // Each card lands in the first bucket whose flag is set, checked in
                            // the order top, recommend, new, other. A bucket's group name ends up
                            // as the name of the last service group that put a card into it.
                            for (TeaServiceModel teaServiceModel : serviceList) {
                                List<IMServerCardModel> models = teaServiceModel.getList();
                                if (!ListUtils.isNullOrEmpty(models)) {
                                    for (IMServerCardModel model : models) {
                                        if (model.isTop()) {
                                            topGroupName = teaServiceModel.getName();
                                            topServices.add(model);
                                        } else if (model.isRecommend()) {
                                            recommendGroupName = teaServiceModel.getName();
                                            recommendServices.add(model);
                                        } else if (model.isNew()) {
                                            newGroupName = teaServiceModel.getName();
                                            newServices.add(model);
                                        } else {
                                            otherGroupName = teaServiceModel.getName();
                                            otherServices.add(model);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 通知老师打call数量
        if (rankModel != null) {
            view.showRankEntry(rankModel);

        }
        // 通知老师信息
        if (user != null) {
            view.onUserLoaded(user);
        }
        // 老师信息数据
        if (user != null) {
            // The basic info header is added only when charging is disabled.
            if (!AppSettings.getInstance().isChargeEnabled()) {
                basicInfo.setUser(user);
                items.add(basicInfo);
            }
            String teacherIntro = user.getIntroduce();
            List credentials = user.getCredentials();
            User.FMModel fmModel = user.getFm();
            // The introduction title is added when there is any introduction text, any credential,
            // or an FM entry with a teacher uid. introTitlePosition is updated only in that case,
            // so otherwise it keeps its previous value.
            if (!TextUtils.isEmpty(teacherIntro)
                    || !ListUtils.isNullOrEmpty(credentials)
                    || (fmModel != null && !TextUtils.isEmpty(fmModel.getTeacherUid()))) {
                introTitlePosition = items.size();
                items.add(new BaseTitleModel(context.getResources().getString(R.string.ucenter_teacher_introduction_txt)));
            }
            if (!TextUtils.isEmpty(teacherIntro)) {
                teaIntroduction = new TeaIntroductionModel(teacherIntro);
                items.add(teaIntroduction);
            }
            List<CredentialModel> models = new ArrayList<>();
            if (credentials != null) {
                for (Object credential : credentials) {
                    models.add(new CredentialModel((String) credential, credentials));
                }
                if (!ListUtils.isNullOrEmpty(models)) {
                    items.add(new CredentialsModel(models));
                }
            }

            // The condition holds only when charging is disabled and the FM entry has a non-empty
            // teacher uid.
            if (fmModel != null && !TextUtils.isEmpty(fmModel.getTeacherUid())
                    && !AppSettings.getInstance().isChargeEnabled()
                    && (!AppSettings.getInstance().isChargeEnabled()
                    || AppSettings.getInstance().isChargeEnabled() && !UserStore.isLoginValid())) {
                items.add(fmModel);
            }

            // The room card is added only when the app is not in seat mode and charging is
            // disabled.
            if (roomInfo != null && !AppSettings.getInstance().isInSeat() && !AppSettings.getInstance().isChargeEnabled()) {
                items.add(roomInfo);
            }

        }

        // 咨询建议
        infoEndPosition = items.size();
        // infoEndPosition, set just before this line, marks where the teacher-info section ends,
        // which is also where the advisory card goes when there are tips.
        if (advisoryList != null && advisoryList.size() > 0) {
            items.add(new ServiceIntroModel(true, advisoryList));
        }

        // The user level decides where the high-price services card goes: before the advanced
        // services for levels 5 to 9, after them for levels below 5.
        int currentLevel = UserStore.getUserLevel();

        // 高价服务，用户等级在 5~9 时排在进阶服务前
        if (expensiveServices != null && currentLevel > 4 && currentLevel < 10) {
            items.add(expensiveServices);
        }

        // 进阶服务：按置顶、新、推荐、其他的顺序分组，预览最多展示 MAX_PREVIEW_COUNT 个

        int top = topServices.size();
        // The group count is reset here and incremented once for each group added below.
        int recommend = recommendServices.size();
        int New = newServices.size();
        int other = otherServices.size();
        advancedGroupCount = 0;

        // The preview is built only when at least one card came back in any bucket.
        if ((top + recommend + New + other) > 0) {
            // Resets the expand end position on the binder of whichever helper the charge setting
            // selects.
            if (AppSettings.getInstance().isChargeEnabled()) {
                ((TeacherHomePageHelper) view).getAdvancedServicesBinder().setExpandEndPosition(0);
            } else {
                ((TeacherCenterHelper) view).getAdvancedBinder().setExpandEndPosition(0);
            }
            if (advancedServices == null) {
                advancedServices = new ArrayList<>();
            }
            if (advancedServicePreview == null) {
                advancedServicePreview = new ArrayList<>();
            }
            advancedServices.clear();
            advancedServicePreview.clear();
            // Groups fill the preview in the order top, new, recommend, other. Each later group
            // joins only while earlier groups use fewer than five slots. For example, top=2 and
            // new=4 give two top cards and min(4, 5-2)=3 new cards. Recommend is then skipped
            // because 2+4 is not below 5.
            if (top > 0) {
                advancedGroupCount++;
                boolean showMore = top > MAX_PREVIEW_COUNT;
                advancedServices.add(new AdvancedServicesModel("", topServices, showMore));

                // subList returns a view backed by the bucket. A single card is used as the whole
                // list, since the guard already leaves at least one slot free.
                List<IMServerCardModel> finalList = top > 1 ? topServices.subList(0, Math.min(top, MAX_PREVIEW_COUNT)) : topServices;
                advancedServicePreview.add(new AdvancedServicesModel("", finalList, showMore));
            }

            if (New > 0 && top < MAX_PREVIEW_COUNT) {
                advancedGroupCount++;
                // showMore becomes true once the cards counted so far exceed the cap, even if this
                // group itself fits.
                boolean showMore = top + New > MAX_PREVIEW_COUNT;
                advancedServices.add(new AdvancedServicesModel(newGroupName, newServices, showMore));
                List<IMServerCardModel> finalList = New > 1 ? newServices.subList(0, Math.min(New, MAX_PREVIEW_COUNT - top)) : newServices;
                advancedServicePreview.add(new AdvancedServicesModel(newGroupName, finalList, showMore));
            }

            if (recommend > 0 && (top + New) < MAX_PREVIEW_COUNT) {
                advancedGroupCount++;
                boolean showMore = (top + New + recommend) > MAX_PREVIEW_COUNT;
                advancedServices.add(new AdvancedServicesModel(recommendGroupName, recommendServices, showMore));
                // The guard above keeps 5 - top - New positive, so the absolute value does not
                // change the bound.
                List<IMServerCardModel> finalList = recommend > 1 ? recommendServices.subList(0, Math.min(recommend, Math.abs(MAX_PREVIEW_COUNT - top - New))) : recommendServices;
                advancedServicePreview.add(new AdvancedServicesModel(recommendGroupName, finalList, showMore));
            }

            if (other > 0 && (top + New + recommend) < MAX_PREVIEW_COUNT) {
                advancedGroupCount++;
                boolean showMore = (top + New + recommend + other) > 5;

                advancedServices.add(new AdvancedServicesModel(otherGroupName, otherServices, showMore));
                List<IMServerCardModel> finalList = (other > 1 ? otherServices.subList(0, Math.min(other, MAX_PREVIEW_COUNT - top - New - recommend)) : otherServices);
                advancedServicePreview.add(new AdvancedServicesModel(otherGroupName, finalList, showMore));
            }

            // Only the capped preview groups go into the list. The full groups stay in
            // advancedServices.
            items.addAll(advancedServicePreview);
        }

        // Together with the earlier placement, a user at level 10 or above gets no high-price
        // services card.
        if (expensiveServices != null && currentLevel < 5) {

            // 高价服务，用户等级低于 5 时排在进阶服务后
            items.add(expensiveServices);
        }


        // 电话服务卡片
        if (user != null && user.isEnableCall() && !AppSettings.getInstance().isInSeat() &&
                !AppSettings.getInstance().isDarkMode() && !UserStore.isLoginValid()) {
            // The phone card carries the SVIP info loaded in this pass, which may be null when
            // that request failed or charging is enabled.
            PhoneServiceModel model = new PhoneServiceModel();
            model.setSvipInfoModel(svipInfo);
            model.setUser(user);
            items.add(model);
        }
        // 明星评价数据
        this.evaluationPosition = items.size();
        // The evaluation card fills one slot, so the end position is always the start position
        // plus one.
        items.add(userEvaluation);
        this.evaluationEndPosition = items.size();
        // 老师动态数据
        if (!ListUtils.isNullOrEmpty(topics)) {
            // Topics, and the footer below, are added only when charging is disabled or the user
            // is not logged in.
            if (!AppSettings.getInstance().isChargeEnabled() ||
                    (AppSettings.getInstance().isChargeEnabled() && !UserStore.isLoginValid())) {
                items.add(buildDynamicTitleModel(user));
                items.addAll(topics);
            }
        }
        if (currentPage >= totalPages) {
            loadMoreModel = new LoadMoreState(4);
        } else {
            loadMoreModel = new LoadMoreState(2);
        }

        if (!AppSettings.getInstance().isChargeEnabled() ||
                (AppSettings.getInstance().isChargeEnabled() && !UserStore.isLoginValid())) {
            items.add(loadMoreModel);
        }


        if (items.isEmpty()) {
            items.add(placeholderItem);
            setPlaceholderState(3);
        }

        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * 加载老师数据出错后，页面展示错误占位图.
     */
    private void onTeacherDetailError(Throwable e) throws Exception {
        setPlaceholderState(2);
        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * Price display goes to whichever helper the charge setting selects. The view must implement
     * that type.
     */
    private void showServerPrice(TeacherServerPriceModel model) {
        if (AppSettings.getInstance().isChargeEnabled()) {
            ((TeacherHomePageHelper) view).showPrice(model);
        } else {
            ((TeacherCenterHelper) view).setTeacherPriceModel(model);
        }
    }

    /**
     * Number of groups that made it into the last preview, from 0 to 4.
     */
    public int getAdvancedGroupCount() {
        return advancedGroupCount;
    }

    public IMServerCardModel getSelectedServer() {
        return selectedServer;
    }

    /**
     * Holds subList views over the service buckets, which the next detail load clears.
     */
    public List<AdvancedServicesModel> getAdvancedServicePreview() {
        return advancedServicePreview;
    }

    public List<AdvancedServicesModel> getAdvancedServices() {
        return advancedServices;
    }

    public List<TopicAllItemModel> getTopics() {
        return topics;
    }

    public Items getItems() {
        return items;
    }

    public TeacherSeniorityModel getSeniority() {
        return seniority;
    }

    /**
     * Lets the presenter move the saved evaluation positions after it changes the list.
     */
    public void setEvaluationPosition(int evaluationPosition) {
        this.evaluationPosition = evaluationPosition;
    }

    public int getEvaluationPosition() {
        return evaluationPosition;
    }

    public void setEvaluationEndPosition(int evaluationEndPosition) {
        this.evaluationEndPosition = evaluationEndPosition;
    }

    public int getEvaluationEndPosition() {
        return evaluationEndPosition;
    }

    public int getIntroTitlePosition() {
        return introTitlePosition;
    }

    public int getInfoEndPosition() {
        return infoEndPosition;
    }

    public User getUser() {
        return user;
    }

    public UserEvaluationModel getUserEvaluation() {
        return userEvaluation;
    }

    private void loadServerPrice(String source) {
        // Requires selectedServer and user to be set. selectServer sets the first before calling
        // this.
        UCenterApi.getTeacherServicePrice(getActivity4(), source, selectedServer.getId(), user.getId())
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new Consumer<HttpModel<TeacherServerPriceModel>>() {
                    @Override
                    public void accept(HttpModel<TeacherServerPriceModel> teacherServiceFeeModelHttpModel) throws Exception {
                        // A price is shown only when the call succeeded and returned data.
                        boolean success = teacherServiceFeeModelHttpModel.success() && teacherServiceFeeModelHttpModel.getData() != null;
                        if (success) {
                            TeacherServerPriceModel priceModel = teacherServiceFeeModelHttpModel.getData();
                            // When the selected service has the high-tier VIP flag, the final
                            // price is set to "0" on the same model before it is shown.
                            if (selectedServer.hasHighServerVip()) {
                                priceModel.setFinalPrice("0");
                            }
                            showServerPrice(teacherServiceFeeModelHttpModel.getData());
                        }
                    }
                }, RxUtils.printErrorConsumer());

    }

    /**
     * Marks the chosen card, records the click, redraws the list, and then fetches the card's
     * price.
     */
    public void selectServer(IMServerCardModel selectedServer, final String from) {
        this.selectedServer = selectedServer;
        String id = selectedServer.getId();
        for (Object item : items) {
            if (item instanceof AdvancedServicesModel) {
                AdvancedServicesModel model = (AdvancedServicesModel) item;
                List<IMServerCardModel>
                        advancedServiceList = model.getAdvancedServiceList();
                for (IMServerCardModel serverCardModel : advancedServiceList) {
                    // Cards are matched by id, so the chosen card is selected and every other card
                    // in these lists is deselected. Only lists held by items are scanned, and each
                    // card must have a non-null id.
                    serverCardModel.setSelect(serverCardModel.getId().equals(id));
                }
            }
            if (item instanceof CustomServicesModel) {
                CustomServicesModel model = (CustomServicesModel) item;
                List<IMServerCardModel>
                        serviceList = model.getExpensiveServiceList();
                for (IMServerCardModel serverCardModel : serviceList) {
                    serverCardModel.setSelect(serverCardModel.getId().equals(id));
                }
            }

        }
        // The click is recorded with the teacher's id and the card id.
        UcenterEventTracker.trackTeacherListServiceCardClick(getActivity4(), user.getId(), id);
        view.onListRefresh();
        loadServerPrice(from);
    }

    private ConsulateServiceModel buildConsulateServiceModel(User user, User.NormalAskModel normalAsk) {
        String praiseRate = user.getPraiseNumber();
        int discount = normalAsk.getAskTeacherIsDiscount();
        String discountDesc = normalAsk.getAskTeacherDiscountDesc();
        String
                finalFee = normalAsk.getFinalPrice();
        String teacherId = user.getId();
        String teacherName = user.getNickname();
        boolean useCoupon = false;
        User.CouponModel couponModel = user.getCoupon();
        if (couponModel != null && !TextUtils.isEmpty(couponModel.getCouponAmount())) {
            useCoupon = true;
        }
        // The discount flag is true when the ask model reports discount value 1 or the teacher's
        // coupon has a non-empty amount.
        ConsulateServiceModel consulateServiceModel = new ConsulateServiceModel(discount == 1 || useCoupon,
                teacherId, teacherName, praiseRate, discountDesc, finalFee, user.getVipModel());
        return consulateServiceModel;
    }
}
