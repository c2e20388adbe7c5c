/*
 * Holds the state of one notification: its id, whether it is persistent, and how it may be
 * removed. Only the removal type can change after construction, through setRemoveType; id and
 * persistence stay fixed.
 */
package notification.state;

import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationRemoveType;

public class NotificationState {

    private int id; //通知标识
    private boolean persistent;
    private NotificationRemoveType removeType; //通知移除类型

    public NotificationState(int id, boolean persistent, NotificationRemoveType removeType){
        this.id = id;
        this.persistent = persistent;
        this.removeType = removeType;
    }

    public int getId() {
        return id;
    }

    public NotificationRemoveType getRemoveType() {
        return removeType;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setRemoveType(NotificationRemoveType removeType) {
        this.removeType = removeType;
    }
}
