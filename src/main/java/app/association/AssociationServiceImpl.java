/*
 * Maps AssociationService calls onto router navigation. Chat and detail pack their ids into a
 * Bundle for RouterUtils.navigateWithBundle, openMain navigates with no extras, and openProfile
 * passes its argument to ImApi.markGroupMessageAsRead.
 */
package app.association;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.livestream.im.ImApi;
import com.lanvovo.dashi.service.association.AssociationService;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * ARouter registers this implementation under this path, so callers find the service by path.
 */
@Route(path = "/associations/main")
public class AssociationServiceImpl implements AssociationService {
    @Override
    public void startChat(String roomId, String groupId) {
        Bundle bundle = new Bundle();
        // The literal keys have the same text as AssociationConstants.ExtraKeys.ROOM_ID and
        // GROUP_IM_ID.
        bundle.putString("ROOM_ID", roomId);
        bundle.putString("GROUP_IM_ID", groupId);
        RouterUtils.navigateWithBundle("/association/chat_room",bundle);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void openMain() {
        RouterUtils.navigate("/association/create");
    }

    @Override
    public void openDetail(String groupId) {
        Bundle bundle = new Bundle();
        // The group id goes under "extra_id", not under an ExtraKeys name.
        bundle.putString("extra_id", groupId);
        RouterUtils.navigateWithBundle("/associations_enter/fans_group",bundle);
    }

    @Override
    public void openProfile(String userId) {
        ImApi.markGroupMessageAsRead(userId);
    }
}
