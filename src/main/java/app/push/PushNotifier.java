/*
 * Builds and posts a system notification for a pass-through push payload. Title and text start
 * from string resources and can be replaced by fields in the extras JSON. That JSON can also
 * supply a picture URL and a channel which, while the app is not in the foreground, plays a
 * bundled sound. A tap intent carrying the raw extras, task id and message id is built only when a
 * top activity exists.
 */
package app.push;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.utils.NotificationHelper;
import com.talvavan.mine.R;
import com.talvavan.teacherbase.core.BaseLingJiApplication;
import com.talvavan.teacherbase.util.provider.context.AppContext;
import com.talvavan.yqwteacher.push.core.notify.GetuiNotifyFromSystemActivity;

import java.util.Random;

import org.json.JSONObject;

public class PushNotifier {
    public static void showPushNotification(String taskId, String messageId, String extras) {

        Context context = AppContext.getInstance().getContext();
        String title = "";
        String text = "";
        String bigPic = "";
        // Without a context the defaults stay empty strings, and the posting step at the end is
        // skipped too, so no notification appears.
        if (context != null) {
            title = context.getResources().getString(R.string.app_name_teacher);
            text = context.getResources().getString(com.talvavan.home.R.string.push_new_msg);
        }

        if (!TextUtils.isEmpty(extras)){
            try {
                final JSONObject jsonObject = new JSONObject(extras);
                // A missing "title" keeps the resource default title.
                title = jsonObject.optString("title", title);
                // Unlike title, text and bigPic have no fallback: an absent key yields an empty
                // string, which replaces the resource text.
                text = jsonObject.optString("text");
                bigPic = jsonObject.optString("bigPic");
                String channelId = jsonObject.optString("channel_id");
                // Only these three channel values lead to a sound; any other or missing channel
                // goes straight on to building the notification.
                if (!TextUtils.isEmpty(channelId) && ("user_first_msg".equals(channelId) || "order".equals(channelId) || "call_order".equals(channelId))){
                    // The sound plays only while the application is not flagged as foreground.
                    if(!BaseLingJiApplication.isForeground){
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        AssetManager am = AppContext.getInstance().getContext().getResources().getAssets();
                        // call_order keeps this default asset, while order and user_first_msg pick
                        // their own below.
                        String soundFile = "call_order_sound.mp3";
                        if ("order".equals(channelId)){
                            soundFile = "order_sound.mp3";
                        } else if ("user_first_msg".equals(channelId)) {
                            soundFile = "chat_new_message.m4a";
                        }
                        // A missing asset or player failure throws into the catch below, which
                        // then drops only the sound, because title, text and bigPic were already
                        // set; malformed JSON fails before any field is read and leaves the
                        // resource defaults.
                        AssetFileDescriptor afd = am.openFd(soundFile);
                        try {
                            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        } finally {
                            // Closing in finally releases the asset descriptor whether or not
                            // setDataSource succeeds.
                            afd.close();
                        }
                        // Registered before start so the player releases itself once playback
                        // ends, since no reference to it is kept after this method returns.
                        mediaPlayer.setOnCompletionListener(mp -> mp.release());
                        // prepare is synchronous, so it blocks the calling thread until the clip
                        // is ready to play.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    }

                }
            } catch (Exception ignored) {
            }
        }

        Activity topActivity = ActivityProvider.getInstance().getTopActivity();
        PendingIntent contentIntent = null;
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, GetuiNotifyFromSystemActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("extras", extras);
            bundle.putString("taskId", taskId);
            bundle.putString("messageId", messageId);
            intent.putExtras(bundle);
            // The request code is random in 1000 to 9999, so successive pushes usually get
            // distinct PendingIntents each carrying their own extras; two equal codes for the same
            // target would share one.
            contentIntent = PendingIntent.getActivity(topActivity.getApplicationContext(), new Random().nextInt(9000) + 1000,
                    intent, PendingIntent.FLAG_IMMUTABLE);
        }

        if (context != null) {
            if (TextUtils.isEmpty(bigPic)) {
                // With no picture the notification is posted from the application context, and
                // contentIntent may still be null here.
                NotificationHelper.showNotification(context.getApplicationContext(), 10088, "10088", "\u63a8\u9001\u901a\u77e5", title, text, text, contentIntent);
            } else {
                // The picture variant is passed the top activity, so with bigPic set but no
                // activity nothing is shown at all.
                if (topActivity == null) return;
                NotificationHelper.showNotificationWithNetworkBitmap(topActivity, 10088, "10088", "\u63a8\u9001\u901a\u77e5", title, text, text, bigPic, contentIntent);
            }
        }
    }
}
