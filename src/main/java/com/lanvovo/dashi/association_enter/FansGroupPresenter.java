/*
 * Drives fan-group entry from a fragment. joinOrEnterGroup opens the group chat through
 * AssociationService when the cached GroupInfo says the user has joined. Otherwise it shows a
 * FansGroupFragment dialog whose join success opens a reward drawer. An IM listener, added in the
 * constructor and removed by unregisterImListener, keeps currentGroup's join flag in step with
 * join-success and self-quit messages and reports them to the GroupCallback. currentGroup and
 * groupCache are shared by both paths, so the owner must call unregisterImListener when done.
 */
package com.lanvovo.dashi.association_enter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvovo.dashi.livestream.im.ImApi;
import com.lanvovo.dashi.livestream.model.GroupInfo;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMGroupJoinSuccessModel;
import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;
import com.lanvovo.dashi.livestream.model.IMQuitTipModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.ConfigOption;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;
import com.lanvovo.dashi.service.association.AssociationService;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import helper.ActivityHelper;
import imevent.IMEventListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 粉丝群逻辑
 *
 */
public class FansGroupPresenter {

    private final ActivityHelper activityHelper;
    /**
     * Written through GroupInfo.setIsJoin, while joinOrEnterGroup reads the flag back as a boolean
     * via getIsJoin.
     */
    private static int JOINED = 1;
    private static int NOT_JOINED = 0;

    /**
     * Created lazily on the first dialog join success and then reused, so its live info keeps the
     * teacher uid from that first call.
     */
    private RewardDrawerPresenter rewardDrawer;

    private View rootView;
    private Fragment fragment;

    private IMEventListener imListener;

    private AssociationService associationService;

    private final GroupCallback callback;


    public FansGroupPresenter(View rootView, Fragment fragment, GroupCallback callback, AssociationService fansGroupService) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.associationService = fansGroupService;
        this.callback = callback;
        this.activityHelper = new ActivityHelper(fragment.getActivity(), fragment);
        // Each presenter adds its own listener to ImApi, which only unregisterImListener removes.
        registerImListener();
    }

    private void registerImListener() {
        imListener = new IMEventListener() {

            @Override
            public void onRecvNewMessages(List<IMMessageInfoModel> m) {
                super.onRecvNewMessages(m);
                for (IMMessageInfoModel e : m) {
                    IIMBaseModel data = e.getMsgInfo();
                    if (data == null) {
                        continue;
                    }
                    if (data instanceof IMGroupJoinSuccessModel) {
                        String groupId = ((IMGroupJoinSuccessModel) data).getGroupId();
                        // Only a join message for the group currently opened updates state.
                        // Messages for other group ids are ignored, as are all of them before any
                        // group has been opened.
                        if (callback != null && currentGroup != null && currentGroup.getId().equals(groupId)) {
                            if (currentGroup != null) {
                                currentGroup.setIsJoin(JOINED);
                            }
                            callback.onGroupJoined(groupId, currentGroup.getImGroupId());
                        }
                    }
                    // Checked independently of the join case. A quit tip only matters when its
                    // sender uid is the logged-in user's; another member quitting leaves the flag
                    // untouched.
                    if (data instanceof IMQuitTipModel) {
                        String uid = e.getUserInfo().getUid();
                        boolean quitMySelf = uid.equals(UserStore.getUid());

                        if (quitMySelf) {
                            if (currentGroup != null) {
                                currentGroup.setIsJoin(NOT_JOINED);
                            }
                            if (callback != null) {
                                callback.onGroupQuit();
                            }
                        }
                    }
                }
            }

        };
        ImApi.addIMEventListener(imListener);
    }

    /**
     * Builds the drawer on the first call with a single gift tab and stores the teacher uid as its
     * live info; later calls change nothing.
     */
    private void showRewardDrawer(String uid) {
        if (rewardDrawer == null) {
            ConfigOption config = new ConfigOption();
            config.setGiftSingleTab(true);
            config.setNeedFreeConntect(false);
            config.setNeedPb(false);
            rewardDrawer = new RewardDrawerPresenter(rootView, config, fragment);
            rewardDrawer.setLiveInfo(uid, null, null);
        }
    }

    private void showFansGroupDialog(String teacherUid, GroupInfo groupInfo, String source){
        FansGroupFragment fragment = new FansGroupFragment();
        fragment.setParams(new FansGroupFragment.OnFansGroupActionListener() {
            @Override
            public void onJoinSuccess(IMUserRewardCoinModel selectedReward) {
                // Dismisses the dialog before the drawer is prepared. A reward is sent only when
                // the dialog reports a selected gift, tagged with the bottom-bar reward statistics
                // source.
                fragment.dismiss();
                showRewardDrawer(teacherUid);
                if (selectedReward != null) {
                    StatisticsourceModel model = new StatisticsourceModel("V140_live_room_bottom_bar_reward_succ", "直播间-底部打赏按钮-打赏成功");
                    rewardDrawer.reward(model, selectedReward);
                }
            }

            @Override
            public void onDismissRequest() {

            }

            @Override
            public void onActionClick(ActionModel model) {

            }
        }, groupInfo, teacherUid, null, source);
        // this.fragment is the presenter's host fragment, not the local dialog of the same name.
        fragment.showDialog(this.fragment.getFragmentManager());
    }

    public interface GroupCallback {
        void onGroupJoined(String groupId,String imGroupId);
        void onGroupQuit();
    }

    private GroupInfo currentGroup;
    /**
     * Keyed by GroupInfo id, and the first object seen for an id wins. Later calls with fresh data
     * for that id keep using the cached object and its join flag.
     */
    private Map<String, GroupInfo> groupCache = new ConcurrentHashMap<>();

    /**
     * 选定的礼物
     * @param selectedReward
     */
    public void onRewardCoinReceived(IMUserRewardCoinModel selectedReward){
        // Ignored until a drawer exists, which is only after the first successful join in the
        // dialog.
        if(this.rewardDrawer != null){
            this.rewardDrawer.setSelectedReward(selectedReward);
        }
    }

    public void unregisterImListener() {
        if (imListener != null) {
            ImApi.removeIMEventListener(imListener);
        }
    }

    public void joinOrEnterGroup(GroupInfo groupInfo, String teacherUid,String source) {
        String gid = groupInfo.getId();
        // Example: a first call with id 7 caches the passed object. A second call with a new
        // object for id 7 reuses the cached one, whose flag the IM listener may have changed.
        this.currentGroup = groupCache.get(gid);

        if (currentGroup == null) {
            currentGroup = groupInfo;
            groupCache.put(gid, groupInfo);
        }

        // When the permission flag is set, any teacherUid other than the current user's stops here
        // with a toast. By then the group is already cached and current.
        if (UserStore.isPermissionShow()) {
            if (!teacherUid.equals(UserStore.getUid())) {
                ToastUtils.showShortToastResId(fragment.getContext(), R.string.live_fans_group_teacher_forbid);
                return;
            }
        }

        String imGroupId = groupInfo.getImGroupId();
        // Joined users go straight to chat, which is skipped when no service was given; users who
        // have not joined get the join dialog.
        if (currentGroup.getIsJoin()) {
            if (associationService != null) {
                associationService.startChat(gid, imGroupId);
            }
        } else {
            showFansGroupDialog(teacherUid, currentGroup,source);
        }
    }

}
