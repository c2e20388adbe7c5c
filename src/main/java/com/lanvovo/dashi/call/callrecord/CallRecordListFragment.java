/*
 * Shows a paged list of the user's call records, each with delete and evaluate actions, and falls
 * back to a list of teachers when the first page comes back empty for a user who is not a teacher.
 * requestListData fetches the current page and hands the response to the base class through
 * handleListResult, unless that fallback applies, in which case loadTeachers supplies the items
 * instead. Delete removes the single row locally on success, while a submitted evaluation reloads
 * the list. Tapping a record opens a chat through AnswerService, and choosing a teacher opens
 * their page through UCenterService. Both services are looked up in onCreate, and taps do nothing
 * when a lookup yields null.
 */
package com.lanvovo.dashi.call.callrecord;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.call.CallApi;
import com.lanvovo.dashi.call.CallHelper;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.model.CallRecordModel;
import com.lanvovo.dashi.call.model.CommitEvaluateModel;
import com.lanvovo.dashi.call.model.EmptyCallModel;
import com.lanvovo.dashi.call.sort.CallTeacherModel;
import com.lanvovo.dashi.call.sort.CallTeacherViewBinder;
import com.lanvovo.dashi.call.viewbinder.CallRecordViewBinder;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.analytics.EventTracker;
import com.talvavan.lingjidashi.base.lib.base.card.BaseCardBottomViewBinder;
import com.talvavan.lingjidashi.base.lib.base.card.BaseCardTopViewBinder;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardBottomModel;
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseCardTopModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.user.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.CollectionUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxErrorConsumers;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class CallRecordListFragment extends BaseRvFragment {
    /**
     * Looked up by route in onCreate; while null, chooseTeacher does nothing.
     */
    private UCenterService uCenterService;
    private AnswerService answerService;

    /**
     * The response goes to onEvaluateSubmitted; a failed request goes only to the default error
     * consumer, and the list is not reloaded.
     */
    private void submitEvaluate(@NonNull CommitEvaluateModel evaluate){
        CallApi.commitEvaluate(getContext(), this.getClass().getName(), evaluate)
                .p0(RxSchedulers.applySchedulers())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(r -> onEvaluateSubmitted(r) , RxErrorConsumers.defaultError());
    }

    /**
     * The record object is captured so that onDeleteResult can find its row in items by equality
     * once the server answers.
     */
    private void deleteRecord(@NonNull CallRecordModel record){
        CallApi.deleteRecord(getContext(), this.getClass().getName(), record.getId())
                .p0(RxSchedulers.applySchedulers())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(r -> onDeleteResult(record, r) , t -> onDeleteError(t));
    }

    /**
     * The list is reloaded whatever the response holds, while the tracking event and the success
     * toast happen only when handleResponse returns true.
     */
    private void onEvaluateSubmitted(HttpModel result) throws Exception {
        if(HttpResultUtils.handleResponse(result)){
            EventTracker.onEvent("my_order_call_evaluation_submit", "我的订单_通话_提交");
            ToastUtils2.show(getContext() , R.string.call_evaluate_success);
        }
        requestListData();
    }

    private void onDeleteResult(CallRecordModel record, HttpModel result) throws Exception {
        if(HttpResultUtils.isSuccess(result)){
            ToastUtils2.show(getContext(), R.string.call_delete_success);
            // The index is taken before removal so notifyItemRemoved targets the row's old
            // position, and only that row changes instead of reloading the list.
            int index = items.indexOf(record);
            items.remove(record);
            adapter.notifyItemRemoved(index);
        }else{
            ToastUtils2.show(getContext(), R.string.call_delete_failure);
        }
    }

    private void onDeleteError(Throwable error) throws Exception {
        ToastUtils2.show(getContext(), R.string.call_delete_failure);
    }

    /**
     * The position is not used; only the teacher id is passed to openChat.
     */
    private void onCallItemClick(int position, String teacherId){
        if(answerService != null){
            answerService.openChat(getLifecycleOwner(), teacherId, null);
        }
    }

    /**
     * CallHelper.onTeacherSelected runs before the page opens, and neither runs when the service
     * lookup failed.
     */
    private void chooseTeacher(String teacherId) {
        if(uCenterService != null){
            CallHelper.onTeacherSelected(teacherId);
            uCenterService.openTeacherPage(teacherId);
        }
    }

    /**
     * The retry loads the full teacher list (all = true), not the records. The method returns null
     * for the Unit the binder's callback expects.
     */
    private Unit onEmptyRetry(){
        loadTeachers(true);
        return null;
    }

    public static CallRecordListFragment newInstance(Bundle args) {
        CallRecordListFragment fragment = new CallRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * all is false when called from the empty first page of records and true from the empty-view
     * retry; page is reset to 1 before the request.
     */
    private void loadTeachers(boolean all) {
        page = 1;
        CallApi.getTeachers(getContext(), getClass().getName(), all)
                .p0(RxSchedulers.applySchedulers())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(new Consumer<HttpModel<HttpListModel<CallTeacherModel>>>() {
                    @Override
                    public void accept(HttpModel<HttpListModel<CallTeacherModel>> httpListModelHttpModel) throws Exception {
                        handleListResult(httpListModelHttpModel);
                        // Teacher list is shown below the empty-record hint, wrapped in card top/bottom
                        items.add(0, new BaseCardTopModel());
                        // Both inserts go to index 0, so the final order is EmptyCallModel,
                        // BaseCardTopModel, the teachers, and then BaseCardBottomModel.
                        items.add(0, new EmptyCallModel());
                        items.add(new BaseCardBottomModel());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request only handleListResult(null) runs, and no hint or
                        // card items are added.
                        handleListResult(null);
                    }
                });
    }

    @Override
    public void onBindView(@NonNull View view) {
        super.onBindView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        answerService = (AnswerService) ServiceRouter.getService("/answers/main");
        uCenterService = (UCenterService) ServiceRouter.getService("/ucenters/main");
    }

    @Override
    public int getLayoutId() {
        return R.layout.call_record_list_layout;
    }

    @Override
    protected void requestListData() {
        CallApi.getRecords(getContext(), this.getClass().getName(), page)
                .p0(RxSchedulers.applySchedulers())
                .g(LifecycleTransformer.bind(getLifecycleOwner()))
                .c(new Consumer<HttpModel<HttpListModel<CallRecordModel>>>() {
                    @Override
                    public void accept(HttpModel<HttpListModel<CallRecordModel>> m) throws Exception {
                        // The fallback applies only to a successful response for page 1 with null
                        // data or an empty list. For example, a student whose first page is empty
                        // gets Y(false) and J(false) on refreshLayout, then loadTeachers(false),
                        // and the empty record result is never passed to handleListResult. A
                        // teacher, a failed response, or any later page falls through to
                        // handleListResult.
                        if (HttpModel.dataSuccess(m)) {
                            if (page == 1) {
                                HttpListModel<CallRecordModel> data = m.getData();
                                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                                    refreshLayout.Y(false);
                                    refreshLayout.J(false);
                                    // No records yet: non-teachers get a list of teachers instead
                                    if (!RoleUtils.isTeacher()) {
                                        loadTeachers(false);
                                        return;
                                    }
                                }
                            }
                        }
                        handleListResult(m);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleListResult(null);
                    }
                });
    }

    @Override
    protected void registerBinders(@NonNull RAdapter adapter) {
        // Every model type that can end up in items (records, teachers, the empty hint, and the
        // card top and bottom) needs a binder registered here.
        adapter.register(CallRecordModel.class, new CallRecordViewBinder(getActivity(),
                (i, teacherId) -> onCallItemClick(i, teacherId),
                m -> deleteRecord(m),
                m -> submitEvaluate(m)));
        // Choosing a teacher in a row routes to chooseTeacher with that teacher's id.
        adapter.register(CallTeacherModel.class, new CallTeacherViewBinder(getActivity(), true, teacherId -> chooseTeacher(teacherId)));
        adapter.register(EmptyCallModel.class, new EmptyCallViewBinder(() -> onEmptyRetry()));
        adapter.register(BaseCardTopModel.class, new BaseCardTopViewBinder());
        adapter.register(BaseCardBottomModel.class, new BaseCardBottomViewBinder());
    }
}
