/*
 * Fills one row of the call-record list from a CallRecordModel and wires its buttons. Clicks go
 * back to the host through three callbacks given to the constructor. actionListener gets code 0
 * for the teacher fallback call and code 1 for calling again. deleteListener gets the record after
 * a confirm dialog. evaluateListener gets the evaluation after the evaluation dialog. Whether the
 * current user is a teacher, checked on each bind, decides which buttons show and what the action
 * button does. The user-center service is looked up once in the constructor and shared by every
 * row.
 */
package com.lanvovo.dashi.call.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.call.CallHelper;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.dialog.EvaluationResultDialog;
import com.lanvovo.dashi.call.dialog.ServiceEvaluationDialog;
import com.lanvovo.dashi.call.model.CallRecordModel;
import com.lanvovo.dashi.call.model.CommitEvaluateModel;
import com.lanvovo.dashi.call.state.callstate.VocStateEnum;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.list.ItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.m.EventTracker;
import com.talvavan.lingjidashi.base.lib.n.AccountManager;
import com.talvavan.lingjidashi.base.lib.n.RoleUtils;
import com.talvavan.lingjidashi.base.lib.o.e.DataCallback;
import com.talvavan.lingjidashi.base.lib.o.e.ItemActionCallback;
import com.talvavan.lingjidashi.base.lib.q.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.DateTimeUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog;
import com.noober.background.view.BLTextView;

import kotlin.Unit;

import mmc.image.ImageLoader;
import oms.mmc.g.DebouncedClickListener;

/**
 * 通话记录
 */
public class CallRecordViewBinder extends ItemViewBinder<CallRecordModel, CallRecordViewBinder.ViewHolder> {

    private ItemActionCallback<String> actionListener;

    private DataCallback<CommitEvaluateModel> evaluateListener;

    private DataCallback<CallRecordModel> deleteListener;

    private FragmentActivity activity;
    private UCenterService uCenterService;

    public CallRecordViewBinder(FragmentActivity activity, ItemActionCallback<String> actionListener, DataCallback<CallRecordModel> deleteListener, DataCallback<CommitEvaluateModel> evaluateListener) {
        this.activity = activity;
        this.actionListener = actionListener;
        this.deleteListener = deleteListener;
        this.evaluateListener = evaluateListener;
        // The route lookup may return null; the avatar click checks for that and then does
        // nothing.
        uCenterService = (UCenterService) ServiceRouter.getService("/ucenters/main");
    }

    @NonNull
    @Override
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.call_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindData(@NonNull ViewHolder holder, @NonNull CallRecordModel entry) {
        // An empty or null status description falls back to a fixed string resource.
        String vocStatusDesc = entry.getVocStatusDesc();
        if (!TextUtils.isEmpty(vocStatusDesc)) {
            holder.callStatus.setText(vocStatusDesc);
        } else {
            holder.callStatus.setText(R.string.call_record_time);
        }
        holder.callCost.setText(holder.getString(R.string.call_record_consume, entry.getVocTotalPrice()));
        // Held final so that each listener made during this bind uses this row's uid; recycled
        // holders get fresh listeners on every bind, so an old row's id never lingers.
        final String uid = entry.getUid();
        // Teachers never see the delete button, and only a pay status of exactly 2 shows the pay
        // label.
        holder.deleteView.setVisibility(RoleUtils.isTeacher() ? View.GONE : View.VISIBLE);
        holder.payStatus.setVisibility(entry.getPayStatus() == 2 ? View.VISIBLE : View.GONE);
        // Teacher rows hide the cost and turn the action button into a consult entry.
        if (RoleUtils.isTeacher()) {
            holder.callAction.setText(R.string.call_record_consult);
            holder.callAction.setVisibility(View.VISIBLE);
            holder.callCost.setVisibility(View.GONE);
            holder.callAction.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    // A consult is opened only when the user is logged in and a consult service
                    // exists; otherwise a direct call starts and the host is told with action code
                    // 0.
                    if (AccountManager.getInstance().isLogin() && null != AccountManager.getInstance().getConsultService()) {
                        AccountManager.getInstance().getConsultService().startConsult(activity, uid);
                    } else {
                        CallHelper.startCall(uid, RoleUtils.getUserId());
                        actionListener.onAction(0, uid);
                    }
                }
            });
        } else {
            holder.callAction.setText(R.string.call_record_again);
            holder.callCost.setVisibility(View.VISIBLE);
            holder.callAction.setVisibility(View.VISIBLE);
            holder.evaluateView.setVisibility(entry.getVocStatus() == 2 ? View.GONE : View.VISIBLE);
            DebouncedClickListener clickListener = new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    // The tracking event is sent before the host receives action code 1 with this
                    // row's uid.
                    EventTracker.onEvent("my_order_call_again", "我的订单_通话_再次通话");
                    actionListener.onAction(1, uid);
                }
            };
            holder.callAction.setOnClickListener(clickListener);
            // This line decides the final visibility from isCanEvaluate, overriding the value set
            // just above. Text and selected state then reflect the evaluated flag: the view is
            // selected only while no evaluation exists yet.
            holder.evaluateView.setVisibility(entry.isCanEvaluate() ? View.VISIBLE : View.GONE);
            holder.evaluateView.setText(holder.getString(entry.isEvaluate() ? R.string.call_evaluated_txt : R.string.call_evaluate_txt));
            holder.evaluateView.setSelected(!entry.isEvaluate());
        }

        // Duration is shown only when the status code equals the CONNECTED code; any other status
        // hides it even though its text is still set below.
        if (entry.getVocStatus() != VocStateEnum.CONNECTED.getStatus()) {
            // 没有接通时，不展示通话时长
            holder.callTimeLength.setVisibility(View.GONE);
        } else {
            // 显示通话时长
            holder.callTimeLength.setVisibility(View.VISIBLE);
        }

        ImageLoader.getInstance().displayImage(activity, entry.getAvatar(), holder.avatar, -1);
        holder.name.setText(entry.getNickname());
        holder.online.setVisibility(entry.isOnline() ? View.VISIBLE : View.GONE);
        // createdAt is in seconds; multiplying by 1000L gives milliseconds as a long, so
        // 1700000000 becomes 1700000000000 without int overflow.
        holder.callDate.setText(DateTimeUtils.formatDate("yyyy-MM-dd HH:mm:ss", entry.getCreatedAt() * 1000L));
        // 通话时间
        holder.callTimeLength.setText(DateTimeUtils.formatDuration(entry.getVocDuration()));

        holder.avatar.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // Without the service the click is ignored. Otherwise the click is recorded only
                // for non-teacher users, before the user center opens for this uid.
                if (uCenterService != null) {
                    //不是老师记录 老师点击不统计
                    if (!RoleUtils.isTeacher()) {
                        CallHelper.recordCallRecordClick(uid);
                    }
                    uCenterService.openUserCenter(uid);
                }

            }
        });

        // A delete takes two steps: the click sends one tracking event and opens a confirm dialog.
        // Only the dialog's confirm fires the second event and hands the record to deleteListener,
        // if one was given.
        holder.deleteView.setOnClickListener(new DebouncedClickListener() {


            private void confirmDelete(CallRecordModel callRecord) {
                EventTracker.onEvent("my_order_call_delete_confirm", "我的订单_通话_删除_确定");
                if (null != deleteListener) {
                    deleteListener.accept(callRecord);
                }
            }

            @Override
            protected void onDebouncedClick(View v) {
                EventTracker.onEvent("my_order_call_delete", "我的订单_通话_删除");
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, activity);
                confirmDialog.setMessage(holder.getString(R.string.call_delete_call_order_record_tip));
                // The lambda captures the entry bound now, so confirming deletes the record this
                // row showed when the dialog opened.
                confirmDialog.setOnConfirmListener(() -> confirmDelete(entry));
                confirmDialog.show();
            }
        });


        holder.evaluateView.setOnClickListener(new DebouncedClickListener() {

            // Copies the record's room id into the dialog's result before forwarding it. It
            // returns Unit so it can be the body of the dialog's result lambda; the value returned
            // is null.
            private Unit submitEvaluate(CallRecordModel callRecord, CommitEvaluateModel commitEvaluateModel) {
                commitEvaluateModel.setVocRoomid(callRecord.getVocRoomId());
                evaluateListener.accept(commitEvaluateModel);
                return null;
            }

            @Override
            protected void onDebouncedClick(View v) {
                // An already evaluated record only shows its stored score and content. Otherwise
                // the evaluation dialog opens, and its result goes through submitEvaluate.
                if (entry.isEvaluate()) {
                    EventTracker.onEvent("my_order_call_evaluation_already", "我的订单_通话_已评价");
                    EvaluationResultDialog.show(holder.getContext(), entry.getEvaluateScore(), entry.getEvaluateContent());
                } else {
                    EventTracker.onEvent("my_order_call_evaluation", "我的订单_通话_评价");
                    ServiceEvaluationDialog.show(holder.getContext(), (commitEvaluateModel) -> submitEvaluate(entry, commitEvaluateModel));
                }
            }
        });
    }


    /**
     * All child views are found once when the holder is created, so bindData only sets values and
     * listeners.
     */
    public static class ViewHolder extends RViewHolder {
        private ImageView avatar;

        private TextView name;

        private ImageView online;

        private TextView callDate;

        private TextView callAction;

        private TextView callCost;

        private TextView callStatus;

        private TextView callTimeLength;

        private TextView deleteView;

        private BLTextView payStatus;

        private BLTextView evaluateView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = findView(R.id.avatar);
            name = findView(R.id.name);
            online = findView(R.id.online);
            callDate = findView(R.id.call_date);
            callTimeLength = findView(R.id.call_time_lengh);
            callAction = findView(R.id.call_action);
            callCost = findView(R.id.call_cost);
            callStatus = findView(R.id.call_status);
            deleteView = findView(R.id.tv_delete);
            payStatus = findView(R.id.tv_pay_status);
            evaluateView = findView(R.id.tv_evaluate);
        }
    }
}
