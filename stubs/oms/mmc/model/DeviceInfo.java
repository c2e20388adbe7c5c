// Stands in for the maker's oms.mmc.model.DeviceInfo: the device details that DeviceInfoUploader sends, encoded as BASE64 JSON.
package oms.mmc.model;

import oms.mmc.encryption.CodecUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    public String packageName;
    public String deviceId;
    public String uniqueId;
    public String channel;
    public String registrationId;
    public String versionName;
    public String model;
    public String language;
    public String country;
    public String osVersion;
    public int platform;
    public String installChannel;
    public String timeZone;
    public String otherInfo;
    public String sysInfo;

    /**
     * 上传用的 BASE64(JSON)
     */
    public static String encode(DeviceInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("package_name", info.packageName);
            json.put("device_id", info.deviceId);
            json.put("unique_id", info.uniqueId);
            json.put("channel", info.channel);
            json.put("registration_id", info.registrationId);
            json.put("version_name", info.versionName);
            json.put("model", info.model);
            json.put("language", info.language);
            json.put("country", info.country);
            json.put("os_version", info.osVersion);
            json.put("platform", info.platform);
            json.put("install_channel", info.installChannel);
            json.put("time_zone", info.timeZone);
            json.put("other_info", info.otherInfo);
            json.put("sys_info", info.sysInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return CodecUtil.encode(json.toString().getBytes());
    }
}
