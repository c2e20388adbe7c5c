/*
 * Bottom area of the chat page. It shows either the normal input area (footer bar plus an
 * expandable emoji/tool panel) or, in otherBottom, a state page for limited or closed input,
 * chosen by the input-mode methods. initialize must run before most other calls: it keeps the
 * activity and the outer container, sizes the panel to the saved keyboard height, and routes
 * footer-bar and panel events to the ChatBottomListener. When the keyboard appears, its height is
 * measured again and saved, the panel is resized to match, and the panel collapses. Several tool
 * buttons report a statistics event before calling the listener.
 */
package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.view.state.EmptyState;
import app.view.state.LimitSendMsgState;
import app.view.state.TeacherCloseRoomState;
import app.view.state.ViewStateManager;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.enums.ChatPanelPageTypeEnum;
import com.lanvovo.dashi.websocket.model.response.RoomInfoModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.utils.KvStore;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.util.DensityUtil;
import com.talvavan.teacherbase.view.LingJiRadioButton;

/**
 * 聊天页面底部布局
 */
public class ChatBottomView extends FrameLayout {

    /**
     * 正常输入
     */
    public static final int STATE_NONE = 0;

    /**
     * 限制输入
     */
    public static final int STATE_ORDER = 1;

    /**
     * 关闭输入
     */
    public static final int STATE_FREE = 2;

    /**
     * Null until setChatBottomEvent. Every callback checks it; when it is null the panel tools
     * also skip their statistics event, because the report sits inside the same check.
     */
    private ChatBottomListener chatBottomListener;
    private LinearLayout normalBottom;
    private FrameLayout otherBottom;
    private ChatFooterBar footerBar;
    private ChatPanelView panelView;
    /**
     * Also the KvStore key that updateInputMode uses to restore a saved draft; set by setRoomId.
     */
    private String roomId;
    /**
     * Set in initialize. updateInputMode (in the default branch) and onKeyboardChanged(true)
     * dereference it, so they must come after initialize.
     */
    private FragmentActivity activity;
    /**
     * 底部页面切换控制
     */
    private ViewStateManager pageSwitcher;
    /**
     * Its LayoutParams are cast to LinearLayout.LayoutParams in resetPanelHeight and
     * restorePanelWeight, so this container must be a child of a LinearLayout.
     */
    private ViewGroup bottomContainer;
    /**
     * Copy of the last value given to setChatPanelExpand, returned by isPanelExpanded.
     */
    private boolean expanded;

    public ChatBottomView(Context context) {
        this(context, null);
    }

    public ChatBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself. The four views looked up next must exist in that layout,
        // or the fields stay null.
        View.inflate(context, R.layout.answer_teacher_chat_bottom, this);
        normalBottom = findViewById(R.id.tea_chat_normal_bottom);
        otherBottom = findViewById(R.id.tea_chat_other_bottom);
        footerBar = findViewById(R.id.tea_chat_footer_bar);
        panelView = findViewById(R.id.tea_chat_panel_view);
    }

    /**
     * 计算键盘高度并存储
     *
     * @param activity 当前页面Activity
     * @return 当前键盘高度
     */
    private int computeKeyboardHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // Height of the window's visible frame, which shrinks while the soft keyboard covers part
        // of the window.
        int visibleHeight = r.bottom - r.top;
        // Keyboard height is screen height minus visible height minus status bar. For example, a
        // 2340 screen with a visible frame from 80 to 1400 (1320) and an 80 status bar gives 2340
        // - 1320 - 80 = 940.
        int currentHeight = DensityUtil.getScreenHeight(activity) - visibleHeight - DensityUtil
                .getStatusBarHeight(activity);
        // A zero result is not stored, so the last non-zero height stays saved for the next
        // initialize.
        if (currentHeight != 0) {
            // 将当前键盘高度存储到本地
            TeacherPrefs.setChatSoftKeyboardHeight(currentHeight);
        }
        return currentHeight;
    }

    /**
     * 重置面板尺寸
     */
    private void resetPanelHeight() {
        LinearLayout.LayoutParams canvasParams = (LinearLayout.LayoutParams) bottomContainer
                .getLayoutParams();
        // Pins the container to its current pixel height with weight 0. The container then keeps
        // its measured size while setChatPanelExpand changes the panel.
        canvasParams.height = bottomContainer.getHeight();
        canvasParams.weight = 0;
        bottomContainer.setLayoutParams(canvasParams);
    }

    /**
     * 恢复面板比例
     */
    private void restorePanelWeight() {
        LinearLayout.LayoutParams canvasParams = (LinearLayout.LayoutParams) bottomContainer
                .getLayoutParams();
        // Only the weight goes back to 1. The height keeps the pixel value from resetPanelHeight,
        // so the LinearLayout gives the container that height plus a share of any leftover space.
        canvasParams.weight = 1;
        bottomContainer.setLayoutParams(canvasParams);
    }

    /**
     * Whatever TeacherPrefs holds, which includes the last non-zero value saved by
     * computeKeyboardHeight.
     */
    private int getSoftKeyboardHeightByLocal() {
        return TeacherPrefs.getChatSoftKeyboardHeight();
    }

    /**
     * 设置选择面板高度
     *
     * @param panelHeight 选择面板高度
     */
    private void setPanelHeight(int panelHeight) {
        ViewGroup.LayoutParams layoutParams = panelView.getLayoutParams();
        // Skips setLayoutParams when the height is unchanged, avoiding a needless layout request.
        if (layoutParams.height != panelHeight) {
            layoutParams.height = panelHeight;
            panelView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 初始化
     *
     * @param activity        页面Activity
     * @param bottomContainer 当前底部Layout容器
     */
    public void initialize(FragmentActivity activity, ViewGroup bottomContainer) {
        this.activity = activity;
        this.bottomContainer = bottomContainer;
        footerBar.bindListeners(activity);
        pageSwitcher = new ViewStateManager(otherBottom);
        // The panel starts at the saved keyboard height, so opening it takes the same space the
        // keyboard would.
        setPanelHeight(getSoftKeyboardHeightByLocal());
        // Also runs resetPanelHeight, which reads bottomContainer, so it must follow the
        // assignment above.
        setChatPanelExpand(false);
        footerBar.setChatRadioButtonOnCheckedStatusChangeListener((radioButton, isChecked) -> {
            // Only a button becoming checked switches the page; unchecked events and other buttons
            // leave the current page as it is.
            if (footerBar.isEmojiButton(radioButton) && isChecked) {
                panelView.showPage(ChatPanelPageTypeEnum.EMOJI.getIndex());
            } else if (footerBar.isToolBoxButton(radioButton) && isChecked) {
                panelView.showPage(ChatPanelPageTypeEnum.TOOL_BOX.getIndex());
            }
        });
        footerBar.setFooterBarEvent(new ChatFooterBar.FooterBarListener() {
            @Override
            public void onPanelVisibilityChanged(boolean isPanelOpen) {
                // The listener hears about the change before this view expands or collapses the
                // panel.
                if (null != chatBottomListener) {
                    chatBottomListener.onPanelToggled(isPanelOpen);
                }
                setChatPanelExpand(isPanelOpen);
            }

            @Override
            public void onTextChanged(String content) {
                if (null != chatBottomListener) {
                    chatBottomListener.onTextSent(content);
                }
            }

            @Override
            public void onSendClick(String content) {
                if (null != chatBottomListener) {
                    chatBottomListener.onSendClick(content);
                }
            }
        });
        // Each tool of the panel: the statistics event, then the page's action.
        panelView.setOnClickPanelToolButtonCallback(new ChatPanelToolBoxPage.ToolBoxListener() {
            @Override
            public void onChooseGallery() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_photo", "工作台-咨询室-照片");
                    chatBottomListener.onPictureClick();
                }
            }

            @Override
            public void onTakePicture() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_shoot", "工作台-咨询室-拍摄");
                    chatBottomListener.onCameraClick();
                }
            }

            @Override
            public void onRecommendGoods() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_recommend_commodities", "工作台-咨询室-推荐商品");
                    chatBottomListener.onGoodsClick();
                }
            }

            @Override
            public void onTarotTool() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_tarot_tool", "工作台-咨询室-塔罗工具");
                    chatBottomListener.onTarotClick();
                }
            }

            @Override
            public void onBaziTool() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_eight_tool", "工作台-咨询室-八字工具");
                    chatBottomListener.onBaziClick();
                }
            }

            @Override
            public void onConsultanceAddress() {
                if (null != chatBottomListener) {
                    chatBottomListener.onLocationClick();
                }
            }

            @Override
            public void onInvitationToReview() {
                if (null != chatBottomListener) {
                    chatBottomListener.onVideoClick();
                }
            }

            @Override
            public void onProlongTime() {
                if (null != chatBottomListener) {
                    chatBottomListener.onAddServiceClick();
                }
            }

            @Override
            public void onMaterialLibrary() {
                if (null != chatBottomListener) {
                    chatBottomListener.onMaterialClick();
                }
            }

            @Override
            public void onCoupon() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_coupons", "工作台-咨询室-优惠券");
                    chatBottomListener.onCouponClick();
                }
            }

            @Override
            public void onGiveFreeText() {
                if (null != chatBottomListener) {
                    chatBottomListener.onAlbumClick();
                }
            }

            @Override
            public void onUploadFile() {
                if (null != chatBottomListener) {
                    chatBottomListener.onFileClick();
                }
            }

            @Override
            public void onInfoCollect() {
                if (null != chatBottomListener) {
                    chatBottomListener.onMoreClick();
                }
            }

            @Override
            public void onInviteReward() {
                if (null != chatBottomListener) {
                    chatBottomListener.onRewardClick();
                }
            }

            @Override
            public void onExtraToolOne() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_emotional", "工作台-咨询室-情绪工具");
                    chatBottomListener.onEmotionClick();
                }
            }

            @Override
            public void onExtraToolTwo() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_add_service", "工作台-咨询室-加号-推荐服务");
                    chatBottomListener.onAffectiveClick();
                }
            }

            @Override
            public void onExtraToolThree() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_affective", "工作台-咨询室-测评工具");
                    chatBottomListener.onAffectiveClick();
                }
            }

            @Override
            public void onExtraToolFour() {
                if (null != chatBottomListener) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_room_consulting_report", "工作台-咨询室-咨询报告");
                    chatBottomListener.onHistoryClick();
                }
            }
        });
    }

    /**
     * 处理键盘变化
     *
     * @param visible        键盘是否弹起
     * @param keyboardHeight 键盘高度
     */
    public void onKeyboardChanged(boolean visible, int keyboardHeight) {
        // The footer bar gets the keyboardHeight argument. The panel instead uses a height
        // measured from the window frame, which is also saved for later.
        footerBar.setPanelOpen(visible, keyboardHeight);
        // Only a shown keyboard resizes and collapses the panel; hiding it leaves the panel state
        // alone.
        if (visible) {
            int newHeight = computeKeyboardHeight(activity);
            setPanelHeight(newHeight);
            // 强制放下展开的面板
            setChatPanelExpand(false);
        }
    }

    /**
     * 更新房间信息
     *
     * @param roomModel 房间信息
     */
    public void updateRoomInfo(boolean isSwitch, RoomInfoModel roomModel) {
        // Passes straight to the panel, which rebuilds its tool box from the room info.
        panelView.updateToolBox(isSwitch, roomModel);
    }

    /**
     * 设置当前会话ID
     *
     * @param roomId 会话ID
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
        // The footer bar gets the same id as this view.
        footerBar.setRoomId(roomId);
    }

    /**
     * 设置是否展开工具箱展开状态
     *
     * @param expand 是否展开工具箱
     */
    public void setChatPanelExpand(boolean expand) {
        // Order matters: freeze the container height, toggle the panel, then restore the weight.
        // Skipping the freeze lets the weighted container re-divide space while the panel changes.
        expanded = expand;
        resetPanelHeight();
        panelView.setExpandPanel(expand);
        restorePanelWeight();
    }

    /**
     * 是否正在展示选择面板
     *
     * @return 是否展示面板
     */
    public boolean isPanelExpanded() {
        return expanded;
    }

    /**
     * 设置输入框文本并显示输入框
     */
    public void setInputText(String userInput) {
        // Also makes the edit field visible, so a restored draft is shown even if the bar was in
        // another input mode.
        footerBar.setInputText(userInput);
        footerBar.setShowInputEdit(true);
    }

    public void clearInput() {
        footerBar.hideInputPanel();
    }

    public void focusInput() {
        footerBar.clearInput();
    }

    /**
     * 获取当前文本输入框输入内容
     *
     * @return 输入框文本
     */
    public String getInputText() {
        return footerBar.getInputText();
    }

    public void showToolPanel() {
        panelView.resetToolBox();
    }

    public void setVoiceMode(boolean isOpen, int chatCoolTime) {
        footerBar.setInputEnabled(isOpen, chatCoolTime);
    }

    /**
     * 设置默认状态
     *
     * @param state 默认状态
     * @param cnt   剩余条数
     */
    public void updateInputMode(int state, int cnt, long calendarType, int payCount) {
        // STATE_ORDER and STATE_FREE hide the normal input and show a new state page in
        // otherBottom. Every other value, including unknown ones, falls through to the normal
        // input.
        switch (state) {
            case STATE_ORDER:
                normalBottom.setVisibility(GONE);
                LimitSendMsgState limitState = new LimitSendMsgState(getContext());
                pageSwitcher.setState(limitState);
                otherBottom.setVisibility(VISIBLE);
                break;
            case STATE_FREE:
                normalBottom.setVisibility(GONE);
                TeacherCloseRoomState closeState = new TeacherCloseRoomState(getContext());
                pageSwitcher.setState(closeState);
                otherBottom.setVisibility(VISIBLE);
                break;
            case STATE_NONE:
            default:
                // Hint choice: payCount > 0 shows the paid tip with payCount; payCount 0 with cnt
                // > 0 shows the free tip with cnt; anything else shows the run-out tip. For
                // example, payCount 0 and cnt 3 gives the free tip with "3", while a negative
                // payCount goes to the run-out tip.
                if (0 < payCount) {
                    footerBar.setInputTextHint(activity.getString(R.string.answer_ask_pay_input_tip, String.valueOf(payCount)));
                } else if (0 == payCount && 0 < cnt) {
                    footerBar.setInputTextHint(activity.getString(R.string.answer_ask_free_input_tip, String.valueOf(cnt)));
                } else {
                    footerBar.setInputTextHint(activity.getString(R.string.answer_ask_free_input_run_out_tip));
                }
                normalBottom.setVisibility(VISIBLE);
                pageSwitcher.setState(new EmptyState());
                otherBottom.setVisibility(GONE);
                break;
        }
        // Whatever the state, a non-empty draft saved under roomId is put back into the input
        // through setInputText, which also shows the edit field.
        KvStore kvStore = KvStore.INSTANCE;
        if (!TextUtils.isEmpty(kvStore.getString(roomId))) {
            this.setInputText(kvStore.getString(roomId));
        }
    }

    /**
     * Same panel switching as updateInputMode, but it sets no hint and restores no draft.
     */
    public void switchInputMode(int state, long calendarType) {
        switch (state) {
            case STATE_ORDER:
                normalBottom.setVisibility(GONE);
                LimitSendMsgState limitState = new LimitSendMsgState(getContext());
                pageSwitcher.setState(limitState);
                otherBottom.setVisibility(VISIBLE);
                break;
            case STATE_FREE:
                normalBottom.setVisibility(GONE);
                TeacherCloseRoomState closeState = new TeacherCloseRoomState(getContext());
                pageSwitcher.setState(closeState);
                otherBottom.setVisibility(VISIBLE);
                break;
            case STATE_NONE:
            default:
                normalBottom.setVisibility(VISIBLE);
                pageSwitcher.setState(new EmptyState());
                otherBottom.setVisibility(GONE);
                break;
        }
    }

    /**
     * 设置底部接口回调
     *
     * @param chatBottomListener 底部接口回调
     */
    public void setChatBottomEvent(ChatBottomListener chatBottomListener) {
        // Replaces any earlier listener; passing null silences all callbacks and the tool
        // statistics events.
        this.chatBottomListener = chatBottomListener;
    }

    /**
     * 设置输入框提示文本
     *
     * @param hintText 提示文本
     */
    public void setInputTextHint(String hintText) {
        footerBar.setInputTextHint(hintText);
    }

    /**
     * 停止录音输入控制
     */
    public void stopRecording() {
        // Delegates to the footer bar, which owns the recording state.
        footerBar.cancelVoiceRecord();
    }

    /**
     * 录音按钮触摸事件
     *
     * @param buttonTouchCallback 录音按钮触摸
     */
    public void setButtonTouchCallback(VoiceRecordButton.RecordTouchCallback buttonTouchCallback) {
        footerBar.setButtonTouchCallback(buttonTouchCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resets otherBottom to an empty state on detach. The null check covers a view that was
        // never initialized.
        if (null != pageSwitcher) {
            pageSwitcher.setState(new EmptyState());
        }
    }

    /**
     * ChatBottomListener: 底部操作回调 (the consulting room page implements it).
     */
    public interface ChatBottomListener {

        /** The panel under the input bar opens (true) or closes. */
        void onPanelToggled(boolean open);

        /** The input text changed (phrase suggestions). */
        void onTextSent(String content);

        /** The send button: the input text. */
        void onSendClick(String content);

        /** 从相册选择 */
        void onPictureClick();

        /** 拍照 */
        void onCameraClick();

        /** 推荐商品 */
        void onGoodsClick();

        /** 塔罗工具 */
        void onTarotClick();

        /** 八字工具 */
        void onBaziClick();

        /** 服务地址 */
        void onLocationClick();

        /** 邀请评价 */
        void onVideoClick();

        /** 延长咨询 */
        void onAddServiceClick();

        /** 素材库 */
        void onMaterialClick();

        /** 优惠券 */
        void onCouponClick();

        /** 赠送免费5句 */
        void onAlbumClick();

        /** 上传文件 */
        void onFileClick();

        /** 信息收集 */
        void onMoreClick();

        /** 邀请奖励 */
        void onRewardClick();

        /** 情绪工具 */
        void onEmotionClick();

        /** 推荐服务 */
        void onAffectiveClick();

        /** 咨询历史 */
        void onHistoryClick();
    }

}
