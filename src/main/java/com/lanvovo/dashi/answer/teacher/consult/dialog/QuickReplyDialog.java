/*
 * Bottom popup listing quick-reply phrases, both system and custom. Tapping a row reports its text
 * as selected, and the edit action or the add button opens EditPhraseDialog. Editor results become
 * update or delete callbacks on QuickReplyListener; the dialog never changes its own list, so a
 * caller refreshes it through setList. The add button is hidden once 20 custom phrases exist.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.item.PhraseListViewBinder;
import com.lanvovo.dashi.websocket.model.request.AddPhraseModel;
import com.lanvovo.dashi.websocket.model.response.PhraseListModel;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import me.drakeet.multitype.Items;

public class QuickReplyDialog extends BottomPopupView implements View.OnClickListener,
        PhraseListViewBinder.PhraseActionListener {

    private PhraseListModel phraseList;
    private LifecycleOwner owner;

    private View addButton;
    private RecyclerView recyclerView;
    private RAdapter adapter;
    private Items items;
    private QuickReplyListener listener;

    public QuickReplyDialog(@NonNull Context context, LifecycleOwner owner, PhraseListModel list) {
        super(context);
        this.owner = owner;
        this.phraseList = list;
    }

    /**
     * Empty text means delete: clearing phrase 7 calls onPhraseDeleted(7). Otherwise
     * onPhraseUpdated gets the new text and the id, which is 0 for a phrase added from scratch.
     */
    private void onPhraseSubmitted(AddPhraseModel model) {
        if (listener != null && model != null) {

            if (TextUtils.isEmpty(model.getText())) {
                listener.onPhraseDeleted(model.getId());
            } else {
                listener.onPhraseUpdated(model.getText(), model.getId());
            }

        }
    }

    /**
     * A null item opens the editor in add mode, with no preset text and id 0.
     */
    private void showEditDialog(PhraseListModel.PhraseItemModel item) {
        EditPhraseDialog editPhraseDialog = new EditPhraseDialog(getContext(), owner, item)
                .setCallback(model -> onPhraseSubmitted(model));
        new XPopup.Builder(getContext()).asCustom(editPhraseDialog).show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        addButton = findViewById(R.id.answer_ask_quick_reply_add_tv);
        recyclerView = findViewById(R.id.answer_ask_quick_reply_rv);

        addButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        recyclerView.setItemAnimator(null);

        items = new Items();
        // phraseList and its inner list must be non-null by the time the dialog is created.
        items.addAll(phraseList.getList());
        // Only non-system phrases count toward the limit. With 5 system and 19 custom phrases the
        // add button shows; with 20 custom phrases it is gone.
        int customed = 0;
        for (PhraseListModel.PhraseItemModel model : phraseList.getList()) {
            if (!model.isSystem()) {
                customed++;
            }
        }
        addButton.setVisibility(customed < 20 ? View.VISIBLE : View.GONE);

        adapter = new RAdapter(items);
        // The binder reports row taps and edit requests back through this dialog's
        // PhraseActionListener methods.
        adapter.register(PhraseListModel.PhraseItemModel.class, new PhraseListViewBinder(owner, this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPhraseClicked(PhraseListModel.PhraseItemModel item) {
        if (listener != null && item != null) {
            listener.onPhraseSelected(item.getText());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == addButton) {
            showEditDialog(null);
        }
    }

    public void setList(PhraseListModel list) {
        // Before onCreate, items is null and the call is ignored, so onCreate still shows the list
        // given to the constructor.
        if (items != null) {
            items.clear();
            items.addAll(list.getList());
            adapter.notifyDataSetChanged();
            int customed = 0;
            for (PhraseListModel.PhraseItemModel model : list.getList()) {
                if (!model.isSystem()) {
                    customed++;
                }
            }
            addButton.setVisibility(customed < 20 ? View.VISIBLE : View.GONE);
        }
    }

    public QuickReplyDialog setListener(QuickReplyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onPhraseEdit(PhraseListModel.PhraseItemModel item) {
        showEditDialog(item);
    }


    public interface QuickReplyListener {
        void onPhraseSelected(String text);

        void onPhraseUpdated(String text, int id);

        void onPhraseDeleted(int id);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.answer_teacher_ask_quick_reply_dialog_view;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 80% of screen height; a 1600 px screen gives 1280.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getScreenHeight(getContext()) * 0.8);
    }
}
