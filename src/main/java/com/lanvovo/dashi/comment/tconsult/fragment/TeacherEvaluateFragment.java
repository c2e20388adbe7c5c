/*
 * Lists a teacher's evaluations under an optional row of filter tags. It uses the items list,
 * adapter, paging fields and refresh layout from BaseRvFragment. A full load fetches the tags and
 * the first evaluation page together and rebuilds the list. Loading more pages, or clicking a tag,
 * fetches evaluations only. When tags exist, the EvaluateTagModel sits at position 0 of items, and
 * reloads of page one keep it there. The total evaluation count is passed on to a hosting
 * TeacherEvaluateActivity.
 */
package com.lanvovo.dashi.comment.tconsult.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.tconsult.activity.TeacherEvaluateActivity;
import com.lanvovo.dashi.comment.tconsult.item.EvaluateTagViewBinder;
import com.lanvovo.dashi.comment.tconsult.item.EvaluateViewBinder;
import com.lanvovo.dashi.comment.tconsult.model.EvaluateTagModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateTagModel;
import com.lanvovo.dashi.comment.CommentApi;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.refresh.LRefreshHeader;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

public class TeacherEvaluateFragment extends BaseRvFragment {
    /**
     * DEBUG TAG
     */
    private static final String TAG = TeacherEvaluateFragment.class.getName();

    /**
     * Read from "extra_teacher_uid" and sent with both the tag and the evaluation requests.
     */
    private String teacherUid;

    /**
     * 需要显示的分类id
     */
    private String evaluateId;

    /**
     * Reads "extra_teacher_uid" and the optional preselected tag id "extra_evaluate" from the
     * bundle.
     */
    public static TeacherEvaluateFragment newInstance(Bundle args) {
        TeacherEvaluateFragment fragment = new TeacherEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // A pageIndex above 1 appends the next evaluation page. Anything else triggers the full
        // tag-plus-evaluations reload.
        if (pageIndex > 1) {
            loadEvaluateList();
        } else {
            loadAllData();
        }
    }

    private void loadEvaluateList() {
        // firstPage is true only for tag clicks, which reset pageIndex to 1 before calling.
        // loadData calls this method only with later pages.
        boolean firstPage = pageIndex == 1;
        // Pages hold 20 evaluations, filtered by evaluateId when one is set.
        CommentApi.getTeacherEvaluates(getActivity(), TAG, teacherUid, evaluateId, pageIndex, 20)
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(this.getLifecycleOwner()))
                .subscribe(new Consumer<HttpModel<TeacherEvaluateModel>>() {
                    @Override
                    public void accept(HttpModel<TeacherEvaluateModel> model) throws Exception {
                        if (model != null && model.success()) {
                            TeacherEvaluateModel data = model.getData();
                            List<TeacherEvaluateModel.EvaluateItem> list = data.getList();
                            if (list == null) {
                                list = Collections.emptyList();
                            }
                            if (firstPage) {
                                // Keeps item 0, which is the tag row when tags loaded. Switching
                                // the filter then replaces only the evaluations below it.
                                Object tag = null;
                                if (items.size() > 0) {
                                    tag = items.get(0);
                                }
                                items.clear();
                                if (tag != null) {
                                    items.add(tag);
                                }
                                items.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                // New rows are inserted at the old count. For example, a tag row
                                // plus 20 evaluations gives 21, so the next 20 are inserted
                                // starting at 21.
                                int len = adapter.getItemCount();
                                items.addAll(list);
                                adapter.notifyItemRangeInserted(len, list.size());
                            }
                            // The server's current page and total page count take over. A missing
                            // pager, or a total of 0, makes the current page the last one.
                            Pager pager = data.getPager();
                            if (pager != null && pager.getTotalPage() > 0) {
                                pageIndex = pager.getCurrentPage();
                                totalPage = pager.getTotalPage();
                            } else {
                                totalPage = pageIndex;
                            }
                            // For example, page 2 of 5 ends load-more with more pages to come,
                            // while page 5 of 5 marks that no data remains.
                            if (totalPage > pageIndex) {
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        } else if (!firstPage) {
                            // On a failed or unsuccessful later page, pageIndex is decremented and
                            // load-more ends as failed. A failed first page after a tag click
                            // leaves the list as it was.
                            pageIndex--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!firstPage) {
                            pageIndex--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    private void loadAllData() {
        // concat subscribes to the tag request first and then the evaluation request, so toList
        // yields at most [tags, evaluations] in that order. Each source's error is turned into an
        // empty stream. One failed request therefore drops only its own entry, and two failures
        // give an empty list, which shows the empty view.
        Observable.<HttpModel<? extends Serializable>>concat(CommentApi.getTeacherEvaluateTags(getActivity(), TAG, teacherUid)
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext((Throwable e) -> onDraftError(e)),
                CommentApi.getTeacherEvaluates(getActivity(), TAG, teacherUid, evaluateId, pageIndex, 20)
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext((Throwable e) -> onEvaluateError(e)))
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(this.getLifecycleOwner()))
                .subscribe(new Consumer<List<HttpModel<? extends Serializable>>>() {
                    @Override
                    public void accept(List<HttpModel<?extends Serializable>> httpModels) throws Exception {
                        // The refresh spinner stops on both the success and error paths.
                        refreshLayout.finishRefresh();
                        if (httpModels == null) {
                            statusView.showErrorView();
                        } else if (httpModels.size() == 0) {
                            statusView.showEmptyView();
                        } else {
                            items.clear();
                            // Entries are told apart by their data type: an HttpListModel holds
                            // tags and a TeacherEvaluateModel holds evaluations. A model whose
                            // data is neither is skipped, and success() is not checked here.
                            for (HttpModel<? extends Serializable> model : httpModels) {
                                Object obj = model.getData();
                                if (obj instanceof HttpListModel) {
                                    HttpListModel<TeacherEvaluateTagModel> tagListModel = (HttpListModel<TeacherEvaluateTagModel>) obj;
                                    if (tagListModel.getList() != null && tagListModel.getList().size() != 0) {
                                        List<TeacherEvaluateTagModel> list = tagListModel.getList();
                                        // Marks the first tag whose id matches the preselected
                                        // evaluateId. When evaluateId is empty, no tag is
                                        // selected.
                                        for (int i = 0; i < list.size(); i++) {
                                            TeacherEvaluateTagModel tagModel = list.get(i);
                                            if (!TextUtils.isEmpty(evaluateId) && evaluateId.equals(tagModel.getId())) {
                                                tagModel.setSelect(true);
                                                break;
                                            }
                                        }
                                        // Tags come first in the concat, so this row lands at
                                        // position 0, where loadEvaluateList expects it.
                                        items.add(new EvaluateTagModel(tagListModel.getList()));
                                    }

                                } else if (obj instanceof TeacherEvaluateModel) {
                                    TeacherEvaluateModel teacherEvaluateModel = (TeacherEvaluateModel) obj;
                                    List<TeacherEvaluateModel.EvaluateItem> list = teacherEvaluateModel.getList();
                                    if (list != null && !list.isEmpty()) {
                                        items.addAll(list);
                                    }
                                    Pager pager = teacherEvaluateModel.getPager();
                                    // Follows the same pager rule as loadEvaluateList, and reports
                                    // the total count whenever a pager is present, even with zero
                                    // pages.
                                    if (pager != null && pager.getTotalPage() > 0) {
                                        pageIndex = pager.getCurrentPage();
                                        totalPage = pager.getTotalPage();
                                        int totalCount = pager.getTotalCount();
                                        updateTotalCount(totalCount);
                                    } else {
                                        totalPage = pageIndex;
                                        if (pager != null) {
                                            int totalCount = pager.getTotalCount();
                                            updateTotalCount(totalCount);
                                        }
                                    }

                                }
                            }

                            // A tag list with no evaluations still counts as content, because the
                            // tag row is an item.
                            if (items.isEmpty()) {
                                statusView.showEmptyView();
                            } else {
                                statusView.showContent();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                        statusView.showErrorView();
                    }
                });
    }

    /**
     * Swallows the tag request's error with an empty stream, so concat still goes on to the
     * evaluations.
     */
    private static <T> ObservableSource<T> onDraftError(Throwable throwable) throws Exception {
        return Observable.empty();
    }

    /**
     * Swallows the evaluation request's error in the same way, so the tags can still show.
     */
    private static <T> ObservableSource<T> onEvaluateError(Throwable throwable) throws Exception {
        return Observable.empty();
    }

    /**
     * Does nothing when the host is any other activity.
     */
    private void updateTotalCount(int totalCount) {
        FragmentActivity activity = getActivity();
        if (activity instanceof TeacherEvaluateActivity) {
            ((TeacherEvaluateActivity) activity).updateCount(totalCount);
        }
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        // An empty tag id or text clears the filter and reloads page 1. Clicking the tag already
        // active is ignored. Any other tag becomes the filter and page 1 reloads. The tag row
        // itself is kept across these reloads.
        adapter.register(EvaluateTagModel.class, new EvaluateTagViewBinder(true, new EvaluateTagViewBinder.OnTagClickListener() {
            @Override
            public void onTagClick(String tagId, String tagContent) {
                if (TextUtils.isEmpty(tagId) || TextUtils.isEmpty(tagContent)) {
                    pageIndex = 1;
                    evaluateId = null;
                    loadEvaluateList();
                } else {
                    if (tagId.equals(evaluateId)) {
                        return;
                    }
                    pageIndex = 1;
                    evaluateId = tagId;
                    loadEvaluateList();
                }
            }
        }));
        // Evaluation rows are bound on a white background colour.
        adapter.register(TeacherEvaluateModel.EvaluateItem.class, new EvaluateViewBinder(R.color.oms_mmc_white, getActivity()));
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle args = getArguments();
        if (args != null) {
            teacherUid = args.getString("extra_teacher_uid");
            // A preselected tag id filters the first load and marks that tag as selected.
            evaluateId = args.getString("extra_evaluate");
        }
    }

    @Override
    public void onBindView(View root) {
        super.onBindView(root);
        Context context = getContext();
        // Without a context, the refresh header, footer and padding are left unset.
        if (context == null) {
            return;
        }
        refreshLayout.setRefreshHeader(new LRefreshHeader(context));
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        refreshLayout.setRefreshFooter(classicsFooter);
        // Adds 10dp of top padding above the first row.
        recyclerView.setPadding(0, DensityUtils.dp2px(getContext(), 10.0F), 0, 0);
    }

}
