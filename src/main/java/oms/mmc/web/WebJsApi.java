package oms.mmc.web;

/**
 * 网页可调用的客户端接口。带 callBackID 的重载把结果回调给网页。
 */
public interface WebJsApi {
    void MMCLogout();
    void MMCDownLoadApp(String downLoadApkData);
    void MMCLogin(String jsParams);
    void MMCLogin();
    void MMCRegist(String jsParams);
    void MMCRegist();
    void MMCShare(String shareData, String callBackID);
    void MMCShare(String shareDatas);
    void MMCDailySign(String signData, String callBackID);
    void MMCDailySign(String signData);
    void MMCOpenWindow(String openData, String callBackID);
    void MMCOpenWindow(String path);
    void MMCCloseWindow(String callBackID);
    void MMCCloseWindow();
    void QimingShowPaidTipsDialog(String json, String callBackID);
    void QimingShowPaidTipsDialog(String json);
    void QimingAskForWechat(String json, String callBackID);
    void QimingAskForWechat(String json);
    void QimingDashiMsg(String json, String callBackID);
    void QimingDashiMsg(String json);
    void MMCComment(String commentData);
    void MMCComment();
    void MMCLocalNotification(String localNotificationData, String callBackID);
    void MMCLocalNotification(String localNotificationData);
    void MMCGoto(String gotoTarget, String callBackID);
    void MMCGoto(String gotoTarget);
    String MMCGetCommonParams(String callBackID);
    String MMCGetCommonParams();
    String MMCOnlineGetUserInfo(String platformId, String callBackID);
    String MMCOnlineGetUserInfo(String platformId);
    void MMCOnlinePay(String message, String callBackID);
    void MMCOnlinePay(String message);
    void MMCOnlineUserInfo(String username, String callBackID);
    void MMCOnlineUserInfo(String username);
    String getUserInfo(String callBackID);
    String getUserInfo();
    String getLastUserInfoFromApp(String callBackID);
    String getLastUserInfoFromApp();
    String getAppInfo(String callBackID);
    String getAppInfo();
    String getDeviceInfo(String callBackID);
    String getDeviceInfo();
    void showAd();
}
