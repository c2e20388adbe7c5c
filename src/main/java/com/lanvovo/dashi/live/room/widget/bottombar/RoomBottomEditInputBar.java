/*
 * Inflates the message input layout into itself and wires its send button. A click passes the
 * field's text to InputCallback.sendMessage and observes the result on the main thread, bound to
 * the owner given through setLifecycleOwner. On true it calls onSent, drops focus and empties the
 * field. With no callback set, clicks do nothing.
 */
package com.lanvovo.dashi.live.room.widget.bottombar;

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

import com.lanvovo.dashi.live.R;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 直播间底部显示信息输入条
 */
public class RoomBottomEditInputBar extends FrameLayout {

    /**
     * sendMessage's Observable emits whether sending succeeded; onSent runs only on true, before
     * the field is cleared.
     */
    public interface InputCallback {

        Observable<Boolean> sendMessage(String content);

        void onSent();
    }

    private InputCallback callback;
    private LifecycleOwner lifecycleOwner;

    private EditText inputField;
    private TextView sendButton;

    public RoomBottomEditInputBar(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomBottomEditInputBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomBottomEditInputBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 消息发送点击响应
     */
    private void setupSendClick() {
        // The handler reads the field at click time; without a callback it returns without
        // sending.
        sendButton.setOnClickListener(new ClickListener(500) {

            private void onSendResult(Boolean aBoolean) throws Exception {
                // A false result leaves the text and focus unchanged.
                if (aBoolean) {
                    // 消息发送成功，清空输入
                    if (callback != null) {
                        callback.onSent();
                    }
                    inputField.clearFocus();
                    inputField.setText("");
                }
            }

            @Override
            public void onViewClick(View view) {
                if (callback != null) {
                    String content = inputField.getText().toString();
                    Observable<Boolean> sendChatStream = callback.sendMessage(content);
                    sendChatStream
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(LifecycleTransformer.bind(lifecycleOwner))
                            .subscribe(this::onSendResult);
                }
            }
        });
        // Runs once during init, so the field asks for focus as soon as the view is built.
        inputField.requestFocus();
    }

    private void findViews(View rootView) {
        inputField = rootView.findViewById(R.id.input);
        sendButton = rootView.findViewById(R.id.send);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_room_msg_input_edit, this, true);
        findViews(this);
        setupSendClick();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public String getInputText() {
        return inputField.getText().toString();
    }

    /**
     * After this, send clicks do nothing until a new callback is set.
     */
    public void clearCallback() {
        this.callback = null;
    }

    public void focusInput() {
        inputField.requestFocus();
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    /**
     * inputText must not be null, since its length sets the cursor to the end.
     */
    public void setInputText(String inputText) {
        inputField.setText(inputText);
        inputField.setSelection(inputText.length());
    }
}
