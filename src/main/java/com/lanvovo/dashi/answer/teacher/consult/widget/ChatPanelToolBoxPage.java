/*
 * Tool panel page that shows tool buttons in pages of 2 rows by 4 columns, with snap scrolling and
 * a two-dot page indicator. Construction puts the gallery and camera tools in the list.
 * updateTools later rebuilds the list from the room's permissions, the free-state flag and the
 * login role. Items are ChatPanelToolModel entries drawn by ChatPanelToolAdapter, which also holds
 * the ToolBoxListener passed to setOnClickPanelToolButtonCallback, so clicks travel from the
 * binder to the host.
 */
package com.lanvovo.dashi.answer.teacher.consult.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.enums.ToolBoxTypeEnum;
import com.lanvovo.dashi.websocket.model.response.RoomInfoModel;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.noober.background.view.BLView;

import me.drakeet.multitype.Items;

/**
 * 工具面板
 */
public class ChatPanelToolBoxPage extends LinearLayout {

    /**
     * Backing list handed to the adapter; updateTools clears and refills this same instance, so
     * the adapter never needs a new list.
     */
    private Items toolItems;

    private RAdapter adapter;

    /**
     * Binder for ChatPanelToolModel items, kept as a field so the click callback can be handed to
     * it after construction.
     */
    private ChatPanelToolAdapter toolBoxBinder;

    /**
     * Visible only while more than 8 tools are listed, that is, when a second page exists.
     */
    private LinearLayout indicatorLayout;

    private BLView dotOne;

    private BLView dotTwo;

    public ChatPanelToolBoxPage(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public ChatPanelToolBoxPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ChatPanelToolBoxPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Set before inflating, so the inflated children are stacked vertically.
        setOrientation(VERTICAL);
        View.inflate(getContext(), R.layout.answer_teacher_chat_panel_toolbox_page_layout, this);
        // The list and adapter must exist before addDefaultTools adds to them.
        initRecyclerView(this);
        addDefaultTools();
    }

    /**
     * 初始化列表和页码指示器
     *
     * @param rootView 根视图
     */
    private void initRecyclerView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        indicatorLayout = rootView.findViewById(R.id.ll_indicator);
        dotOne = rootView.findViewById(R.id.view_dot1);
        dotTwo = rootView.findViewById(R.id.view_dot2);
        // The first page is shown at start, so its dot begins selected.
        setViewDotStyle(dotOne);
        // 2 rows, 4 columns and horizontal orientation (1), so each page holds 8 tools and tools 9
        // to 14 spill onto a second page.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                2,
                4,
                1);
        layoutManager.setChangeSelectInScrolling(true);
        layoutManager.setAllowContinuousScroll(false);

        recyclerView.setLayoutManager(layoutManager);
        // Snaps each scroll to a whole page.
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(recyclerView);

        toolItems = new Items();
        adapter = new RAdapter(toolItems);
        toolBoxBinder = new ChatPanelToolAdapter();
        adapter.register(ChatPanelToolModel.class, toolBoxBinder);
        recyclerView.setAdapter(adapter);

        // Only two dots exist: index 0 lights the first and every later index lights the second,
        // which covers all cases because updateTools adds at most 14 tools, two pages.
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int index) {
            }

            @Override
            public void onPageSelect(int index) {
                //滑到了某页
                setViewDotStyle(index == 0 ? dotOne : dotTwo);
            }
        });

        PagerConfig.setShowLog(false);
    }

    /**
     * Redraws every item from the current list without changing it.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 默认显示两个工具
     */
    private void addDefaultTools() {
        // Gives the panel gallery and camera before updateTools runs; updateTools adds these two
        // first as well, so they keep the first two slots.
        Resources resources = getContext().getResources();
        //从图库选择
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_take_photo_by_gallery, resources.getString(R.string.answer_ask_chat_panel_choose_gallery), ToolBoxTypeEnum.CHOOSE_GALLERY));
        //拍照
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_take_photo_by_camera, resources.getString(R.string.answer_ask_chat_panel_take_picture), ToolBoxTypeEnum.TAKE_PICTURE));
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新工具面板，按房间权限添加工具
     */
    public void updateTools(boolean isFreeState, RoomInfoModel roomInfoModel) {
        // The order is fixed: gallery, camera, permission tools, address, free-state tools,
        // material library, coupon, free text, upload, info collect, invite reward. Six tools are
        // always added, so a null roomInfoModel, no free state and no sales role give 6 tools on
        // one page.
        Resources resources = getContext().getResources();
        toolItems.clear();
        //从图库选择
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_take_photo_by_gallery, resources.getString(R.string.answer_ask_chat_panel_choose_gallery), ToolBoxTypeEnum.CHOOSE_GALLERY));
        //拍照
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_take_photo_by_camera, resources.getString(R.string.answer_ask_chat_panel_take_picture), ToolBoxTypeEnum.TAKE_PICTURE));

        if (roomInfoModel != null && roomInfoModel.getFromUser().getRoomPermission().isSendGoods()) {
            //推荐商品
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_recommend_goods, resources.getString(R.string.answer_ask_chat_panel_recommend_goods), ToolBoxTypeEnum.RECOMMEND_GOODS));
        }
        if (roomInfoModel != null && roomInfoModel.getFromUser().getRoomPermission().isTarotTool()) {
            //塔罗工具
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_tarot_tool, resources.getString(R.string.answer_ask_chat_panel_tarot_tools), ToolBoxTypeEnum.TAROT_TOOL));
        }
        if (roomInfoModel != null && roomInfoModel.getFromUser().getRoomPermission().isBaziTool()) {
            //八字工具
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_bazi_tool, resources.getString(R.string.answer_ask_chat_panel_bazi_tools), ToolBoxTypeEnum.BAZI_TOOL));
        }
        // The address tool needs an address object with status 1; any other status leaves it out.
        if (roomInfoModel != null && roomInfoModel.getFromUser().getConsultanceAddress() != null && roomInfoModel.getFromUser().getConsultanceAddress().getStatus() == 1) {
            //咨询信息(地址)
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_address, resources.getString(R.string.answer_ask_chat_panel_address), ToolBoxTypeEnum.CONSULTANCE_ADDRESS));
        }
        // Free state adds two tools at once, e.g. the 6 fixed tools plus these 2 make 8, still one
        // page.
        if (isFreeState) {
            //邀请评价
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_evaluate, resources.getString(R.string.answer_ask_chat_panel_evaluate), ToolBoxTypeEnum.INVITATION_TO_REVIEW));
            //延长咨询
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_coupon, resources.getString(R.string.answer_ask_prolong_title), ToolBoxTypeEnum.PROLONG_TIME));
        }
        //素材库
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_lib, resources.getString(R.string.answer_ask_chat_panel_lib), ToolBoxTypeEnum.MATERIAL_LIBRARY));

        if (roomInfoModel != null && roomInfoModel.getFromUser().getRoomPermission().isSendCoupon()) {
            //优惠券
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_room_coupon, resources.getString(R.string.answer_ask_chat_panel_coupon), ToolBoxTypeEnum.COUPON));
        }

        //发免费字数
        if (TeacherLoginPrefs.INSTANCE.isSalesOrSelf()) {
            toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_give_free_text, resources.getString(R.string.answer_ask_chat_panel_give_free_text), ToolBoxTypeEnum.GIVE_FREE_TEXT));
        }
        //上传文档
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_ask_upload_file, resources.getString(R.string.answer_ask_chat_panel_upload_file), ToolBoxTypeEnum.UPLOAD_FILE));
        //信息收集
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_info_collect, resources.getString(R.string.answer_info_collect), ToolBoxTypeEnum.INFO_COLLECT));
        //邀请奖励
        toolItems.add(new ChatPanelToolModel(R.drawable.answer_invite_reward, resources.getString(R.string.answer_invite_reward), ToolBoxTypeEnum.INVITE_REWARD));
        // Runs after the rebuild so the dot row follows the new count; addDefaultTools does not
        // call it, and its 2 tools never fill a page.
        updateIndicator();
        adapter.notifyDataSetChanged();
    }

    private void updateIndicator() {
        // More than 8 items means a second page of the 2 by 4 grid: 9 tools show the dots, 8 hide
        // them.
        if (toolItems != null && toolItems.size() > 8) {
            indicatorLayout.setVisibility(VISIBLE);
        } else {
            indicatorLayout.setVisibility(GONE);
        }
    }

    /**
     * Both dots are cleared before one is selected, so exactly one stays highlighted; view is
     * expected to be dotOne or dotTwo.
     */
    private void setViewDotStyle(View view) {
        dotOne.setSelected(false);
        dotTwo.setSelected(false);
        view.setSelected(true);
    }

    /**
     * 设置面板操作回调
     *
     * @param toolBoxListener 工具面板回调
     */
    public void setOnClickPanelToolButtonCallback(ToolBoxListener toolBoxListener) {
        // Stored on the binder, which initRecyclerView creates only once, so the listener stays in
        // place when updateTools rebuilds the items.
        toolBoxBinder.setToolBoxCallback(toolBoxListener);
    }

    /**
     * 工具面板回调接口
     */
    public interface ToolBoxListener {

        /**
         * 选择图片
         */
        void onChooseGallery();

        /**
         * 拍照
         */
        void onTakePicture();

        /**
         * 推荐商品
         */
        void onRecommendGoods();

        /**
         * 塔罗工具
         */
        void onTarotTool();

        /**
         * 八字工具
         */
        void onBaziTool();

        /**
         * 咨询信息
         */
        void onConsultanceAddress();

        /**
         * 邀请评价
         */
        void onInvitationToReview();

        /**
         * 延长咨询
         */
        void onProlongTime();

        /**
         * 素材库
         */
        void onMaterialLibrary();

        /**
         * 优惠券
         */
        void onCoupon();

        /**
         * 发送免费文本
         */
        void onGiveFreeText();

        /**
         * 上传文件
         */
        void onUploadFile();

        /**
         * 信息收集
         */
        void onInfoCollect();

        /**
         * 推荐奖励
         */
        void onInviteReward();

        /**
         * 扩展工具一
         */
        void onExtraToolOne();

        /**
         * 扩展工具二
         */
        void onExtraToolTwo();

        /**
         * 扩展工具三
         */
        void onExtraToolThree();

        /**
         * 扩展工具四
         */
        void onExtraToolFour();
    }
}
