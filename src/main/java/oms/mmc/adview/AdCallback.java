package oms.mmc.adview;

/**
 * 广告回调接口。
 */
public interface AdCallback {
}
