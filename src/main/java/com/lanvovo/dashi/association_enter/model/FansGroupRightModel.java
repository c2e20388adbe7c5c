package com.lanvovo.dashi.association_enter.model;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import java.io.Serializable;
import java.util.List;

/**
 * 粉丝团权益: what joining a teacher's group gives and how to join (type: protocol, reward or
 * add_group).
 */
public class FansGroupRightModel implements Serializable {
    private static final long serialVersionUID = 2216937604433301843L;
    private String title;
    private String type;
    private ActionModel protocol;
    private IMUserRewardCoinModel gift;
    private FansGroupItemModel group;
    private FansGroupUserListModel users;
    private List<IntroductionModel> introduction;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public ActionModel getProtocol() {
        return protocol;
    }

    public IMUserRewardCoinModel getGift() {
        return gift;
    }

    public FansGroupItemModel getGroup() {
        return group;
    }

    public FansGroupUserListModel getUsers() {
        return users;
    }

    public List<IntroductionModel> getIntroduction() {
        return introduction;
    }

    public static class IntroductionModel implements Serializable {
        private static final long serialVersionUID = 7730457116063359874L;
        private String icon;
        private String title;
        private String content;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
