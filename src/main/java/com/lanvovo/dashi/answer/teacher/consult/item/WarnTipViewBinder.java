/*
 * Renders a tip message whose text may contain pairs of "#" markers. The text between each pair
 * becomes a tappable link to the matching URL from the tip's link list, opened through the home
 * service. The text size follows the app-wide scale setting. LinkClickSpan holds one URL per span
 * and draws it in a fixed colour without an underline.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.msg.Tip;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.list.RViewHolder;
import com.noober.background.view.BLTextView;

/**
 * 咨询消息提示消息项绑定
 */
public class WarnTipViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, WarnTipViewBinder.TipViewHolder> {

    /**
     * Base text size in sp, multiplied by TeacherPrefs.getTextSizeScale(); for example, a scale of
     * 1.2 gives 13.2 sp.
     */
    private static final float TEXT_SIZE = 11;

    /**
     * 创建咨询消息事件通知处理
     *
     * @param listener 事件监听对象
     */
    public WarnTipViewBinder(ConsultActionListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    protected TipViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TipViewHolder(inflater.inflate(R.layout.answer_teacher_chat_warn_tip_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TipViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        holder.tipView.setTextSize(TeacherPrefs.getTextSizeScale() * TEXT_SIZE);
        Tip tip = item.getTip();
        String comment = tip.getContent();
        // The builder starts as a copy of the raw text. After each replacement, comment is re-read
        // from the builder so the marker search uses indexes in the shortened text.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(comment);
        // text between a pair of markers becomes a link, the markers themselves are removed
        int index = 0;
        int linkIndex = 0;
        int start = 0;
        while((start = comment.indexOf(MARKER, index)) != -1) {
            // A marker in the last character position cannot be closed, so the search stops there.
            if(comment.length() <= start + 1) {
                break;
            }
            int end = comment.indexOf(MARKER, start + 1);
            // An opening marker with no closing marker is left in the text as it is, and the
            // search ends.
            if(end == -1) {
                break;
            }
            String content = comment.substring(start + 1, end);
            // Tracing "a#b#c": start is 1, end is 3, and content is "b". Replacing positions 1 to
            // 4 gives "abc", the span covers [1,2), and index moves to 2 so the next search starts
            // after the link.
            spannableString.replace(start, end + 1, content);
            // The n-th marker pair uses the n-th link, so the link list must hold at least as many
            // entries as there are pairs.
            spannableString.setSpan(createLinkSpan(tip.getLink().get(linkIndex)), start, start + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkIndex++;
            comment = spannableString.toString();
            index = start + content.length();
        }
        holder.tipView.setText(spannableString);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        holder.tipView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private Object createLinkSpan(final String link) {
        return new LinkClickSpan(link);
    }

    private static class LinkClickSpan extends ClickableSpan {
        private String url;

        public LinkClickSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            HomeService service = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
            // The router may return null, in which case the tap does nothing.
            if(service != null){
                service.openUrl(url);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#FC363C"));
            ds.setUnderlineText(false);
        }
    }

    static final String MARKER = "#";

    static class TipViewHolder extends RViewHolder {

        private final BLTextView tipView;

        public TipViewHolder(View v) {
            super(v);
            tipView = findViewById(R.id.tip);
        }
    }
}
