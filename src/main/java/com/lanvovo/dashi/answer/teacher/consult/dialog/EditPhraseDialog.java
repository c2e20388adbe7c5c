/*
 * Bottom popup for writing a new quick-reply phrase or editing an existing one, with a running
 * character count shown against 200. When built with a phrase item it preloads that item's id and
 * text; otherwise phraseId stays 0 and originalText stays null. On save it trims the input, passes
 * an AddPhraseModel of text and id to the registered listener, and closes.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.request.AddPhraseModel;
import com.lanvovo.dashi.websocket.model.response.PhraseListModel;
import com.talvavan.teacherbase.util.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class EditPhraseDialog extends BottomPopupView implements View.OnClickListener {
    private PhraseListModel.PhraseItemModel phraseItem;


    /**
     * Null for a new phrase; this decides whether empty input is refused or passed through as a
     * submission.
     */
    private String originalText;
    private int phraseId;


    private View saveButton;
    private EditText editText;
    private OnPhraseSubmitListener callback;

    public EditPhraseDialog(@NonNull Context context, LifecycleOwner owner, PhraseListModel.PhraseItemModel phraseItem) {
        super(context);
        this.phraseItem = phraseItem;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        saveButton = findViewById(R.id.answer_ask_edit_phrase_save);
        TextView sumText = findViewById(R.id.maxTv);
        editText = findViewById(R.id.answer_ask_edit_phrase_ed);

        saveButton.setOnClickListener(this);

        // With a null item the field starts empty and the counter is not set here, so it keeps the
        // layout's text until the first edit.
        if (phraseItem != null) {

            this.phraseId = phraseItem.getId();

            originalText = phraseItem.getText();
            String text = originalText;
            String content = !TextUtils.isEmpty(text) ? originalText : "";
            editText.setText(content);
            sumText.setText(editText.getText().toString().length() + "/200");
        }

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count uses the untrimmed text length, e.g. "hi " shows 3/200, while the
                // saved text is trimmed to "hi".
                sumText.setText(editText.getText().toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {

            Editable text = editText.getText();
            String editTextContent = (text == null ? "" : text.toString()).trim();

            // Empty input is refused only for a new phrase; clearing an existing phrase still
            // submits empty text with its id, which QuickReplyDialog turns into a delete.
            if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(editTextContent)) {
                ToastUtil.show(getContext(), R.string.answer_phrase_add_not_empty);
                return;
            }

            if (callback != null) {
                AddPhraseModel result = new AddPhraseModel(editTextContent, phraseId);
                callback.onSubmit(result);
            }

            // The dialog closes after any accepted save, even when no callback was set.
            dismiss();
        }
    }


    public interface OnPhraseSubmitListener {
        void onSubmit(AddPhraseModel model);
    }

    /**
     * Returns this so the call can be chained onto the constructor, as QuickReplyDialog does.
     */
    public EditPhraseDialog setCallback(OnPhraseSubmitListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.answer_teacher_ask_edit_phrase_dialog_view;
    }
}
