package app.pay.billing;

/**
 * Receives the store's details of one product (the SKU detail JSON), then the end of the query.
 */
public interface SkuCallback {

    void onSkuDetail(String sku);

    void onFinish();
}
