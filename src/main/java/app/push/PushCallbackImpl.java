/*
 * Receives push callbacks. A new client id is saved both in TeacherPrefs and as the AppSettings
 * remark. Pass-through messages are handed unchanged to PushNotifier, and notification-received
 * events are ignored.
 */
package app.push;

import com.lanvovo.dashi.push.PushCallback;
import com.lanvovo.dashi.push.model.NotificationMsgModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.teacherbase.core.TeacherPrefs;

public class PushCallbackImpl implements PushCallback {
    @Override
    public void onClientIdReceived(String s) {
        new StringBuilder().append("个推id：").append(s);
        TeacherPrefs.setGeTuiToken(s);
        AppSettings.getInstance().setRemark(s);
    }

    @Override
    public void onTransmitMessage(String taskId, String messageId, String extras) {
        PushNotifier.showPushNotification(taskId, messageId, extras);
    }

    @Override
    public void onNotificationReceived(NotificationMsgModel notificationMsgModel) {

    }
}
