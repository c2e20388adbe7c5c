/*
 * Builds and keeps the single item list behind a teacher's home page, which the presenter hands to
 * a multi-type list. loadTeacherInfo and loadTeacherDetail each start several requests in parallel
 * and gather every reply into one list on the main thread. They pass it to handleTeacherLiteInfo
 * or handleTeacherInfo, which clear the items, rebuild them section by section and ask the
 * presenter to refresh. The load-more footer stays last, so loadNextPage can insert later topic
 * pages before it, guided by the shared currentPage and totalPage. Index fields record where
 * sections sit, and selectServerCard marks a service card and then fetches its price.
 */
package com.talvavan.mine.main.client;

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
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.service.model.EvaluateTitleModel;
import com.lanvovo.dashi.ucenter.service.model.MoreEvaluateModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.lanvovo.dashi.ucenter.tcenter.model.AdvancedServicesModel;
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
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.empty.CustomSpace;
import com.talvavan.lingjidashi.base.lib.list.loadmore.LoadMoreState;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.mine.R;
import com.talvavan.mine.main.ui.view.TeacherHomeController;

import presenter.TeacherCenterPresenter;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

import status.StatusModel;

/**
 * desc   : 老師，数据处理客户端
 */
public class TeaCenterClient extends BaseClient {
    /**
     * Rows handed to the adapter; rebuilt in place by the two handlers, so any holder of this
     * reference sees each rebuild.
     */
    private Items items;
    /**
     * Header status row, placed at index 0 by the constructor; setHeaderState changes its status
     * and notifies position 0.
     */
    private StatusModel stateModel;
    private static final int DEFAULT_STATE = 0;
    private static final int MAX_LOAD_COUNT = 5;
    /**
     * Footer row appended last by each full rebuild; setLoadMoreState and handleNextPage both rely
     * on it staying the final item.
     */
    private LoadMoreState loadMoreModel;

    private TeacherCenterPresenter view;
    private User user;
    /**
     * Paging cursor shared by the initial load and loadNextPage; both start at 1, so before any
     * reply paging counts as finished.
     */
    private int totalPage = 1;
    private int currentPage = 1;
    /**
     * Group titles for the service buckets; each keeps the name of the last service group that put
     * a card into that bucket.
     */
    private String topGroupName;
    private String recommendGroupName;
    private String newGroupName;
    private String otherGroupName;
    /**
     * Service cards split by flag into four buckets by handleTeacherInfo; cleared at the start of
     * every rebuild.
     */
    ArrayList<IMServerCardModel> topServices = new ArrayList<>();
    ArrayList<IMServerCardModel> recommendServices = new ArrayList<>();
    ArrayList<IMServerCardModel> newServices = new ArrayList<>();
    ArrayList<IMServerCardModel> normalServices = new ArrayList<>();
    /**
     * Kept so handleRewardResult can find the introduction row and insert the reward row relative
     * to it.
     */
    private TeaIntroductionModel teaIntroduction;
    private UserEvaluationModel userEvaluation;
    private int evaluationCount;
    private EvaluateTitleModel evaluateTitle;
    /**
     * Section bounds read by the presenter through the getters; start is the user evaluation row's
     * position and end is one past it.
     */
    private int evaluateStartIndex;
    private int evaluateEndIndex;
    /**
     * Position of the introduction title row, and the item count right after the introduction
     * section, both set by handleTeacherInfo.
     */
    private int introTitleIndex;
    private int introEndIndex;
    private List<TeacherEvaluateModel.EvaluateItem> evaluateItems;
    /**
     * Every service group built in the last detail load, in display order; only its first entry is
     * placed into items.
     */
    private List<AdvancedServicesModel> advancedServices;
    private CustomServicesModel customServices;
    /**
     * Card chosen through selectServerCard; requestServerPrice reads its id and VIP flag, so a
     * card must be selected before a price request.
     */
    private IMServerCardModel selectedServerCard;
    private TeacherSeniorityModel seniority;
    private List<TopicAllItemModel> topicItems;

    /**
     * Starts the list with only the status row at status 1, so the header can show a state before
     * any data arrives.
     */
    public TeaCenterClient(TeacherCenterPresenter view, LifecycleOwner owner) {
        super(owner);
        this.view = view;
        items = new Items();
        stateModel = new StatusModel(1);
        items.add(stateModel);
    }

    /**
     * Turns the teacher's normal-ask rule into a service row; the first flag is true when the
     * discount flag equals 1 or the coupon has a non-empty amount, e.g. discount 0 with coupon
     * amount "5" still gives true.
     */
    private ConsulateServiceModel buildConsulateServiceModel(
            User user,
            User.NormalAskModel normalAskRule) {
        String ratio = user.getPraiseNumber();
        int isDiscount = normalAskRule.getAskTeacherIsDiscount();
        String discountDec = normalAskRule.getAskTeacherDiscountDesc();
        String finalPrice = normalAskRule.getFinalPrice();
        String teacherId = user.getId();
        String teacherName = user.getNickname();
        User.CouponModel couponModel = user.getCoupon();
        boolean showCoupon = couponModel != null && !TextUtils.isEmpty(couponModel.getCouponAmount());
        return new ConsulateServiceModel(isDiscount == 1 || showCoupon, teacherId, teacherName, ratio, discountDec, finalPrice, user.getVipModel());
    }

    /**
     * Like count for the topic section title; a null user gives 0.
     */
    private DynamicTitleModel buildDynamicTitle(User user) {
        int num = 0;
        if (user != null) {
            num = user.getAcquireLike();
        }
        return new DynamicTitleModel(num);
    }

    /**
     * Splits impression tags into the first six shown and the rest hidden, each formatted as word,
     * a space, then count. With eight tags, indices 0 to 5 are shown, 6 and 7 are hidden, and
     * showMore is true because the size exceeds 6. A null or empty tag list gives two empty lists
     * and showMore false.
     */
    private ImpressionModel buildImpression(User user) {
        List<User.VocEvaluationImpressionModel> models = user.getVocEvaluationImpression();
        List<String> showTagList = new ArrayList<>();
        List<String> hideTagList = new ArrayList<>();
        boolean showMore = false;
        if (models != null && models.size() > 0) {
            showMore = models.size() > 6;
            for (int i = 0; i < models.size(); i++) {
                User.VocEvaluationImpressionModel model = models.get(i);
                if (i <= 5) {
                    showTagList.add(model.getWord() + " " + model.getNum());
                } else {
                    hideTagList.add(model.getWord() + " " + model.getNum());
                }
            }
        }
        return new ImpressionModel(user.getId(), showMore, showTagList, hideTagList);
    }

    /**
     * Returns null when there is no reward reply or the teacher has no live room info, and the
     * caller then adds nothing.
     */
    private RewardListModel buildRewardList(User user, IMRewardListModel rewardListResultModel) {
        if (rewardListResultModel == null) {
            return null;
        }
        User.LiveRoominfoModel liveRoominfoModel = user.getLiveRoominfo();
        if (liveRoominfoModel == null) {
            return null;
        }
        List<IMRewardListModel.RewardRankingModel> listModels = rewardListResultModel.getList();
        // The displayed count comes from the user's own reward number, not from the ranking list's
        // length.
        int count = user.getLiveRewardNumber();
        List<String> avatars = new ArrayList<>();
        // Takes at most the first three ranking avatars, in list order.
        for (IMRewardListModel.RewardRankingModel model : listModels) {
            if (avatars.size() >= 3) {
                break;
            }
            avatars.add(model.getAvatar());
        }
        return new RewardListModel(count, avatars, liveRoominfoModel.getId(), liveRoominfoModel.getLiveId(), user.getId(), user.isMine());
    }

    /**
     * Handles one page from loadNextPage and only acts when the reply reports success.
     */
    private void handleNextPage(HttpModel result) throws Exception {
        if (HttpModel.dataSuccess(result)) {
            HttpListModel topicAllItemModelList = (HttpListModel) result.getData();
            Pager pager = topicAllItemModelList.getPager();
            // Without a pager, or with a total of zero pages, totalPage is set to currentPage so
            // the next loadNextPage stops at once.
            if (pager != null && pager.getTotalPage() > 0) {
                currentPage = pager.getCurrentPage();
                totalPage = pager.getTotalPage();
            } else {
                totalPage = currentPage;
            }
            if (topicAllItemModelList.getList() != null && topicAllItemModelList.getList().size() > 0) {
                // Inserts before the last row, the footer. Example: 10 rows with the footer at
                // index 9 and 5 new topics: topics go to 9 to 13 and the footer moves to 14.
                items.addAll(items.size() - 1, topicAllItemModelList.getList());
            }

            // State 4 is used once the current page reaches the total, otherwise state 2;
            // setLoadMoreState notifies the last position, which is the footer.
            setLoadMoreState(currentPage >= totalPage ? 4 : 2);
            view.onListRefresh();
        }
    }

    @SuppressWarnings("unchecked")
    private void handleTeacherInfo(String teacherId, boolean onlySeniority, Context context, List results) throws Exception {
        if (results == null) {
            setHeaderState(2);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        if (results.size() == 0) {
            setHeaderState(3);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        // From here the old rows are gone, so the status row is not in items unless re-added
        // below.
        items.clear();

        NewYearRankModel newYearRankModel = null;
        IMRoomInfoModel roomInfoModel = null;
        // Per-load results are reset so a reply missing this time does not carry over data from a
        // previous teacher.
        evaluateItems = null;
        topicItems = null;

        customServices = null;
        topServices.clear();
        recommendServices.clear();
        newServices.clear();
        normalServices.clear();
        // Advisory tips come from the user passed into loadTeacherDetail, not from the network
        // replies.
        List<User.AdvisoryTipsModel> advisoryTipsModelList = this.user.getAdvisoryTips();
        // A fresh evaluation row is made on each load and is always added later, even when no
        // evaluation reply arrived.
        userEvaluation = new UserEvaluationModel();

        for (HttpModel result : (List<HttpModel>) results) {
            Object data = result.getData();
            if (data instanceof NewYearRankModel) {
                newYearRankModel = (NewYearRankModel) data;
            }
            if (data instanceof TeacherEvaluateModel) {
                TeacherEvaluateModel model = (TeacherEvaluateModel) data;
                evaluationCount = model.getPager().getTotalCount();
                evaluateItems = model.getList();

                userEvaluation.setTeacherId(teacherId);
                userEvaluation.setUserEvaluationCount(evaluationCount);
                userEvaluation.setTeacherEvaluateModelList(evaluateItems);
            }
            if (data instanceof IMRoomInfoModel) {
                roomInfoModel = (IMRoomInfoModel) data;
            }
            // The seniority reply is stored and bound to the controller only when onlySeniority is
            // false.
            if (!onlySeniority && data instanceof TeacherSeniorityModel) {
                seniority = (TeacherSeniorityModel) data;
                ((TeacherHomeController) view).bindSeniority(seniority);
            }
            if (data instanceof HttpListModel) {
                HttpListModel httpListModel = (HttpListModel) data;
                // Empty list replies are skipped, because the first element is what tells the
                // reply kinds apart.
                if (httpListModel.getList() != null && httpListModel.getList().size() > 0) {
                    Object firstItem = httpListModel.getList().get(0);
                    if (firstItem instanceof TeacherEvaluateTagModel) {
                        new EvaluateTagModel(httpListModel.getList());
                        userEvaluation.setTags(httpListModel.getList());
                    }
                    if (firstItem instanceof TopicAllItemModel) {
                        Pager pager = httpListModel.getPager();
                        // Same paging rule as handleNextPage: a missing or zero-page pager ends
                        // paging at the current page.
                        if (pager != null && pager.getTotalPage() > 0) {
                            currentPage = pager.getCurrentPage();
                            totalPage = pager.getTotalPage();
                        } else {
                            totalPage = currentPage;
                        }
                        if (httpListModel.getList() != null && httpListModel.getList().size() > 0) {
                            topicItems = httpListModel.getList();
                        }
                    }

                    if (firstItem instanceof IMServerCardModel) {
                        if (httpListModel != null && httpListModel.getList() != null && !ListUtils.isNullOrEmpty(httpListModel.getList())) {
                            customServices = new CustomServicesModel(httpListModel.getList());
                        }
                    }
                    // Each card goes into the first bucket whose flag matches, checked in the
                    // order top, recommend, new, then normal, so a card flagged both top and new
                    // counts only as top.
                    if (firstItem instanceof TeaServiceModel && httpListModel != null) {
                        topServices.clear();
                        recommendServices.clear();
                        newServices.clear();
                        normalServices.clear();
                        List<TeaServiceModel> teaServiceModels = httpListModel.getList();
                        if (teaServiceModels != null && teaServiceModels.size() > 0) {
                            for (TeaServiceModel teaServiceModel : teaServiceModels) {
                                List<IMServerCardModel> list = teaServiceModel.getList();
                                if (!ListUtils.isNullOrEmpty(list)) {
                                    for (IMServerCardModel model : list) {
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
                                            normalServices.add(model);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        // 排行
        if (newYearRankModel != null) {
            // Rank entry and user header are passed straight to the view rather than added as
            // rows.
            view.showRankEntry(newYearRankModel);
        }
        //用户信息
        if (user != null) {
            view.onUserLoaded(user);
        }

        // 老师介绍
        if (user != null) {
            String intro = user.getIntroduce();
            List<String> credentials = user.getCredentials();
            User.FMModel fmModel = user.getFm();
            // The introduction title is added only if there is intro text, at least one
            // credential, or an FM entry with a teacher uid; introTitleIndex records its position.
            if (!TextUtils.isEmpty(intro) || !ListUtils.isNullOrEmpty(credentials) || (fmModel != null && !TextUtils.isEmpty(fmModel.getTeacherUid()))) {
                introTitleIndex = items.size();
                items.add(new BaseTitleModel(context.getResources().getString(R.string.ucenter_teacher_introduction_txt)));
            }
            if (!TextUtils.isEmpty(intro)) {
                teaIntroduction = new TeaIntroductionModel(intro);
                items.add(teaIntroduction);
            }
            List<CredentialModel> credentialModels = new ArrayList<>();
            if (credentials != null) {
                for (String credential : credentials) {
                    // Each credential row carries the full credential list along with its own
                    // entry.
                    credentialModels.add(new CredentialModel(credential, credentials));
                }
                if (!ListUtils.isNullOrEmpty(credentialModels)) {
                    items.add(new CredentialsModel(credentialModels));
                }
            }
            if (fmModel != null && !TextUtils.isEmpty(fmModel.getTeacherUid())) {
                items.add(fmModel);
            }
            if (roomInfoModel != null) {
                items.add(roomInfoModel);
            }
        }
        // Taken even when the user is null, so it then equals the item count at this point.
        introEndIndex=items.size();

        if (advisoryTipsModelList != null && advisoryTipsModelList.size() > 0) {
            items.add(new ServiceIntroModel(true, advisoryTipsModelList));
        }

        int level = UserStore.getUserLevel();
        // Custom services go here only for user levels 5 to 9 and further down for levels below 5;
        // levels of 10 or more never show them.
        if (customServices != null && level > 4 && level < 10) {
            items.add(customServices);
        }

        int advanceServicesSize = topServices.size() + recommendServices.size() + newServices.size() + normalServices.size();
        // The tag flag is true only when more than one card exists across all four buckets, e.g.
        // one top card plus one normal card gives true.
        boolean showServiceTag = advanceServicesSize > 1;
        if (advanceServicesSize > 0) {
            ((TeacherHomeController) view).getAdvancedServicesBinder().setExpandEndPosition(0);
            if (advancedServices == null) {
                advancedServices = new ArrayList<>();
            }
            advancedServices.clear();
            if (topServices.size()>0) {
                // Groups are ordered top, new, recommend, normal; the top group is given an empty
                // title.
                AdvancedServicesModel topServicesModel = new AdvancedServicesModel("", topServices, showServiceTag);
                advancedServices.add(topServicesModel);
            }

            if (newServices.size()>0) {
                AdvancedServicesModel newServicesModel = new AdvancedServicesModel(newGroupName, newServices, showServiceTag);
                advancedServices.add(newServicesModel);
            }
            if (recommendServices.size()>0) {
                AdvancedServicesModel recommendServiceModel = new AdvancedServicesModel(recommendGroupName, recommendServices, showServiceTag);
                advancedServices.add(recommendServiceModel);
            }
            if (normalServices.size()>0) {
                AdvancedServicesModel normalServicesModel = new AdvancedServicesModel(otherGroupName, normalServices, showServiceTag);
                advancedServices.add(normalServicesModel);
            }
            // Only the first group becomes a row; the others stay in advancedServices for
            // getAdvancedServices.
            items.addAll(advancedServices.subList(0, 1));
        }

        if (customServices != null && level < 5) {
            items.add(customServices);
        }
        // 老师是否开启电话服务
        if (user != null) {
            if (user.isEnableCall()) {
                PhoneServiceModel phoneServiceModel = new PhoneServiceModel();
                phoneServiceModel.setUser(user);
                items.add(phoneServiceModel);
            }
        }

        // Start and end bracket the single evaluation row, so end is always start plus one after a
        // detail load.
        evaluateStartIndex = items.size();
        items.add(userEvaluation);
        evaluateEndIndex = items.size();


        if (!ListUtils.isNullOrEmpty(topicItems)) {
            DynamicTitleModel titleModel = buildDynamicTitle(user);
            items.add(titleModel);
            items.addAll(topicItems);
        }

        // The footer state follows the paging cursor set from the topic reply: 4 when no further
        // page exists, otherwise 2.
        if (currentPage >= totalPage) {
            loadMoreModel = new LoadMoreState(4);
        } else {
            loadMoreModel = new LoadMoreState(2);
        }
        items.add(loadMoreModel);

        // The footer was just added, so the list is not empty here.
        if (items.isEmpty()) {
            items.add(stateModel);
            setHeaderState(3);
        }
        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * Reached when the merged stream fails; sets header status 2 and refreshes both the list and
     * the home view.
     */
    private void handleTeacherInfoError(Throwable throwable) throws Exception {
        setHeaderState(2);
        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * Inserts the reward row three positions after the introduction row, and only when the reward
     * count is positive and an introduction exists. Example: introduction at index 1 puts the
     * reward row at index 4.
     */
    private void handleRewardResult(User user, HttpModel result) throws Exception {
        RewardListModel rewardListModel = buildRewardList(user, (IMRewardListModel) result.getData());
        if (rewardListModel != null) {
            if (rewardListModel.getLiveRewardNumber() > 0) {
                if (teaIntroduction != null) {
                    int index = items.indexOf(teaIntroduction);
                    index = index + 3;
                    items.add(index, rewardListModel);
                    view.onItemChangedAt(index);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void handleTeacherLiteInfo(Context context, String token, String teacherId, List results) throws Exception {
        if (results == null) {
            setHeaderState(2);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        if (results.size() == 0) {
            setHeaderState(3);
            view.onListRefresh();
            view.onHomeRefresh();
            return;
        }
        items.clear();

        NewYearRankModel newYearRankModel = null;
        IMRoomInfoModel roomInfoModel = null;
        EvaluateTagModel evaluateTagModel = null;
        evaluateItems = null;
        topicItems = null;

        for (HttpModel result : (List<HttpModel>) results) {
            Object data = result.getData();
            if (data instanceof NewYearRankModel) {
                newYearRankModel = (NewYearRankModel) data;
            }
            if (data instanceof TeacherEvaluateModel) {
                TeacherEvaluateModel model = (TeacherEvaluateModel) data;
                evaluationCount = model.getPager().getTotalCount();
                evaluateItems = model.getList();
            }
            if (data instanceof IMRoomInfoModel) {
                roomInfoModel = (IMRoomInfoModel) data;
            }
            if (data instanceof HttpListModel) {
                HttpListModel httpListModel = (HttpListModel) data;
                if (httpListModel.getList() != null && httpListModel.getList().size() > 0) {
                    Object firstItem = httpListModel.getList().get(0);
                    if (firstItem instanceof TeacherEvaluateTagModel) {
                        // Here the tag reply becomes its own row, unlike the detail path, which
                        // stores the tags on the evaluation row.
                        evaluateTagModel = new EvaluateTagModel(httpListModel.getList());
                    }
                    if (firstItem instanceof TopicAllItemModel) {
                        Pager pager = httpListModel.getPager();
                        if (pager != null && pager.getTotalPage() > 0) {
                            currentPage = pager.getCurrentPage();
                            totalPage = pager.getTotalPage();
                        } else {
                            totalPage = currentPage;
                        }
                        if (httpListModel.getList() != null && httpListModel.getList().size() > 0) {
                            topicItems = httpListModel.getList();
                        }
                    }
                }
            }
        }

        // 排行
        if (newYearRankModel != null) {
            view.showRankEntry(newYearRankModel);
        }
        //用户信息
        if (user != null) {
            view.onUserLoaded(user);
        }

        // 老师介绍
        String roomId = "";
        if (user != null) {
            User.LiveRoominfoModel liveRoominfo = user.getLiveRoominfo();
            if (liveRoominfo != null) {
                roomId = liveRoominfo.getId();
            }
        }
        if (user != null) {
            items.add(user);
        }
        String intro = "";
        if (user != null) {
            intro = user.getIntroduce();
        }
        // The introduction row is always added in this layout, with empty text when the user is
        // null.
        teaIntroduction = new TeaIntroductionModel(intro);
        items.add(teaIntroduction);
        List<String> credentials = user.getCredentials();
        List<CredentialModel> credentialModels = new ArrayList<>();

        if (credentials != null) {
            for (String credential : credentials) {
                credentialModels.add(new CredentialModel(credential, credentials));
            }
            if (!ListUtils.isNullOrEmpty(credentialModels)) {
                items.add(new CredentialsModel(credentialModels));
            }
        }
        //直播间打赏信息
        User finalUser = user;
        if (user != null) {
            // Monthly reward list for the room, bound to the owner's lifecycle; it arrives after
            // this rebuild, and handleRewardResult inserts it into the finished list, while its
            // errors are dropped.
            UCenterApi.getIMRewardList(context, token, roomId, "month", teacherId).compose(SchedulerUtils.applySchedulers())
                    .as(RxLifecycleUtils.bindLifecycle(owner))
                    .subscribe(imRewardListModelHttpModel -> handleRewardResult(finalUser, imRewardListModelHttpModel),
                            throwable -> ignoreError(throwable));
        }

        CustomSpace customSpace = new CustomSpace();
        items.add(customSpace);
        if (user != null) {
            ImpressionModel impressionModel = buildImpression(user);
            items.add(impressionModel);
            items.add(new CustomSpace());
        }
//         评价
        BaseCardTopModel topModel = new BaseCardTopModel();
        BaseCardBottomModel bottomModel = new BaseCardBottomModel();
        // The title starts at count 0 and gets the real total only when evaluations exist;
        // getEvaluateTitlePosition finds it by identity.
        evaluateTitle = new EvaluateTitleModel(0);
        items.add(evaluateTitle);
        if (evaluateTagModel != null) {
            items.add(evaluateTagModel);
        }
        // Shows at most three evaluations between card top and bottom rows, plus a "more" row
        // holding the total when more than three came back. Example: five items with a total of 42
        // show three rows, then a more row with 42.
        if (evaluateItems != null && evaluateItems.size() > 0) {
            int size = evaluateItems.size();
            items.add(topModel);
            for (int i = 0; i < size; i++) {
                if (i < 3) {
                    TeacherEvaluateModel.EvaluateItem model = evaluateItems.get(i);
                    items.add(model);
                }
            }
            if (size > 3) {
                items.add(new MoreEvaluateModel(teacherId, evaluationCount));
            }
            evaluateTitle.setEvaluateCount(evaluationCount);
            items.add(bottomModel);
        } else {
            // Without evaluation items, a no-data row replaces the card, and the title keeps count
            // 0.
            items.add(new UserCommendNoDataModel());
        }

        if (!ListUtils.isNullOrEmpty(topicItems)) {
            DynamicTitleModel titleModel = buildDynamicTitle(user);
            items.add(titleModel);
            items.addAll(topicItems);
        }

        if (currentPage >= totalPage) {
            loadMoreModel = new LoadMoreState(4);
        } else {
            loadMoreModel = new LoadMoreState(2);
        }
        items.add(loadMoreModel);

        if (items.isEmpty()) {
            items.add(stateModel);
            setHeaderState(3);
        }
        // The room row is inserted among the topics only after the list is built, since
        // insertRoomInfo needs the topic positions.
        if (roomInfoModel != null) {
            insertRoomInfo(roomInfoModel);
        }
        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * Sets header status 2 and refreshes both views when the lite stream fails.
     */
    private void handleTeacherLiteInfoError(Throwable throwable) throws Exception {
        setHeaderState(2);
        view.onListRefresh();
        view.onHomeRefresh();
    }

    /**
     * Notifies the last position, so it relies on the footer being the last row; nothing happens
     * before the first rebuild creates the footer.
     */
    private void setLoadMoreState(int newState) {
        if (loadMoreModel != null) {
            loadMoreModel.setState(newState);
            view.onItemChangedAt(items.size() - 1);
        }
    }

    /**
     * Error consumer for the reward request, so its failure leaves the page unchanged.
     */
    private static void ignoreError(Throwable e) throws Exception {
    }

    /**
     * These fallbacks turn a failed source into an empty stream, so the merge completes and toList
     * still emits the other replies; that reply is just missing from the handler's list.
     */
    private static <T> ObservableSource<T> ignoreDailyRankError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreCommentTagError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreLiveRewardError(Throwable e) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreTopicRecordError(Throwable e) throws Exception {
        return Observable.empty();
    }

    /**
     * Fetches the price for the selected card and teacher and passes it to the controller on
     * success. Errors are only printed.
     */
    private void requestServerPrice(String token) {
        UCenterApi.getTeacherServicePrice(getActivity4(), token, selectedServerCard.getId(), user.getId()).compose(SchedulerUtils.applySchedulers()).as(
                RxLifecycleUtils.bindLifecycle(owner)).subscribe(model -> {
            if (model.success() && model.getData() != null) {
                TeacherServerPriceModel priceModel = model.getData();
                // For a card with high server VIP, the final price is set to "0" on the same
                // object that is then shown.
                if (selectedServerCard.hasHighServerVip()) {
                    priceModel.setFinalPrice("0");
                }
                showServerPrice(model.getData());
            }
        }, RxUtils.printErrorConsumer());
    }

    /**
     * Returns -1 when no title has been built or it is no longer in items, since indexOf returns
     * -1 for a missing element.
     */
    public int getEvaluateTitlePosition() {
        if (items == null) {
            return -1;
        }
        if (evaluateTitle == null) {
            return -1;
        }
        return items.indexOf(evaluateTitle);
    }

    /**
     * Places the room row right after the first three topic rows, or after all of them when there
     * are fewer. Example: topics starting at index 12 with five topics put it at 15; with two
     * topics at 14. Nothing is inserted when topicItems is empty.
     */
    public void insertRoomInfo(IMRoomInfoModel roomInfoModel) {
        int contentSize = 0;
        if (!ListUtils.isNullOrEmpty(topicItems)) {
            contentSize = topicItems.size();
        }
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof TopicAllItemModel) {
                index = i;
                break;
            }
        }
        index = index + Math.min(3, contentSize);
        if (contentSize != 0) {
            items.add(index, roomInfoModel);
        }

    }

    private void showServerPrice(TeacherServerPriceModel data) {
        ((TeacherHomeController) view).showPriceInfo(data);
    }

    /**
     * When the cursor is already at the last page, only the footer state is set to 4 and no
     * request is sent.
     */
    public void loadNextPage(Context context, String token, String teacherId) {
        if (currentPage >= totalPage) {
            setLoadMoreState(4);
            return;
        }
        setLoadMoreState(2);
        // The page is advanced before the request, and the error path steps it back so a retry
        // asks for the same page. Example: currentPage 2 of 3 requests page 3; a failure restores
        // 2 and sets footer state 3.
        currentPage++;
        UCenterApi.getTopicAllItems(context, token, teacherId, currentPage).compose(SchedulerUtils.applySchedulers()).as(
                RxLifecycleUtils.bindLifecycle(owner)).subscribe(this::handleNextPage, throwable -> {
                    currentPage--;
                    setLoadMoreState(3);
                    RxUtils.printErrorConsumer().accept(throwable);
                });
    }

    /**
     * Loads the lite page; an empty teacher id sets header status 3 and sends no request.
     */
    public void loadTeacherInfo(Context context, String token, User user) {
        this.user = user;
        String teacherId = user.getId();
        if (TextUtils.isEmpty(teacherId)) {
            setHeaderState(3);
            return;
        }

        // Five requests run on IO threads and merge; each error is swallowed, either into an empty
        // stream or, for the tag request, a default HttpModel. toList waits for every source, then
        // the single list is handled on the main thread.
        Observable.mergeArray(
                DailyActivityApi.getNewYearRank(getActivity4(), token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignoreDailyActivityError(e)),
                UCenterApi.getTeacherEvaluateTags(getActivity4(), token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>())),
                CommentApi.getTeacherEvaluates(getActivity4(), token, teacherId, null, 1, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignoreCommentListError(e)),
                UCenterApi.getTopicAllItems(context, token, teacherId, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignorePageError(e)),
                UCenterApi.getIMRoomInfo(context, token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignoreRewardListError(e))
        ).toList().toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(list -> handleTeacherLiteInfo(context, token, teacherId, list), throwable -> handleTeacherLiteInfoError(throwable));
    }

    /**
     * Loads the detail page with eight parallel requests, including seniority, server cards and
     * the service list filtered by sourceType; an empty teacher id sets header status 3 and
     * returns.
     */
    public void loadTeacherDetail(boolean onlySeniority, Context context, String token, User user, String sourceType) {
        this.user = user;
        String teacherId = user.getId();
        if (TextUtils.isEmpty(teacherId)) {
            setHeaderState(3);
            return;
        }

        Observable.mergeArray(
                DailyActivityApi.getNewYearRank(getActivity4(), token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignoreDailyRankError(e)),
                UCenterApi.getTeacherSeniority(getActivity4(), token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>())),
                UCenterApi.getIMServerCards(getActivity4(), token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>())),
                UCenterApi.getTeaServiceList(getActivity4(), token, teacherId, sourceType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>())),
                UCenterApi.getTeacherEvaluateTags(getActivity4(), token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>())),
                CommentApi.getTeacherEvaluates(getActivity4(), token, teacherId, null, 1, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignoreCommentTagError(e)),
                UCenterApi.getTopicAllItems(context, token, teacherId, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignoreLiveRewardError(e)),
                UCenterApi.getIMRoomInfo(context, token, teacherId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorResumeNext((Throwable e) -> ignoreTopicRecordError(e))
        ).toList().toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(list -> handleTeacherInfo(teacherId, onlySeniority, context, list), throwable -> handleTeacherInfoError(throwable));
    }

    /**
     * Same empty-stream fallbacks, used by the lite load.
     */
    private static <T> ObservableSource<T> ignoreDailyActivityError(Throwable throwable) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreCommentListError(Throwable throwable) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignorePageError(Throwable throwable) throws Exception {
        return Observable.empty();
    }

    private static <T> ObservableSource<T> ignoreRewardListError(Throwable throwable) throws Exception {
        return Observable.empty();
    }

    /**
     * Marks only the card whose id matches as selected, across every service and custom-service
     * row now in items, then records the click, refreshes the list and requests the price. Cards
     * in groups not placed in items are not visited.
     */
    public void selectServerCard(IMServerCardModel cardModel, String token) {
        this.selectedServerCard = cardModel;
        String id = this.selectedServerCard.getId();
        for (Object item : items) {
            if (item instanceof AdvancedServicesModel) {
                AdvancedServicesModel model = (AdvancedServicesModel) item;
                List<IMServerCardModel> list = model.getAdvancedServiceList();
                for (IMServerCardModel s : list) {
                    // The comparison calls getId on each card, so every card needs a non-null id.
                    s.setSelect(s.getId().equals(id));
                }
            }
            if (item instanceof CustomServicesModel) {
                CustomServicesModel customServicesModel = (CustomServicesModel) item;
                List<IMServerCardModel> list = customServicesModel.getExpensiveServiceList();
                for (IMServerCardModel s : list) {
                    s.setSelect(s.getId().equals(id));
                }
            }
        }
        UcenterEventTracker.trackTeacherListServiceCardClick(getActivity4(), user.getId(), id);
        ((TeacherHomeController) view).onListRefresh();

        requestServerPrice(token);
    }

    public List<AdvancedServicesModel> getAdvancedServices() {
        return advancedServices;
    }

    public IMServerCardModel getSelectedServerCard() {
        return selectedServerCard;
    }

    /**
     * 设置头部数据状态
     */
    public void setHeaderState(int stateModel) {
        // Writes the status and notifies position 0, where the status row sits while only it is in
        // the list.
        if (this.stateModel != null) {
            this.stateModel.setStatus(stateModel);
            view.onItemChangedAt(0);
        }
    }

    public int getEvaluateEndIndex() {
        return evaluateEndIndex;
    }

    public int getEvaluateStartIndex() {
        return evaluateStartIndex;
    }

    public int getIntroTitleIndex() {
        return introTitleIndex;
    }

    public Items getItems() {
        return items;
    }

    public int getIntroEndIndex() {
        return introEndIndex;
    }

    public TeacherSeniorityModel getSeniority() {
        return seniority;
    }

    public User getUser() {
        return user;
    }

    /**
     * Lets the presenter move the evaluation bounds after changing rows itself; a later detail
     * rebuild overwrites them.
     */
    public void setEvaluateEndIndex(int evaluateEndIndex) {
        this.evaluateEndIndex = evaluateEndIndex;
    }

    public void setEvaluateStartIndex(int evaluateStartIndex) {
        this.evaluateStartIndex = evaluateStartIndex;
    }
}
