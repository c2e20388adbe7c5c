/*
 * Message input bar that inflates its own layout and swaps the send button background as the text
 * turns empty or non-empty. On click it hands the text to a SendCallback, and the Observable
 * result decides whether the field is cleared. The host supplies the callback and a
 * LifecycleOwner, and the send subscription is bound to that owner.
 */
package com.lanvovo.dashi.fm.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import io.reactivex.Observable;

import listener.ClickListener;

import watcher.SimpleTextWatcher;

/**
 * FM消息输入条
 */
public class EditInputBar extends FrameLayout {

    /**
     * 发送监听
     */
    private SendCallback callback;
    private LifecycleOwner lifecycleOwner;

    private EditText inputEdit;
    private TextView sendButton;

    public EditInputBar(@NonNull Context context) {
        super(context);
        initView();
    }

    public EditInputBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EditInputBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initListeners() {
        // The button's tag holds the drawable id currently shown, so the background is reset only
        // when the text crosses between empty and non-empty, not on every keystroke.
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int start, int before, int count) {
                if (c.length() > 0) {
                    if (R.drawable.fm_input_send_bg == (int) sendButton.getTag()) {
                        sendButton.setTag(R.drawable.fm_input_has_send_bg);
                        sendButton.setBackgroundResource(R.drawable.fm_input_has_send_bg);
                    }
                } else {
                    if (R.drawable.fm_input_has_send_bg == (int) sendButton.getTag()) {
                        sendButton.setTag(R.drawable.fm_input_send_bg);
                        sendButton.setBackgroundResource(R.drawable.fm_input_send_bg);
                    }
                }
            }
        });
        // This must be set before any text change fires the watcher above, because the watcher
        // unboxes this tag to an int.
        sendButton.setTag(R.drawable.fm_input_send_bg);
        sendButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (callback != null) {
                    String text = inputEdit.getText().toString();
                    // The text is read at click time, and the result arrives on the main thread,
                    // bound to the owner from setLifecycleOwner. On true the field is cleared,
                    // which also makes the watcher restore the empty-state background. On false or
                    // on an error the text stays in the field.
                    callback.send(text)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                            .subscribe(isSuccess -> {
                                if (isSuccess) {
                                    inputEdit.clearFocus();
                                    inputEdit.setText("");
                                }
                            }, RxUtils.printErrorConsumer());
                }
            }
        });
        inputEdit.requestFocus();
    }

    private void bindViews(View parent) {
        inputEdit = parent.findViewById(R.id.fm_input_edit);
        sendButton = parent.findViewById(R.id.fm_send);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fm_msg_input_edit, this, true);
        bindViews(this);
        initListeners();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public String getInputText() {
        return inputEdit.getText().toString();
    }

    public void setInputText(String text) {
        inputEdit.setText(text);
        // Puts the cursor after the new text; setText also fires the watcher, so the button
        // background follows the new text.
        inputEdit.setSelection(text.length());
    }

    /**
     * Once the callback is cleared, clicks on the send button do nothing.
     */
    public void clearCallback() {
        this.callback = null;
    }

    public void requestInputFocus() {
        inputEdit.requestFocus();
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }

    public interface SendCallback {
        Observable<Boolean> send(String text);
    }
}
