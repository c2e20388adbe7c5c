/*
 * Hosts a consult chat room for one room id and one user uid taken from the fragment arguments.
 * Layout, view binding, activity results and back presses are handed to a ConsultRoomChatPage.
 * Each hook returns early until initListeners has read the arguments and created that page. When
 * either id is empty, the host activity is finished instead. Once the chat starts, the fragment
 * asks for overlay permission and listens for broadcasts that send recommended goods into this
 * room. Two seconds after setup it records the room id in TeacherPrefs, and it clears that id on
 * destroy.
 */
package com.lanvovo.dashi.answer.teacher.consult.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.page.ConsultPageCallback;
import com.lanvovo.dashi.answer.teacher.consult.page.ConsultRoomChatPage;
import com.lanvovo.dashi.answer.teacher.recommend.viewmodel.RecommendGoodsViewModel;
import com.talvavan.service.answer.ConsultRoomTypeEnum;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.util.BroadcastRegistry;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.ConfirmDialog;
import com.lxj.xpopup.XPopup;

import oms.mmc.util.AppUtil;

/**
 * 咨询
 */
public class ConsultingRoomFragment extends BaseLingJiFragment {


    private String roomId;// 房间号
    private String fromUid;// 用户的uid
    /**
     * Created in initListeners only when both ids are present, so null means setup did not happen.
     */
    private ConsultPageCallback consultPage;
    RecommendGoodsViewModel recommendGoodsViewModel;
    /**
     * Main-thread handler for the delayed current-room write; onDestroy removes its pending
     * callbacks so a destroyed fragment does not store the room id later.
     */
    private final Handler roomHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns false when the uid or room id is null or empty, and then also finishes the host
     * activity if it is still usable; callers stop on false.
     */
    private boolean isParamsValid() {
        if (TextUtils.isEmpty(fromUid) || TextUtils.isEmpty(roomId)) {
            if (!AppUtil.isContextUnusable(getActivity())) {
                getActivity().finish();
            }
            return false;
        }
        return true;
    }

    public static ConsultingRoomFragment newInstance(Bundle bundle) {
        ConsultingRoomFragment fragment = new ConsultingRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        if (consultPage == null || !isParamsValid()) {
            return;
        }
        consultPage.startChat();
        requestOverlayPermission();

        if (getActivity() != null) {
            // The view model exists only when an activity is attached; while it is null, the
            // receiver below ignores broadcasts.
            recommendGoodsViewModel = new RecommendGoodsViewModel(getActivity().getApplication());
        }

        // Only broadcasts whose room_id extra equals this roomId are acted on, so requests meant
        // for other rooms are dropped; a missing goods id reads as 0.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if(TextUtils.equals(action,"action_send_recommend_goods")){
                    Bundle bundleExtras = intent.getExtras();
                    if (bundleExtras == null || recommendGoodsViewModel == null) {
                        return;
                    }
                    int goodsId = bundleExtras.getInt("recommend_goods_key", 0);
                    String room_id = bundleExtras.getString("room_id");
                    if (!TextUtils.equals(room_id,roomId)){
                        return;
                    }
                    // Sends the goods with the free consult room type; the subscription is bound
                    // to the activity's destroy event.
                    recommendGoodsViewModel.sendRecommendGoods(roomId,
                            goodsId,
                            ConsultRoomTypeEnum.FREE.getCode())
                            .compose(SubjectFactory.newSubject())
                            .as(RxLifecycle.bindToDestroy(getActivity()))
                            .subscribe();

                }else if(TextUtils.equals(action,"action_send_assess_tools")){

                }
            }
        };
        new BroadcastRegistry(asLifecycleOwnerExt())
                .register(receiver,
                        "action_send_recommend_goods",
                        "action_send_assess_tools"
                );
    }

    @Override
    public void initListeners() {
        super.initListeners();
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        roomId = arguments.getString("extra_room_id");
        fromUid = arguments.getString("extra_from_uid");
        boolean remindPrivateChat = arguments.getBoolean("from_new_customer_consult");
        if (!isParamsValid()) {
            return;
        }
        // Built as ConsultRoomChatPage because several hooks cast consultPage back to that type;
        // any other ConsultPageCallback here would make those casts throw ClassCastException.
        ConsultRoomChatPage chatPage = new ConsultRoomChatPage();
        consultPage = chatPage;
        chatPage.setRemindPrivateChat(remindPrivateChat);
        consultPage.init(this, roomId, fromUid);
        // After 2000 ms this stores the room id as current; if the fragment is destroyed first,
        // onDestroy cancels the write.
        roomHandler.postDelayed(this::setCurrentRoom, 2000);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false when no page exists, otherwise whatever the page's private-chat reminder
        // check returns.
        return consultPage != null && ((ConsultRoomChatPage) consultPage).checkPrivateChatRemind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (consultPage == null || !isParamsValid() || data == null) {
            return;
        }

        consultPage.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindView(View view) {
        if (consultPage == null || !isParamsValid()) {
            return;
        }
        consultPage.onViewCreated(view);

        // getArguments() cannot be null here, because consultPage only exists when initListeners
        // found arguments; a missing flag reads as false.
        boolean isShowCreateServiceDialog = getArguments().getBoolean("ext_data", false);
        new StringBuilder().append("onBindView isShowCreateServiceDialog = ").append(isShowCreateServiceDialog);
        ((ConsultRoomChatPage) consultPage).setNeedServiceRecord(isShowCreateServiceDialog);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending write first, so the cleared room id cannot be set again afterwards.
        roomHandler.removeCallbacksAndMessages(null);
        TeacherPrefs.setCurrentRoomId("");
        if (consultPage != null) {
            ((ConsultRoomChatPage) consultPage).releaseHandler();
        }
        super.onDestroy();
    }

    /**
     * 获取布局的ID
     */
    @Override
    public int getLayoutId() {
        // Falls back to a plain container layout when the page was not created.
        if (consultPage == null || !isParamsValid()) {
            return R.layout.base_teacher_container;
        }
        return consultPage.getLayoutId();
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        XPopup.requestOverlayPermission(getActivity(), new PermissionCallback(this));
    }

    /**
     * Below API 23 no check is made; from API 23 on, a confirm dialog appears only when overlay
     * drawing is not yet allowed, and confirming it starts requestPermission.
     */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getActivity())) {
                ConfirmDialog dialog = new ConfirmDialog(getActivity(), asLifecycleOwnerExt());
                dialog.setTitle(getString(R.string.mine_sweet_tip));
                dialog.setContent(getString(R.string.mine_xuanfu_dialog_tip));
                dialog.setConfirmListener(this::requestPermission);
                dialog.show();
            }
        }

    }

    private void setCurrentRoom() {
        TeacherPrefs.setCurrentRoomId(roomId);
    }
}
