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

import io.reactivex.e0_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.z_2;

import java.io.Serializable;
import java.util.List;

import app.functional.Consumer;

/**
 * Lists one teacher's evaluations, 20 per page. The first row may be a tag bar that filters the
 * list by evaluateId.
 */
public class TeacherEvaluateFragment extends BaseRvFragment {
    /**
     * DEBUG TAG
     */
    private static final String TAG = TeacherEvaluateFragment.class.getName();

    private String teacherUid;

    /**
     * 需要显示的分类id
     */
    private String evaluateId;

    public static TeacherEvaluateFragment newInstance(Bundle args) {
        TeacherEvaluateFragment fragment = new TeacherEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 1 loads the tags and the first list page together. Later pages fetch only the list.
     */
    @Override
    protected void loadData() {
        if (pageIndex > 1) {
            loadEvaluateList();
        } else {
            loadAllData();
        }
    }

    private void loadEvaluateList() {
        // This captures the page at request time, so the callbacks branch on it even if pageIndex
        // changes meanwhile.
        boolean firstPage = pageIndex == 1;
        CommentApi.getTeacherEvaluates(getActivity(), TAG, teacherUid, evaluateId, pageIndex, 20)
                .p0(SchedulerUtils.ioToMain())
                .g(RxLifecycleUtils.bindLifecycle(this.getLifecycleOwner()))
                .c(new Consumer<HttpModel<TeacherEvaluateModel>>() {
                    @Override
                    public void accept(HttpModel<TeacherEvaluateModel> model) throws Exception {
                        if (model != null && model.success()) {
                            TeacherEvaluateModel data = model.getData();
                            List<TeacherEvaluateModel.EvaluateItem> list = data.getList();
                            // On a fresh first page, the first row is carried over so the tag bar
                            // stays while the list beneath it is replaced.
                            if (firstPage) {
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
                                items.addAll(list);
                                int len = adapter.getItemCount();
                                adapter.notifyItemRangeInserted(len, list.size());
                            }
                            Pager pager = data.getPager();
                            // Without a usable pager, the current page is treated as the last one.
                            if (pager != null && pager.getTotalPage() > 0) {
                                pageIndex = pager.getCurrentPage();
                                totalPage = pager.getTotalPage();
                            } else {
                                totalPage = pageIndex;
                            }
                            // More pages remain only while totalPage exceeds pageIndex. With 3
                            // pages and page 3 loaded, none remain.
                            if (totalPage > pageIndex) {
                                refreshLayout.n(true);
                            } else {
                                refreshLayout.V();
                            }

                        } else if (!firstPage) {
                            // The page is stepped back so the next load asks again for the page
                            // that failed. A failed first page keeps the rows already shown.
                            pageIndex--;
                            refreshLayout.n(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!firstPage) {
                            pageIndex--;
                            refreshLayout.n(false);
                        }
                    }
                });
    }

    private void loadAllData() {
        // Each request has its own error handler. Results are told apart by the type of their
        // data, not by their position in the list.
        z_2.s0(CommentApi.getTeacherEvaluateTags(getActivity(), TAG, teacherUid)
                        .G5(Schedulers.d())
                        .d4(TeacherEvaluateFragment::onDraftError),
                CommentApi.getTeacherEvaluates(getActivity(), TAG, teacherUid, evaluateId, pageIndex, 20)
                        .G5(Schedulers.d())
                        .d4(TeacherEvaluateFragment::onEvaluateError))
                .V6()
                .v1()
                .G5(AndroidSchedulers.mainThread())
                .g(RxLifecycleUtils.bindLifecycle(this.getLifecycleOwner()))
                .c(new Consumer<List<HttpModel<? extends Serializable>>>() {
                    @Override
                    public void accept(List<HttpModel<?extends Serializable>> httpModels) throws Exception {
                        // The refresh is ended on every outcome, before the status is chosen.
                        refreshLayout.p();
                        // A null result and an empty result lead to different status views.
                        if (httpModels == null) {
                            statusView.j();
                        } else if (httpModels.size() == 0) {
                            statusView.g();
                        } else {
                            items.clear();
                            for (HttpModel<? extends Serializable> model : httpModels) {
                                Object obj = model.getData();
                                if (obj instanceof HttpListModel) {
                                    HttpListModel<TeacherEvaluateTagModel> tagListModel = (HttpListModel<TeacherEvaluateTagModel>) obj;
                                    if (tagListModel.getList() != null && tagListModel.getList().size() != 0) {
                                        List<TeacherEvaluateTagModel> list = tagListModel.getList();
                                        for (int i = 0; i < list.size(); i++) {
                                            TeacherEvaluateTagModel tagModel = list.get(i);
                                            // At most one tag is marked, the first whose id equals
                                            // evaluateId. An empty evaluateId marks none.
                                            if (!TextUtils.isEmpty(evaluateId) && evaluateId.equals(tagModel.getId())) {
                                                tagModel.setSelect(true);
                                                break;
                                            }
                                        }
                                        // The tag bar is only added when there is at least one
                                        // tag.
                                        items.add(new EvaluateTagModel(tagListModel.getList()));
                                    }

                                } else if (obj instanceof TeacherEvaluateModel) {
                                    TeacherEvaluateModel teacherEvaluateModel = (TeacherEvaluateModel) obj;
                                    List<TeacherEvaluateModel.EvaluateItem> list = teacherEvaluateModel.getList();
                                    if (list != null && !list.isEmpty()) {
                                        items.addAll(list);
                                    }
                                    Pager pager = teacherEvaluateModel.getPager();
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

                            // If neither response added a row, this shows the same state as an
                            // empty result.
                            if (items.isEmpty()) {
                                statusView.g();
                            } else {
                                statusView.e();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.p();
                        statusView.j();
                    }
                });
    }

    private static e0_2 onDraftError(Throwable throwable) throws Exception {
        return z_2.b2();
    }

    private static e0_2 onEvaluateError(Throwable throwable) throws Exception {
        return z_2.b2();
    }

    /**
     * The count is only shown when hosted by TeacherEvaluateActivity; any other host drops it.
     */
    private void updateTotalCount(int totalCount) {
        FragmentActivity activity = getActivity();
        if (activity instanceof TeacherEvaluateActivity) {
            ((TeacherEvaluateActivity) activity).setTotalCount(totalCount);
        }
    }

    @Override
    protected void initAdapter(RAdapter adapter) {
        adapter.g(EvaluateTagModel.class, new EvaluateTagViewBinder(true, new EvaluateTagViewBinder.OnTagClickListener() {
            @Override
            public void onTagClick(String tagId, String tagContent) {
                // An empty id or label clears the filter and reloads from page 1.
                if (TextUtils.isEmpty(tagId) || TextUtils.isEmpty(tagContent)) {
                    pageIndex = 1;
                    evaluateId = null;
                    loadEvaluateList();
                } else {
                    // Tapping the current tag again does not reload.
                    if (tagId.equals(evaluateId)) {
                        return;
                    }
                    pageIndex = 1;
                    evaluateId = tagId;
                    loadEvaluateList();
                }
            }
        }));
        adapter.g(TeacherEvaluateModel.EvaluateItem.class, new EvaluateViewBinder(R.color.oms_mmc_white, getActivity()));
    }

    @Override
    public void initParams() {
        super.initParams();
        Bundle args = getArguments();
        if (args != null) {
            teacherUid = args.getString("extra_teacher_uid");
            // Reuses the "extra_evaluate" key, but here as a tag id that preselects a filter.
            evaluateId = args.getString("extra_evaluate");
        }
    }

    @Override
    public void onBindView(View root) {
        super.onBindView(root);
        Context context = getContext();
        // Without a context, the header, footer and padding are not set.
        if (context == null) {
            return;
        }
        refreshLayout.a0(new LRefreshHeader(context));
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        refreshLayout.e(classicsFooter);
        recyclerView.setPadding(0, DensityUtils.dp2px(getContext(), 10.0F), 0, 0);
    }

}
