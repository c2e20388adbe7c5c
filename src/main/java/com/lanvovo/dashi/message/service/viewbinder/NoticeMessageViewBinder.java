/*
 * Binds notice messages to list rows and turns <#...#> markup in the content into colored text. A
 * tap on the row reports an event and tells the listener about unread rows. Unless the notice is a
 * no-op, it then hands the notice's action to the home service. For appeal notices, two buttons
 * send an interact report to the server; the right one first asks in a confirm dialog. On success
 * the notice is found again by id and removed from the adapter's items. The activity passed in
 * must be both a BaseLingJiActivity and a FragmentActivity for these paths.
 */
package com.lanvovo.dashi.message.service.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.message.ItemChangeListener;
import com.lanvovo.dashi.message.MessageApi;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.service.model.NoticeMessageModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog;

import java.util.List;

import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * <p>
 * Title: NoticeMessageViewBinder
 * </p>
 */
public class NoticeMessageViewBinder extends RouterItemBinder<NoticeMessageModel, NoticeMessageViewBinder.NoticeViewHolder> {
    /**
     * Created on the first right-button tap and reused for every row after that.
     */
    private ConfirmDialog appealDialog;
    private Activity activity;
    private ItemChangeListener<NoticeMessageModel> listener;
    /**
     * Looked up once in the constructor. When it is null, a tap on an actionable row only does the
     * read-state callback.
     */
    private HomeService homeService;

    public NoticeMessageViewBinder(Activity activity,
                                   ItemChangeListener<NoticeMessageModel> listener) {
        this.activity = activity;
        this.listener = listener;
        homeService = (HomeService) RouterUtils.getService("/homes/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull NoticeViewHolder holder, @NonNull NoticeMessageModel model) {
        // Visibility is set in both branches because holders are recycled and may carry a previous
        // row's state.
        if (model.doNothing()) {
            holder.watchNowView.setVisibility(View.GONE);
        } else {
            holder.watchNowView.setVisibility(View.VISIBLE);
        }
        if (model.isAppeal()) {
            holder.leftButton.setVisibility(View.VISIBLE);
            holder.rightButton.setVisibility(View.VISIBLE);
        } else {
            holder.leftButton.setVisibility(View.GONE);
            holder.rightButton.setVisibility(View.GONE);
        }
        holder.titleView.setText(model.getTitle());
        holder.unreadDot.setVisibility(model.isRead() ? View.GONE : View.VISIBLE);
        holder.dateView.setText(model.getCreatedTime());
        // Example: "a<#bc#>d" finds start 1 and end 5. It replaces indices 1 to 6 with "bc",
        // giving "abcd", and colors 1 to 3. The scan resumes at 3 and stops because no "<#"
        // remains.
        int startIndex = 0, endIndex = 0;
        String content = model.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // 将 <#...#> 包裹的文字去掉标记并着色
        while (true) {
            startIndex = content.indexOf("<#", startIndex);
            // Also stops when "<#" is the last two characters, which leaves it as plain text.
            if (startIndex == -1 || content.length() <= startIndex + 2) {
                break;
            }
            endIndex = content.indexOf("#>", startIndex + 2);
            if (endIndex == -1) {
                break;
            }
            String sub = content.substring(startIndex + 2, endIndex);
            builder.replace(startIndex, endIndex + 2, sub);
            builder.setSpan(new ForegroundColorSpan(0xFF5888B8), startIndex,
                    startIndex + sub.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // content is resynced with the builder after each replace, so later indexOf results
            // refer to the edited text.
            content = builder.toString();
            // Resumes after the colored text so it is not scanned again.
            startIndex = startIndex + sub.length();
        }
        holder.contentView.setText(builder);
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                StatisticsReporter.reportDefaultEvent("message_system_message", "消息_系统消息点击");
                // 点击的是未读消息，需要更新状态
                if (!model.isRead()) {
                    // The listener is the notice fragment's onNoticeItemClick, which marks the row
                    // read and sends the status request. The adapter position is read at tap time.
                    listener.onItemChanged(holder.getAdapterPosition(), model);
                }
                // 点击的是空操作消息，跳过
                if (model.doNothing()) {
                    return;
                }

                // Without the home service, the tap only updates read state.
                if (homeService != null) {
                    homeService.dispatchAction(model.getAction(), model.getActionContent().toString());
                }
            }
        });

        holder.leftButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The left button reports with isAppeal false; the right button reports true after
                // confirmation.
                sendNoticeAction(false, model.getId(), holder.getAdapterPosition());
            }
        });

        holder.rightButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (appealDialog == null) {
                    // The casts require the activity to be a FragmentActivity.
                    appealDialog = new ConfirmDialog(activity, (FragmentActivity) activity);
                    appealDialog.setTitleText(holder.getString(R.string.message_notice_confirm_appeal));
                }
                // The confirm listener is replaced on every tap, so the shared dialog submits for
                // the row tapped last.
                appealDialog.setConfirmListener(() -> submitAppeal(model, holder));

                appealDialog.show();
            }

            private void submitAppeal(NoticeMessageModel appealModel, NoticeViewHolder appealHolder) {
                // The position is read when the user confirms, not when the dialog was opened.
                sendNoticeAction(true, appealModel.getId(), appealHolder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    protected NoticeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.message_service_notice_item, parent, false);
        return new NoticeViewHolder(inflater.getContext(), view);
    }

    private void sendNoticeAction(boolean isAppeal, String noticeId, int position) {
        // The result is bound to the activity's lifecycle. Errors are swallowed, so a failed
        // request leaves the row in place and shows nothing. On success the row is found by id
        // when the reply arrives, so the removal follows the notice even if rows moved in the
        // meantime.
        MessageApi.reportInteractMessage(activity, "NoticeMsgViewBinder", isAppeal, noticeId)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(((BaseLingJiActivity) activity).getLifecycleOwner()))
                .subscribe(model -> removeItemOnSuccess(indexOfNotice(noticeId), model), NoticeMessageViewBinder::ignoreError);
    }

    /**
     * Scans the adapter's items in order and returns the first notice with a matching id. Returns
     * -1 when none matches, for example when the notice was already removed.
     */
    private int indexOfNotice(String noticeId) {
        List<?> items = getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof NoticeMessageModel
                    && TextUtils.equals(noticeId, ((NoticeMessageModel) item).getId())) {
                return i;
            }
        }
        return -1;
    }

    private static void ignoreError(Throwable throwable) throws Exception {
        // errors are ignored
    }

    private void removeItemOnSuccess(int position, HttpModel result) throws Exception {
        // The toast and removal happen only when handleResponse accepts the result. A -1 position
        // still shows the toast but removes nothing.
        if (HttpResultUtils.handleResponse(result)) {
            ToastUtils.showShortToast(activity, activity.getString(R.string.message_notice_item_submit));
            if (position >= 0) {
                getAdapter().getItems().remove(position);
                // Redraws the whole list, since every row after the removed one shifts up by one.
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    static class NoticeViewHolder extends RViewHolder {
        private TextView titleView;
        private View unreadDot;
        private TextView dateView;
        private TextView contentView;
        private TextView watchNowView;

        private TextView leftButton;
        private TextView rightButton;

        NoticeViewHolder(Context context, View itemView) {
            super(context, itemView);
            // Each view is looked up once from message_service_notice_item, so binding does no
            // lookups.
            titleView = (TextView) findView(R.id.type_title);
            unreadDot = findView(R.id.unread_dot);
            dateView = (TextView) findView(R.id.type_date);
            contentView = (TextView) findView(R.id.type_content);
            watchNowView = (TextView) findView(R.id.watch_now);
            leftButton = (TextView) findView(R.id.operation_left);
            rightButton = (TextView) findView(R.id.operation_right);
        }
    }
}
