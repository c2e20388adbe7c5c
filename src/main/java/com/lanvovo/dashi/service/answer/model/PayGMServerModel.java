/*
 * Holds sku, skuDetail and thirdOrderId as plain strings with no Gson annotations. Any JSON
 * decoding therefore matches keys by these field names unless a naming policy is set.
 */
package com.lanvovo.dashi.service.answer.model;

import java.io.Serializable;

import model.BaseModel;

public class PayGMServerModel extends BaseModel implements Serializable {


    private static final long serialVersionUID = 5544794308786648542L;

    private String sku;
    private String skuDetail;
    private String thirdOrderId;

    public String getSku() {
        return sku;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }
}
