/*
 * Chat input bar that switches between typed text and a hold-to-record voice button, and drives
 * the emoji and tool panels through a radio group. bindListeners must be called once after
 * construction to wire up the radio buttons, the text watcher and the send click. The host is
 * asked to show or hide the panel through FooterBarListener. It reports the result back with
 * setPanelOpen, which stores panelOpen so that applyPanelState can decide whether a tap opens or
 * closes the panel. Unsent text is kept per room: setRoomId restores it from KvStore, and losing
 * window focus writes it back.
 */
package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.answer.teacher.R;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus;
import com.talvavan.lingjidashi.base.lib.utils.KvStore;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.util.KeyboardUtils;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.view.LingJiRadioButton;
import com.talvavan.teacherbase.view.LingJiRadioGroup;

import io.reactivex.functions.Consumer;

/**
 * 底部输入模块
 */
public class ChatFooterBar extends FrameLayout {

    private static final float INPUT_TEXT_SIZE = 14F;

    private ViewGroup rootLayout;

    private LingJiRadioGroup radioGroup;

    private LingJiRadioButton voiceRadioButton;

    private ImageView voiceToggle;

    private VoiceRecordButton voiceRecordButton;

    /**
     * Receives check changes of the emoji and tool box buttons only, because the voice button's
     * changes are handled inside this class; while null, nobody is told.
     */
    private LingJiRadioButton.OnCheckedStatusChangeListener chatRadioButtonListener;

    private EditText inputEditText;

    private LingJiRadioButton emojiRadioButton;

    private LingJiRadioButton toolBoxRadioButton;

    private TextView sendView;

    /**
     * Host callbacks; while this is null every notification is skipped, and in applyPanelState and
     * setPanelOpen the paired updateFocus call is skipped too.
     */
    private FooterBarListener footerBarListener;

    /**
     * Written only by setInputEnabled; while false, onInterceptTouchEvent takes every touch away
     * from the children.
     */
    private boolean inputEnabled = true;

    /**
     * Mirrors the panel state the host reports, and only setPanelOpen writes it; applyPanelState
     * reads it to tell a tap that should close an open panel, and hideInputPanel reads it to
     * decide on the keyboard.
     */
    private boolean panelOpen = false;

    /**
     * Key under which the unsent draft is kept in KvStore, and the payload of the draft event.
     */
    private String roomId;

    public ChatFooterBar(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ChatFooterBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatFooterBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this FrameLayout before
     * the findViewById lookups run.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.answer_teacher_chat_foot_bar_view, this, true);
        rootLayout = findViewById(R.id.bar_root_layout);
        radioGroup = findViewById(R.id.chat_radio_group);
        voiceRadioButton = findViewById(R.id.voice_radio_btn);
        voiceToggle = findViewById(R.id.voice_toggle);
        voiceRecordButton = findViewById(R.id.voice_touch_tv);
        inputEditText = findViewById(R.id.input_edit_text);
        emojiRadioButton = findViewById(R.id.emoji_radio_btn);
        toolBoxRadioButton = findViewById(R.id.tool_box_radio_btn);
        sendView = findViewById(R.id.send);

        voiceRadioButton.setVisibility(VISIBLE);
        // setTextSize(float) takes sp, so a user scale of 1.2 gives 14 × 1.2 = 16.8 sp.
        inputEditText.setTextSize(TeacherPrefs.getTextSizeScale() * INPUT_TEXT_SIZE);
    }

    /**
     * 绑定监听事件
     *
     * @param lifecycleOwner lifecycle
     */
    public void bindListeners(LifecycleOwner lifecycleOwner) {

        // Double-check events are accepted for every button because shouldHandleDoubleCheck
        // returns true; isClick is passed on as isShow, so false focuses the text box and raises
        // the keyboard, and the voice flag is always false here.
        radioGroup.setOnDoubleCheckListener(new LingJiRadioGroup.OnDoubleCheckListener() {
            @Override
            public void onDoubleChecked(LingJiRadioGroup group, LingJiRadioButton button, boolean isClick) {
                applyPanelState(isClick, false);
            }

            @Override
            public boolean shouldHandleDoubleCheck(LingJiRadioGroup group, LingJiRadioButton button) {
                return true;
            }
        });

        // Voice passes true for the voice flag, so the host is told to keep the panel hidden;
        // emoji and tool box ask the host to show the panel only while panelOpen is false.
        radioGroup.setOnCheckedChangeListener(new LingJiRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(LingJiRadioGroup group, LingJiRadioButton checkedButton, LingJiRadioButton checkableButton) {
                if (checkedButton == voiceRadioButton) {
                    applyPanelState(true, true);
                } else if (checkedButton == emojiRadioButton) {
                    applyPanelState(true, false);
                } else if (checkedButton == toolBoxRadioButton) {
                    applyPanelState(true, false);
                }
            }
        });

        // Swaps the text box for the record button and hides the keyboard on check; unchecking
        // shows the text box again but does not raise the keyboard.
        voiceRadioButton.setOnCheckedStatusChangeListener(new LingJiRadioButton.OnCheckedStatusChangeListener() {
            @Override
            public void onCheckedStatusChanged(LingJiRadioButton radioButton, boolean checked) {
                if (checked) {
                    voiceRecordButton.setVisibility(VISIBLE);
                    inputEditText.setVisibility(GONE);
                    KeyboardUtils.hideKeyboard(inputEditText);
                    voiceToggle.setImageResource(R.drawable.answer_ask_toggle_keyboard);
                } else {
                    voiceRecordButton.setVisibility(GONE);
                    inputEditText.setVisibility(VISIBLE);
                    voiceToggle.setImageResource(R.drawable.answer_ask_toggle_voice);
                }
            }
        });

        // Emoji and tool box changes are only forwarded; the host tells the two buttons apart with
        // isEmojiButton and isToolBoxButton.
        emojiRadioButton.setOnCheckedStatusChangeListener(new LingJiRadioButton.OnCheckedStatusChangeListener() {
            @Override
            public void onCheckedStatusChanged(LingJiRadioButton radioButton, boolean checked) {
                if (chatRadioButtonListener != null) {
                    chatRadioButtonListener.onCheckedStatusChanged(radioButton, checked);
                }
            }
        });

        toolBoxRadioButton.setOnCheckedStatusChangeListener(new LingJiRadioButton.OnCheckedStatusChangeListener() {
            @Override
            public void onCheckedStatusChanged(LingJiRadioButton radioButton, boolean checked) {
                if (chatRadioButtonListener != null) {
                    chatRadioButtonListener.onCheckedStatusChanged(radioButton, checked);
                }
            }
        });

        // RxBinding emits the current text as soon as it subscribes, so the send and tool box
        // buttons are set right away and not only after the first edit; the subscription ends when
        // lifecycleOwner is destroyed.
        RxTextView.textChanges(inputEditText)
                .as(RxLifecycle.bindToDestroy(lifecycleOwner))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence text) throws Exception {
                        // Only truly empty text brings back the tool box; whitespace such as "  "
                        // counts as text and shows send, yet the listener then gets the trimmed
                        // "".
                        if (TextUtils.isEmpty(text)) {
                            toolBoxRadioButton.setVisibility(VISIBLE);
                            sendView.setVisibility(GONE);
                            if (footerBarListener != null) {
                                footerBarListener.onTextChanged("");
                            }
                        } else {
                            toolBoxRadioButton.setVisibility(GONE);
                            sendView.setVisibility(VISIBLE);
                            if (footerBarListener != null) {
                                footerBarListener.onTextChanged(getInputText());
                            }
                        }
                    }
                });

        // Sends the trimmed text and leaves the box as it is; emptying it is left to clearInput.
        RxViewUtil.clicks(sendView)
                .as(RxLifecycle.bindToDestroy(lifecycleOwner))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (footerBarListener != null) {
                            footerBarListener.onSendClick(getInputText());
                        }
                    }
                });
    }

    /**
     * 获取输入内容
     *
     * @return 文字内容
     */
    public String getInputText() {
        // Surrounding whitespace is removed, so "  hi " returns "hi" and blank input returns "".
        return inputEditText.getText().toString().trim();
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        // Once bindListeners has run, setting empty text fires the text watcher, which shows the
        // tool box again and reports "" to the listener.
        inputEditText.setText("");
    }

    /**
     * 处理面板开关状态
     *
     * @param isShow     是否显示工具面板
     * @param isVioceBtn 是否是语音按钮
     */
    private void applyPanelState(boolean isShow, boolean isVioceBtn) {
        // isShow false means the user wants to type, so focus and the keyboard are forced up
        // whatever the panel state; otherwise the outcome depends on panelOpen and on whether the
        // voice button triggered the call.
        if (isShow) {
            // With the panel open, any tap first drops focus and the keyboard, and only the voice
            // button then asks the host to hide the panel; emoji or tool box taps send no panel
            // notification here.
            if (panelOpen) {
                //关闭工具面板
                //键盘可能打开了
                inputEditText.clearFocus();
                KeyboardUtils.hideKeyboard(inputEditText);
                if (isVioceBtn) {
                    //点击的语音按钮
                    if (footerBarListener != null) {
                        footerBarListener.onPanelVisibilityChanged(false);
                        // updateFocus(false) refocuses the text box and unchecks emoji and tool
                        // box, so only the voice button stays selected.
                        updateFocus(false);
                    }
                }
            } else {
                //打开工具面板
                if (isVioceBtn) {
                    //点击的语音按钮
                    if (footerBarListener != null) {
                        footerBarListener.onPanelVisibilityChanged(false);
                        updateFocus(false);
                    }
                } else {
                    // Emoji or tool box tapped while the panel is closed: the host is asked to
                    // show it, and updateFocus(true) only drops focus, leaving the tapped button
                    // checked.
                    if (footerBarListener != null) {
                        footerBarListener.onPanelVisibilityChanged(true);
                        updateFocus(true);
                    }
                }
            }
        } else {
            //有可能面板打开着然后点了一下输入框，面板是要关闭的
            //如果软键盘没有显示，这里需要弹出一下
            inputEditText.requestFocus();
            KeyboardUtils.showKeyboard(inputEditText);
        }
    }

    /**
     * 焦点处理
     *
     * @param isClear 是否清除焦点，否则获取焦点并取消表情、工具按钮的选中
     */
    private void updateFocus(boolean isClear) {
        // true only clears focus; false refocuses the text box and unchecks both panel buttons.
        if (isClear) {
            inputEditText.clearFocus();
        } else {
            inputEditText.requestFocus();
            emojiRadioButton.setChecked(false);
            toolBoxRadioButton.setChecked(false);
        }
    }

    /**
     * 清除输入框焦点，必要时隐藏键盘
     */
    public void hideInputPanel() {
        // Focus is always dropped, but the keyboard is hidden only while panelOpen is true.
        if (inputEditText.hasFocus()) {
            inputEditText.clearFocus();
        }
        if (panelOpen) {
            KeyboardUtils.hideKeyboard(inputEditText);
        }
    }

    /**
     * 是否是表情按钮
     *
     * @param radioButton 按钮
     * @return 是否是表情按钮
     */
    public boolean isEmojiButton(LingJiRadioButton radioButton) {
        // Compares references, so only this bar's own emoji button matches.
        return radioButton == emojiRadioButton;
    }

    /**
     * 是否是工具按钮
     *
     * @param radioButton 按钮
     * @return 是否是工具按钮
     */
    public boolean isToolBoxButton(LingJiRadioButton radioButton) {
        return radioButton == toolBoxRadioButton;
    }

    /**
     * 设置语音按钮回调
     *
     * @param callback 回调
     */
    public void setButtonTouchCallback(VoiceRecordButton.RecordTouchCallback callback) {
        voiceRecordButton.setButtonTouchCallback(callback);
    }

    /**
     * 取消语音录制
     */
    public void cancelVoiceRecord() {
        voiceRecordButton.markIgnoreTouchUp();
    }

    /**
     * A single slot, so a later call replaces the earlier listener.
     */
    public void setChatRadioButtonOnCheckedStatusChangeListener(LingJiRadioButton.OnCheckedStatusChangeListener listener) {
        chatRadioButtonListener = listener;
    }

    public void setFooterBarEvent(FooterBarListener footerBarListener) {
        this.footerBarListener = footerBarListener;
    }

    /**
     * 设置输入框的提示文字
     *
     * @param hint 提示文字
     */
    public void setInputTextHint(String hint) {
        inputEditText.setHint(hint);
    }

    public void setShowInputEdit(boolean show) {
        // Unchecking the voice button shows the text box through the status listener set in
        // bindListeners; show false checks it and switches to the record button.
        voiceRadioButton.setChecked(!show);
    }

    /**
     * 设置输入模块是否可用
     *
     * @param enable 是否可以输入
     * @param hintRes hint文案
     */
    public void setInputEnabled(boolean enable, int hintRes) {
        inputEnabled = enable;
        // Disabling the root does not block its children; the touch block comes from
        // onInterceptTouchEvent reading inputEnabled.
        rootLayout.setEnabled(enable);
        // hintRes is a string resource id and goes to setHint(int).
        inputEditText.setHint(hintRes);
        if (enable) {
            inputEditText.setBackgroundResource(R.drawable.answer_ask_bg_room_input);
            // Enabling only grabs focus; the keyboard is not shown here.
            inputEditText.requestFocus();
        } else {
            inputEditText.setBackgroundResource(R.drawable.answer_ask_bg_room_input_disable);
            inputEditText.clearFocus();
        }
    }

    /**
     * 设置当前房间id
     *
     * @param roomId 房间id
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
        // An empty or missing draft leaves the current text untouched, so text already in the box
        // stays when the new room has no draft.
        String data = KvStore.INSTANCE.getString(roomId);
        if (!TextUtils.isEmpty(data)) {
            inputEditText.setText(data);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes every event to this view instead of to the children, including the
        // text box and the record button, while input is disabled.
        if (!inputEnabled) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus, e.g. when a dialog or another activity comes up, saves the raw
        // untrimmed text under roomId and posts the draft action with the room id.
        if (!hasWindowFocus) {
            // Any exception from saving or posting is caught and dropped, and the draft is then
            // not stored.
            try {
                String data = inputEditText.getText().toString();
                KvStore.INSTANCE.putString(roomId, data);
                EventBus.getInstance().postAction("EXTRA_FREE_CHAT_DRAFT", roomId);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 设置面板开关状态
     *
     * @param isOpen 打开关闭
     * @param type   状态类型
     */
    public void setPanelOpen(boolean isOpen, int type) {
        // Stored first, so that later taps in applyPanelState see the new state.
        panelOpen = isOpen;
        if (isOpen) {
            //面板打开
            voiceRadioButton.setChecked(false);
            emojiRadioButton.setChecked(false);
            toolBoxRadioButton.setChecked(false);
        } else {
            //面板关闭
            if (emojiRadioButton.isChecked() || toolBoxRadioButton.isChecked()) {
                //表情按钮或者工具按钮选中时，重新显示面板
                if (footerBarListener != null) {
                    // updateFocus(true) only clears focus, so both the emoji and tool box buttons
                    // keep their checked state.
                    footerBarListener.onPanelVisibilityChanged(true);
                    updateFocus(true);
                }
            }
        }
    }

    /**
     * 设置输入框内容
     *
     * @param inputText 输入内容
     */
    public void setInputText(String inputText) {
        inputEditText.setText(inputText);
        // The caret goes to the end, e.g. after "hello" it sits at index 5; the call with isShow
        // false then focuses and raises the keyboard, and the voice flag is not used on that path.
        inputEditText.setSelection(inputText.length());
        //获取焦点并弹出软键盘
        applyPanelState(false, true);
    }

    /**
     * Implemented by the host; onPanelVisibilityChanged only requests a panel state, and the bar
     * learns the resulting state solely through setPanelOpen.
     */
    public interface FooterBarListener {

        /**
         * 面板开关状态改变
         *
         * @param open 面板状态
         */
        void onPanelVisibilityChanged(boolean open);

        /**
         * 输入内容改变
         *
         * @param inputContent 输入内容
         */
        void onTextChanged(String inputContent);

        /**
         * 点击发送按钮
         *
         * @param inputContent 输入文字
         */
        void onSendClick(String inputContent);

    }
}
