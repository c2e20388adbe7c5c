/*
 * Binds the announcement footer of the live application list. It fills an EditText from an
 * ApplyLiveFooterViewModel and watches edits, writing text of up to 50 characters back into the
 * model and showing an over-limit warning beyond that. Each holder keeps its text subscription, so
 * a rebind can dispose it before subscribing again for the new model.
 */
package com.talvavan.mine.livelist.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.mine.R;
import com.talvavan.mine.livelist.model.ApplyLiveFooterViewModel;

import me.drakeet.multitype.ItemViewBinder;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ApplyLiveFooterItem extends ItemViewBinder<ApplyLiveFooterViewModel, ApplyLiveFooterItem.FooterViewHolder> {

    /**
     * Supplies the lifecycle the text subscriptions are bound to and the string resources for the
     * warning.
     */
    private final FragmentActivity activity;

    /**
     * 直播申请内容下面部分项目的ViewHolder
     */
    static class FooterViewHolder extends RViewHolder {
        protected EditText announceEdit;
        protected TextView tooLongText;
        /**
         * Subscription for the currently bound model; disposed on rebind so edits in a recycled
         * view do not reach an earlier model.
         */
        Disposable announceDisposable;

        FooterViewHolder(View itemView) {
            super(itemView);
            announceEdit = (EditText) getView(R.id.live_announce);
            tooLongText = (TextView) getView(R.id.announce_toolong);
        }
    }

    /**
     * 直播申请内容下面部分项目的构造函数
     *
     * @param activity 所在的页面
     */
    public ApplyLiveFooterItem(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull final FooterViewHolder holder, @NonNull final ApplyLiveFooterViewModel footerViewModel) {
        if (holder.announceDisposable != null) {
            holder.announceDisposable.dispose();
        }
        String announce = footerViewModel.getLiveAnnounce();
        // An empty announcement clears the field; the no-announcement hint is only set when the
        // model carries a live record.
        if (TextUtils.isEmpty(announce)) {
            holder.announceEdit.setText("");
            if (footerViewModel.getLiveInfo() != null) {
                holder.announceEdit.setHint(R.string.mine_apply_for_input_announce_none);
            }
        } else {
            holder.announceEdit.setText(announce);
        }

        holder.announceDisposable = RxUtils.textChanges(holder.announceEdit).as(RxLifecycleUtils.<CharSequence>bindLifecycle(activity)).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence s) throws Exception {
                // At 50 characters or fewer the text is stored and the warning hidden. At 53 the
                // warning shows an excess of 3, and the model keeps its last value of 50 or fewer.
                int count = s.toString().length();
                if (count > 50) {
                    holder.tooLongText.setText(activity.getString(R.string.base_question_over, String.valueOf(count - 50)));
                    holder.tooLongText.setVisibility(View.VISIBLE);
                } else {
                    footerViewModel.setLiveAnnounce(s.toString());
                    holder.tooLongText.setVisibility(View.GONE);
                }
            }
        });

        // Read-only models block focus so the field cannot be edited.
        if (footerViewModel.isNoEdit()) {
            holder.announceEdit.setFocusable(false);
            holder.announceEdit.setFocusableInTouchMode(false);
        }

    }

    @NonNull
    @Override
    protected FooterViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new FooterViewHolder(inflater.inflate(R.layout.mine_live_apply_apply_layout_foot_content, parent, false));
    }
}
