package com.lanvovo.dashi.answer.teacher.consult.item;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.consult.model.FastListModel;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A saved phrase suggested above the input while the teacher types (the typed keyword is
 * highlighted); a tap puts the phrase into the input.
 */
public class FastListViewBinder extends ItemViewBinder<FastListModel, FastListViewBinder.Holder> {

    public interface OnPhraseClick {
        void onPhraseClick(String text);
    }

    private final OnPhraseClick onClick;
    private String keyword = "";

    public FastListViewBinder(OnPhraseClick onClick) {
        this.onClick = onClick;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        tv.setPadding(pad * 16 / 10, pad, pad * 16 / 10, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull FastListModel item) {
        String text = item.getText() == null ? "" : item.getText();
        holder.text.setText(highlight(text, keyword));
        holder.text.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onPhraseClick(text);
            }
        });
    }

    /** The first occurrence of keyword in text, coloured. */
    static CharSequence highlight(String text, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }
        int at = text.indexOf(keyword);
        if (at < 0) {
            return text;
        }
        SpannableString s = new SpannableString(text);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7A45")), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(@NonNull TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
