/*
 * Binds a received relaxation-report chat message. It reads the WarmReportMsg from the list item,
 * formats duration, score and daily count into localized strings, and derives a display name for
 * the relax tool from the report's ident. A tap on the card passes the report's uid and ident to
 * the ConsultActionListener, and the avatar loads through the shared image loader.
 * WarmReportSenderViewBinder reuses this binding and swaps only the inflated layout.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.service.relax.RelaxToolsEnum;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.msg.WarmReportMsg;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class WarmReportReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, WarmReportReceiverViewBinder.WarmReportViewHolder> {

    /**
     * Context for avatar loading through getImageLoader.
     */
    private Activity activity;

    public WarmReportReceiverViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull WarmReportViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        // Every view below is filled from this payload without a null check, so the item must
        // carry a warm report.
        WarmReportMsg warmReport = item.getWarmReport();
        holder.duration.setText(holder.getFormattedString(R.string.answer_report_duration, warmReport.getDuration()));
        holder.score.setText(holder.getFormattedString(R.string.answer_report_score, warmReport.getScore()));
        holder.dailyCount.setText(holder.getFormattedString(R.string.answer_report_daily_count, warmReport.getNum()));
        // relaxName stays empty when ident matches none of the three RelaxToolsEnum types. The
        // four title strings are then still formatted, only with an empty name.
        String relaxName = "";
        if (TextUtils.equals(warmReport.getIdent(), RelaxToolsEnum.CONCENTRATION.getType())) {
            relaxName = holder.getString2(R.string.answer_relax_concentration);
        } else if (TextUtils.equals(warmReport.getIdent(), RelaxToolsEnum.SLEEP_HELP.getType())) {
            relaxName = holder.getString2(R.string.answer_relax_sleeping_help);
        } else if (TextUtils.equals(warmReport.getIdent(), RelaxToolsEnum.DECOMPRESSION.getType())) {
            relaxName = holder.getString2(R.string.answer_relax_decompression);
        }
        // relaxName, duration and num go in as three format arguments in that order. The three
        // section titles below take only relaxName.
        holder.reportTitle.setText(holder.getFormattedString(R.string.answer_report_content, relaxName, warmReport.getDuration(), warmReport.getNum()));
        holder.durationTitle.setText(holder.getFormattedString(R.string.answer_report_duration_title, relaxName));
        holder.scoreTitle.setText(holder.getFormattedString(R.string.answer_report_score_title, relaxName));
        holder.dailyCountTitle.setText(holder.getFormattedString(R.string.answer_report_daily_count_title, relaxName));
        getImageLoader().loadImage(activity, item.getFromUser().getAvatar(), holder.avatar, -1);
        bindAvatarClick(holder.avatar, item);
        // The listener captures this bind's report, so a recycled row reports the uid and ident of
        // the item bound last.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                getListener().onCardClick(warmReport.getUid(), warmReport.getIdent());
            }
        });
    }

    @NonNull
    @Override
    protected WarmReportViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false; the list attaches the row and parent only provides the layout
        // params.
        return new WarmReportViewHolder(inflater.inflate(R.layout.answer_chat_warm_report_msg_receiver_item, parent, false));
    }

    static class WarmReportViewHolder extends RViewHolder {
        /**
         * Field initializers run after the RViewHolder super constructor returns, so findViewById2
         * already has itemView to search. The constructor body's lookups work the same way.
         */
        ImageView avatar = (ImageView) findViewById2(R.id.avatar);
        private TextView reportTitle = (TextView) findViewById2(R.id.report_msg_title);
        private TextView durationTitle;
        private TextView duration;
        private TextView scoreTitle;
        private TextView score;
        private TextView dailyCountTitle;
        private TextView dailyCount;

        public WarmReportViewHolder(View itemView) {
            super(itemView);
            durationTitle = itemView.findViewById(R.id.duration_title);
            duration = itemView.findViewById(R.id.duration);
            scoreTitle = itemView.findViewById(R.id.score_title);
            score = itemView.findViewById(R.id.score);
            dailyCountTitle = itemView.findViewById(R.id.daily_count_title);
            dailyCount = itemView.findViewById(R.id.daily_count);
        }
    }
}
