package listener;

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import java.util.List;

/**
 * Receives the messages of a group chat (a history page or newly arrived ones) and the group's
 * dismissal or ban; only the messages must be handled.
 */
public abstract class MessageLoadCallback {

    public abstract void onHistoryLoaded(List<IMMessageInfoModel> msgList);

    public void onGroupDismissed() {
    }

    public void onGroupBanned() {
    }
}
