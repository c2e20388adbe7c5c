/*
 * Asks a server, in debug builds only, whether this device's id is registered, and keeps the
 * activity from being used until it is. On code 1 it stores a flag in the "device" preferences, so
 * later calls return without a request. Any other code shows a non-cancelable dialog offering to
 * copy the id, and both of its buttons finish the activity. A network error or an unparseable
 * reply also ends the activity.
 */
package oms.mmc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import org.json.JSONObject;

public class DeviceRegistrationCheck {


    /**
     * The device id is sent as the device parameter, and the reply must be JSON with an integer
     * code.
     */
    public static final String checkUrl = "https://android.example/api/check";

    public static void checkDeviceRegistration(final Activity activity) {
        // Runs only while AppLogger.isDebug is set.
        if (!AppLogger.isDebug) return;
        // Mode 0 is MODE_PRIVATE.
        final SharedPreferences sp = activity.getSharedPreferences("device",  0);
        // Once a passing check is stored, no request is made again until this preference file is
        // cleared.
        if(sp.getBoolean("isAdd",false))return;

        {
            GetRequest<String> request = OkGo.get(checkUrl);
            // The same DeviceUtils id is sent here and later shown for copying.
            request.params("device", DeviceUtils.getDeviceId(activity));

            request.execute(new StringCallback() {
                @Override
                public void onError(Response<String> response) {
                    // The callback can arrive after the activity is gone, so no dialog is shown in
                    // that case.
                    if (AppUtil.isContextUnusable(activity)) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("请开启网络，或者接口访问失败啦，退出吧");
                    // Not cancelable, so the back key cannot dismiss it and exit is the only way
                    // out.
                    builder.setCancelable(false);
                    builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    });
                    builder.show();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (AppUtil.isContextUnusable(activity)) {
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(response.body());
                        final String deviceId = DeviceUtils.getDeviceId(activity);
                        int code = json.getInt("code");
                        // Only code 1 counts as registered; any other value shows the add-device
                        // dialog.
                        boolean isAdd = code == 1;
                        if (!isAdd) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setMessage("该设备号还没添加到Android平台，请前往添加\n" + deviceId);
                            builder.setCancelable(false);
                            builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ClipboardManager cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    cm.setPrimaryClip(ClipData.newPlainText(null, deviceId));
                                    Toast.makeText(activity, "已复制", Toast.LENGTH_LONG).show();
                                    // The activity closes after copying as well, so the app stays
                                    // unusable until the id is added and the check passes.
                                    activity.finish();
                                }
                            });
                            builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.finish();
                                }
                            });
                            builder.show();
                        } else {
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putBoolean("isAdd", true);
                            // commit writes synchronously, so the flag is on disk before the next
                            // launch.
                            editor.commit();
                        }
                    } catch (Exception e) {
                        // Reached for a non-JSON body, a missing code field or any other exception
                        // in the handler, and it ends the activity.
                        Toast.makeText(activity, "解析异常，请联系小明处理", Toast.LENGTH_LONG).show();
                        activity.finish();
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
