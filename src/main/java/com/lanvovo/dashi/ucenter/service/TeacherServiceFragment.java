/*
 * Builds the teacher service page as one multi-type list: teacher profile, seniority, grouped
 * service cards, evaluation tags and the first evaluations. loadData fires five requests, turns
 * each failure into an empty response, concatenates them in a fixed order and hands the ordered
 * list to onDataLoaded, which clears and rebuilds items. That order matters: advisory tips from
 * the profile feed the service intro, and the evaluation title added with the services only gets
 * its count later. Picking a card, by default or by tap, marks it in the list and fetches its
 * price for the bottom pay bar. Pull-to-refresh, retry and the pay-success or service-refresh
 * broadcasts all rerun loadData.
 */
package com.lanvovo.dashi.ucenter.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.comment.CommentApi;
import com.lanvovo.dashi.comment.tconsult.item.EvaluateTagViewBinder;
import com.lanvovo.dashi.comment.tconsult.item.EvaluateViewBinder;
import com.lanvovo.dashi.comment.tconsult.model.EvaluateTagModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.lanvovo.dashi.consultservice.ServiceSelectTracker;
import com.lanvovo.dashi.consultservice.model.ServiceIntroModel;
import com.lanvovo.dashi.consultservice.viewbinder.TeacherServerViewBinder;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.TeaServiceModel;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.CancelConsultOrderEnum;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.service.item.EvaluateTitleViewBinder;
import com.lanvovo.dashi.ucenter.service.item.SeeMoreEvaluateViewBinder;
import com.lanvovo.dashi.ucenter.service.item.ServiceIntroTipsViewBinder;
import com.lanvovo.dashi.ucenter.service.item.ServiceMoreViewBinder;
import com.lanvovo.dashi.ucenter.service.item.ServiceTitleViewBinder;
import com.lanvovo.dashi.ucenter.service.item.UserInfoViewBinder;
import com.lanvovo.dashi.ucenter.service.item.teacherseniorty.TeacherSeniorityViewBinder;
import com.lanvovo.dashi.ucenter.service.model.EvaluateTitleModel;
import com.lanvovo.dashi.ucenter.service.model.MoreEvaluateModel;
import com.lanvovo.dashi.ucenter.service.model.PreSales;
import com.lanvovo.dashi.ucenter.service.model.ServiceMoreModel;
import com.lanvovo.dashi.ucenter.service.model.ServiceTitleModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.list.refresh.LRefreshHeader;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerBottomBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.BaseCardCornerTopBinder;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.empty.CustomSpace;
import com.talvavan.lingjidashi.base.lib.list.empty.CustomSpaceViewBinder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.view.DraggableView;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import io.reactivex.functions.Consumer;

public class TeacherServiceFragment extends BaseLingJiFragment {

    private static final String className = TeacherServiceFragment.class.getCanonicalName();
    /**
     * Cap on the service cards shown before the hot group collapses behind a "more" row; top,
     * recommended and new cards always show in full but count toward it.
     */
    private static final int MAX_VISIBLE_CARDS = 5;
    private ConstraintLayout topView;
    /**
     * 加载状态
     */
    private StatusView statusView;
    /**
     * 价格相关 UI
     */
    private PayUIHelper priceHelper;
    /**
     * 导师信息
     */
    private User user;
    /**
     * 评价标题
     */
    private EvaluateTitleModel evaluateTitle;
    /**
     * 导师年资
     */
    private TeacherSeniorityViewBinder seniorityBinder;
    /**
     * 列表项
     */
    private Items items;
    /**
     * 适配器
     */
    private RAdapter adapter;
    /**
     * 刷新布局
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * 列表视图
     */
    private RecyclerView recyclerView;
    /**
     * 底部价格布局
     */
    private View priceLayout;
    /**
     * 底部关闭布局
     */
    private View bottomCloseLayout;
    /**
     * 售前图片拖动控件
     */
    private DraggableView<ImageView> preSalesAnimator;
    /**
     * Made visible in showPreSales once pre-sales info loads.
     */
    private FrameLayout preSalesContainer;
    private ImageView preSalesImage;
    private TeacherTopBarHelper teacherHeaderHelper;

    /**
     * Both ids are read from the arguments in onPageCreate and stay null when missing.
     */
    private String userId;
    private String serviceId;
    private ImageLoader2 imageLoader;
    /**
     * 咨询服务
     */
    private AnswerService answerService;
    /**
     * 用户来源
     */
    private String userSource;
    /**
     * 选中服务卡片
     */
    private IMServerCardModel selectedServerCard;

    /**
     * The bundle may be null; onPageCreate then swallows the failed reads.
     */
    public static TeacherServiceFragment newInstance(Bundle bundle) {
        TeacherServiceFragment teacherServiceFragment = new TeacherServiceFragment();
        teacherServiceFragment.setArguments(bundle);
        return teacherServiceFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ucenter_service_layout;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        try {
            // getArguments() is null when the activity had no extras; the exception is swallowed,
            // so the ids and the source stay null, and a failure on one read skips the reads after
            // it.
            userId = getArguments().getString("key_user_id");
            serviceId = getArguments().getString("key_service_id");
            userSource = getArguments().getString("key_user_source");
        } catch (Exception e) {
            //ignore
        }
        // Looked up by route path; every use below null-checks it.
        answerService = (AnswerService) RouterUtils.getService("/answers/main");
        teacherHeaderHelper = new TeacherTopBarHelper(getActivity(), userSource);
        priceHelper = new PayUIHelper(getActivity());
        imageLoader = ImageLoader2.getInstance();
        preSalesAnimator = new DraggableView<>(getActivity());
        // Registered here, before any views exist, against the page's lifecycle owner.
        registerReceivers();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Paired with reportPageStart in onSupportVisible, so each visible span of the page is
        // reported as one start and end.
        StatisticsReporter.reportPageEnd("服务页-uv");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatisticsReporter.reportPageStart("服务页-uv");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the price helper, which owns the pay bar.
        priceHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindView(View view) {
        UcenterEventTracker.trackServicePageUv(getActivity(), userId);
        topView = view.findViewById(R.id.top_view);
        priceLayout = view.findViewById(R.id.price_layout);
        bottomCloseLayout = view.findViewById(R.id.bottom_close_layout);
        // The helper gets its views here, before loadServerPrice can deliver a price to
        // updatePrice.
        priceHelper.initViews(priceLayout);
        statusView = view.findViewById(R.id.base_state_container);
        refreshLayout = view.findViewById(R.id.base_refresh_layout);
        recyclerView = view.findViewById(R.id.base_refresh_list);
        refreshLayout.setRefreshHeader(new LRefreshHeader(getActivity()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        preSalesContainer = view.findViewById(R.id.pre_sales_container);
        preSalesImage = view.findViewById(R.id.pre_sales_image);
        teacherHeaderHelper.initViews(recyclerView, topView);
        items = new Items();
        adapter = new RAdapter(items);
        // Each model class placed in items needs a binder here; the TeacherSeniorityModel binder
        // is registered later, in onDataLoaded, because it is built from the loaded profile.
        adapter.registerBinder(User.class, new UserInfoViewBinder(getActivity(), userSource));
        adapter.registerBinder(CustomSpace.class, new CustomSpaceViewBinder(getContext(), 5.0F));
        adapter.registerBinder(ServiceIntroModel.class, new ServiceIntroTipsViewBinder(getActivity()));
        adapter.registerBinder(ServiceTitleModel.class, new ServiceTitleViewBinder(getActivity()));
        // Taps go to onServerCardClick, which ignores the card that is already selected.
        adapter.registerBinder(IMServerCardModel.class, new TeacherServerViewBinder(cardModel -> onServerCardClick(cardModel)));
        adapter.registerBinder(BaseCardTopModel.class, new BaseCardCornerTopBinder());
        adapter.registerBinder(BaseCardBottomModel.class, new BaseCardCornerBottomBinder());
        // The binder reports its own adapter position, so expandHotServers can swap the "more" row
        // for the hidden cards.
        adapter.registerBinder(ServiceMoreModel.class, new ServiceMoreViewBinder(getActivity(), (position, moreModel) -> expandHotServers(position, moreModel)));
        adapter.registerBinder(EvaluateTitleModel.class, new EvaluateTitleViewBinder());
        adapter.registerBinder(EvaluateTagModel.class, new EvaluateTagViewBinder(new EvaluateTagViewBinder.OnTagClickListener() {
            @Override
            public void onTagClick(String tagId, String tagName) {
                // A note is saved against the teacher's id only when both tag fields are non-empty
                // and the profile has loaded.
                if (!TextUtils.isEmpty(tagId) && !TextUtils.isEmpty(tagName)) {
                    if (answerService != null && user != null) {
                        answerService.saveConsultNote(user.getId(), tagId);
                    }
                }
            }
        }));
        adapter.registerBinder(TeacherEvaluateModel.EvaluateItem.class, new EvaluateViewBinder(getActivity()));
        adapter.registerBinder(MoreEvaluateModel.class, new SeeMoreEvaluateViewBinder(this::onSeeMoreClick));

        OffsetLinearLayoutManager layoutManager = new OffsetLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state again; onDataLoaded or the error consumer then
                // replaces it.
                statusView.showLoadingView();
                loadData();
            }
        });

        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh keeps the current rows on screen until onDataLoaded rebuilds them and
                // ends the refresh animation.
                loadData();
            }
        });

        // One title instance is reused across loads: onDataLoaded adds it after the services and
        // sets its count once evaluations arrive, starting from 0.
        evaluateTitle = new EvaluateTitleModel(0);
    }

    private void onSeeMoreClick(View view) {
        UcenterEventTracker.trackConsultTeacherHomeSeeAllReviews(getActivity(), userId);
    }

    /**
     * 展开热销服务
     */
    private void expandHotServers(int position, ServiceMoreModel moreModel) {
        // Replaces the "more" row at position with the hidden hot cards, then closes the group
        // with the bottom corner that the collapsed layout left out. Example: position 12 with two
        // hidden cards puts cards at 12 and 13 and the bottom at 14, notified as one removal plus
        // an insert of 3 rows from 12.
        items.remove(position);
        adapter.notifyItemRemoved(position);
        List<IMServerCardModel> hotServerList = moreModel.getHotServerList();
        items.addAll(position, hotServerList);
        items.add(hotServerList.size() + position, new BaseCardBottomModel());
        adapter.notifyItemRangeInserted(position, hotServerList.size() + 1);
    }

    @Override
    public void initData() {
        // The full-screen loading view is shown only here; refreshes keep the existing content.
        statusView.showLoadingView();
        loadData();
    }

    private void loadData() {
        // Five sources in a fixed order: profile, seniority, services, tags, evaluations.
        // concatArray subscribes to them one after another, and toList emits once with all five
        // results in that order on the main thread, bound to the page lifecycle.
        ObservableSource[] sources = new ObservableSource[5];
        // Each request runs on the io scheduler and falls back to an empty HttpModel on error, so
        // one failure neither aborts the others nor the combined list.
        sources[0] = UCenterApi.getUserInfo(getActivity(), className, userId).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>()));
        sources[1] = UCenterApi.getTeacherSeniority(getActivity(), className, userId).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>()));
        sources[2] = UCenterApi.getTeaService(getActivity(), className, userId, serviceId).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>()));
        sources[3] = UCenterApi.getTeacherEvaluateTags(getActivity(), className, userId).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>()));
        sources[4] = CommentApi.getTeacherEvaluates(getActivity(), className, userId, null, 1, 3).subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.just(new HttpModel<>()));
        ((Observable<HttpModel<? extends Serializable>>) Observable.concatArray(sources)).toList().toObservable().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner())).subscribe(new Consumer<List<HttpModel<? extends Serializable>>>() {
            @Override
            public void accept(List<HttpModel<? extends Serializable>> httpModels) throws Exception {
                onDataLoaded(httpModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // If a reload fails while rows are shown, they are kept; only an empty page
                // switches to the error view.
                if (items.size() <= 0) {
                    statusView.showErrorView();
                }
            }
        });
    }

    private void onDataLoaded(List<HttpModel<? extends Serializable>> httpModels) {
        // Ends the pull-to-refresh indicator, then rebuilds every row from scratch.
        refreshLayout.finishRefresh();
        items.clear();
        // Stays empty when the profile result is missing, so the service intro then gets no tips.
        List<User.AdvisoryTipsModel> consultTips = new ArrayList<>();
        for (HttpModel<? extends Serializable> httpModel : httpModels) {
            // Each result is routed by its payload type; a payload matching no branch adds
            // nothing.
            Serializable data = httpModel.getData();
            if (data instanceof User) {
                user = ((User) data);
                teacherHeaderHelper.bindData(user);
                // Pre-sales info is requested again with every profile load, including refreshes.
                loadPreSales();
                consultTips = user.getAdvisoryTips();
                items.add(user);
                // The seniority binder is built and registered once, from this first profile's
                // work years, academics and introduction. On that first load a placeholder row is
                // added, so the row exists even if the seniority request fails; later refreshes
                // add no placeholder.
                if (seniorityBinder == null) {
                    seniorityBinder = new TeacherSeniorityViewBinder(getActivity(), bottomCloseLayout,
                            user.getWorkYear(), ListUtils.joinWithComma(user.getAcademic()), user.getIntroduce(), this::scrollToTop);
                    adapter.registerBinder(TeacherSeniorityModel.class, seniorityBinder);
                    boolean hasSeniority = false;
                    for (Object item : items) {
                        if (item instanceof TeacherSeniorityModel) {
                            hasSeniority = true;
                            break;
                        }
                    }
                    if (!hasSeniority) {
                        items.add(new TeacherSeniorityModel());
                    }
                }
            } else if (data instanceof TeacherSeniorityModel) {
                // Removes the placeholder from the profile branch before appending the loaded
                // model, so the list keeps a single seniority row right after the profile.
                TeacherSeniorityModel oldModel = null;
                for (Object item : items) {
                    if (item instanceof TeacherSeniorityModel) {
                        oldModel = (TeacherSeniorityModel) item;
                        break;
                    }
                }
                if (oldModel != null) {
                    items.remove(oldModel);
                }
                items.add(data);
            } else if (data instanceof TeaServiceModel) {
                TeaServiceModel serviceModel = (TeaServiceModel) data;
                // A null or empty list adds no service rows, but the evaluation title below is
                // still added.
                if (serviceModel.getList() != null && serviceModel.getList().size() > 0) {
                    items.add(new CustomSpace());
                    items.add(new ServiceIntroModel(true, consultTips));
                    items.add(new CustomSpace());
                    // Each card goes to the first group whose flag it carries, checked as top,
                    // recommended, then new; cards with none of these flags are hot.
                    List<IMServerCardModel> topCards = new ArrayList<>();
                    List<IMServerCardModel> recommendCards = new ArrayList<>();
                    List<IMServerCardModel> newCards = new ArrayList<>();
                    List<IMServerCardModel> hotCards = new ArrayList<>();
                    for (IMServerCardModel cardModel : serviceModel.getList()) {
                        if (cardModel.isTop()) {
                            topCards.add(cardModel);
                        } else if (cardModel.isRecommend()) {
                            recommendCards.add(cardModel);
                        } else if (cardModel.isNew()) {
                            newCards.add(cardModel);
                        } else {
                            hotCards.add(cardModel);
                        }
                    }
                    // Each non-empty group is wrapped in top and bottom corner rows. The default
                    // selection goes to the first card of the first non-empty group in the order
                    // top, recommended, new, hot, and only when nothing is selected yet, so a
                    // refresh keeps the user's earlier choice.
                    if (topCards.size() > 0) {
                        items.add(new BaseCardTopModel());
                        items.addAll(topCards);
                        items.add(new BaseCardBottomModel());
                        if (selectedServerCard == null) {
                            selectServerCard(topCards.get(0));
                        }
                    }
                    if (recommendCards.size() > 0) {
                        items.add(new ServiceTitleModel(getString(R.string.ucenter_server_card_title_recomm)));
                        items.add(new BaseCardTopModel());
                        items.addAll(recommendCards);
                        items.add(new BaseCardBottomModel());
                        if (selectedServerCard == null) {
                            selectServerCard(recommendCards.get(0));
                        }
                    }
                    if (newCards.size() > 0) {
                        items.add(new ServiceTitleModel(getString(R.string.ucenter_server_card_title_new)));
                        items.add(new BaseCardTopModel());
                        items.addAll(newCards);
                        items.add(new BaseCardBottomModel());
                        if (selectedServerCard == null) {
                            selectServerCard(newCards.get(0));
                        }
                    }
                    if (hotCards.size() > 0) {
                        items.add(new ServiceTitleModel(getString(R.string.ucenter_server_card_title_hot)));
                        int top = topCards.size();
                        int recommend = recommendCards.size();
                        int newCount = newCards.size();
                        int hot = hotCards.size();
                        int showedCardCount = top + recommend + newCount;
                        // Only the hot group can collapse. Example: 1 top, 1 recommended and 1 new
                        // card give 3 shown; with 4 hot cards, 3+4 exceeds 5, so 2 hot cards show
                        // and a "more" row holds the other 2. With 3 shown and 2 hot, 3+2 fits
                        // within 5, so all show with a bottom corner.
                        if (showedCardCount < MAX_VISIBLE_CARDS) {
                            //已加载卡片数量小于最大加载数量
                            if (showedCardCount + hot <= MAX_VISIBLE_CARDS) {
                                //加载到最大数量后无剩余
                                items.add(new BaseCardTopModel());
                                items.addAll(hotCards);
                                items.add(new BaseCardBottomModel());
                            } else {
                                //加载到最大数量后有剩余
                                int hasloadedCount = MAX_VISIBLE_CARDS - showedCardCount;
                                items.add(new BaseCardTopModel());
                                items.addAll(hotCards.subList(0, hasloadedCount));
                                // This collapsed branch adds no bottom corner; expandHotServers
                                // appends it when the "more" row opens.
                                items.add(new ServiceMoreModel(hotCards.subList(hasloadedCount, hot)));
                            }
                        } else {
                            // When the other groups already reach the cap, one hot card still
                            // shows and any others collapse behind "more".
                            if (hotCards.size() == 1) {
                                items.add(new BaseCardTopModel());
                                items.addAll(hotCards);
                                items.add(new BaseCardBottomModel());
                            } else {
                                items.add(new BaseCardTopModel());
                                items.addAll(hotCards.subList(0, 1));
                                items.add(new ServiceMoreModel(hotCards.subList(1, hot)));
                            }
                        }
                        if (selectedServerCard == null) {
                            selectServerCard(hotCards.get(0));
                        }
                    }
                }
                // selectServerCard marks only the cards already in items when it runs, and a
                // refresh brings new card objects. This pass sets the flag by id on every card in
                // the response, including later groups and hidden hot cards.
                if (selectedServerCard != null && serviceModel.getList() != null) {
                    for (IMServerCardModel cardModel : serviceModel.getList()) {
                        cardModel.setSelect(cardModel.getId().equals(selectedServerCard.getId()));
                    }
                }
                // Added even when there are no service cards; the evaluations branch fills in its
                // count.
                items.add(evaluateTitle);
            } else if (data instanceof HttpListModel) {
                // Any list-typed payload is treated as evaluation tags; a null or empty list adds
                // no row.
                HttpListModel tags = (HttpListModel) data;
                if (tags.getList() != null && tags.getList().size() != 0) {
                    items.add(new EvaluateTagModel(tags.getList()));
                }
            } else if (data instanceof TeacherEvaluateModel) {
                TeacherEvaluateModel teacherEvaluateModel = ((TeacherEvaluateModel) data);
                // The title shows the pager's total count, not the number of items on this page.
                int count = teacherEvaluateModel.getPager().getTotalCount();
                evaluateTitle.setEvaluateCount(count);
                List<TeacherEvaluateModel.EvaluateItem> evaluateItems = teacherEvaluateModel.getList();
                if (evaluateItems != null && !evaluateItems.isEmpty()) {
                    items.add(new BaseCardTopModel());
                    items.addAll(evaluateItems);
                    // The see-more row carries the teacher id and the total count; here its click
                    // only reports a tracking event.
                    items.add(new MoreEvaluateModel(userId, count));
                    items.add(new BaseCardBottomModel());
                }
            }
        }
        // When every result adds nothing, the page shows the empty view instead of a blank list.
        if (!items.isEmpty()) {
            adapter.notifyDataSetChanged();
            statusView.showContent();
        } else {
            statusView.showEmptyView();
        }
    }

    private void scrollToTop() {
        // Scrolls only when the list is not already at the top; the seniority binder gets this
        // method as its callback.
        if (recyclerView.canScrollVertically(-1)) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    private void loadPreSales() {
        UCenterApi.getPreSalesInfo(getActivity(), className, userId).compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner())).subscribe(new Consumer<HttpModel<PreSales>>() {
            @Override
            public void accept(HttpModel<PreSales> model) throws Exception {
                // Only a response passing dataSuccess shows the pre-sales entry; errors go to the
                // logging consumer.
                if (HttpModel.dataSuccess(model)) {
                    showPreSales(model.getData());
                }
            }
        }, RxUtils.printErrorConsumer());
    }

    private void showPreSales(@NonNull PreSales preSales) {
        if (priceHelper != null) {
            // Tells the pay bar that pre-sales is available, passing the same images value that is
            // loaded into the image.
            priceHelper.setPreSalesInfo(true, preSales.getImages());
        }
        // The container becomes visible only here; the image is attached to the draggable helper
        // before it loads.
        preSalesContainer.setVisibility(View.VISIBLE);
        preSalesAnimator.attachTo(preSalesContainer, preSalesImage);
        imageLoader.loadImage(getActivity(), preSales.getImages(), preSalesImage, 0);
        preSalesImage.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The consult room opens only when the answers service was found; otherwise the
                // tap does nothing.
                if (answerService != null) {
                    UcenterEventTracker.trackServiceTeacherPageConsult(getActivity(), userId);
                    answerService.navigateToRoomWithTeacher(getLifecycleOwner(), CancelConsultOrderEnum.HOMEP_AGE.getSource(), userId, null);
                }
            }
        });
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast can arrive while the host activity is gone or closing; the reload is
            // skipped then.
            if (getActivity() != null && !getActivity().isFinishing()) {
                loadData();
            }
        }
    };

    private void registerReceivers() {
        // Both registrations are tied to the page's lifecycle owner and share one receiver that
        // reloads the whole page.
        BroadcastRegistry broadcastRegistry = new BroadcastRegistry(getLifecycleOwner());
        broadcastRegistry.register(refreshReceiver, "action_pay_success");
        broadcastRegistry.register(refreshReceiver, "action_refresh_services");
    }

    private void selectServerCard(IMServerCardModel cardModel) {
        // Used for both default selection and taps: stores the choice, marks matching cards by id,
        // reports the selection, redraws and requests the price. Cards not yet added to items are
        // left for the pass in onDataLoaded.
        selectedServerCard = cardModel;
        String cardId = cardModel.getId();
        for (Object item : items) {
            if (item instanceof IMServerCardModel) {
                IMServerCardModel serverItem = (IMServerCardModel) item;
                serverItem.setSelect(serverItem.getId().equals(cardId));
            }
        }
        // Reported for default selections too, not only for taps.
        UcenterEventTracker.trackTeacherListServiceCardClick(getActivity(), userId, cardId);
        adapter.notifyDataSetChanged();
        loadServerPrice();
    }

    private void onServerCardClick(IMServerCardModel cardModel) {
        // Tapping the selected card again is ignored, so it causes no tracking event, redraw or
        // price request.
        if (selectedServerCard != null && selectedServerCard.getId().equals(cardModel.getId())) {
            return;
        }
        // Only user taps report this event; default selection skips it.
        ServiceSelectTracker.trackServiceSelect(getActivity(), userId, cardModel.getId());
        selectServerCard(cardModel);
    }

    private void loadServerPrice() {
        // Relies on selectedServerCard, which selectServerCard sets before calling here.
        UCenterApi.getTeacherServicePrice(getActivity(), className, selectedServerCard.getId(), userId)
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel<TeacherServerPriceModel>>() {
                    @Override
                    public void accept(HttpModel<TeacherServerPriceModel> model) throws Exception {
                        boolean hasTeacherServerVipPriviledge = false;
                        // A failed response or missing data leaves the pay bar as it was.
                        if (model.success() && model.getData() != null) {
                            hasTeacherServerVipPriviledge = true;
                        }
                        if (hasTeacherServerVipPriviledge) {
                            TeacherServerPriceModel serverPriceModel = model.getData();
                            // For a card with the high service VIP flag, the final price is set to
                            // "0" on the response model before it is bound.
                            if (selectedServerCard.hasHighServerVip()) {
                                serverPriceModel.setFinalPrice("0");
                            }
                            updatePrice(model.getData());
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    private void updatePrice(TeacherServerPriceModel data) {
        // Binds the last loaded profile, the selected card, its price and the user source into the
        // pay bar.
        priceHelper.bindData(user, selectedServerCard, data, userSource);
    }
}
