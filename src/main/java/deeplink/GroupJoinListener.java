package deeplink;

import com.lanvovo.dashi.association_enter.FansGroupPresenter;
import com.lanvovo.dashi.service.association.AssociationService;

/**
 * Opens the fans group chat once the user, coming from a "group_join" link, has joined the group.
 */
class GroupJoinListener implements FansGroupPresenter.GroupCallback {

    private final AssociationService service;

    GroupJoinListener(AssociationService service) {
        this.service = service;
    }

    @Override
    public void onGroupJoined(String groupId, String imGroupId) {
        if (service != null) {
            service.openGroupChat(groupId, imGroupId);
        }
    }

    @Override
    public void onGroupQuit() {
    }
}
