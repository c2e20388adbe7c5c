package oms.mmc.web;

/**
 * 网页所在的页面：告诉网页支付时打开哪个支付页
 */
public interface WebPayProvider {
    Class<?> getPayActivityClass();
}
