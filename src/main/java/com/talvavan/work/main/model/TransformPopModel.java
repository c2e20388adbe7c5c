/*
 * Holds a content image string and an integer conversion rate, read from content_image and
 * conversion_rate. Neither field carries @Expose, and a missing rate reads as 0.
 */
package com.talvavan.work.main.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransformPopModel implements Serializable {

    @SerializedName("content_image")
    private String contentImage;
    @SerializedName("conversion_rate")
    private int conversionRate;


    public String getContentImage() {
        return contentImage;
    }

    public int getConversionRate() {
        return conversionRate;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public void setConversionRate(int conversionRate) {
        this.conversionRate = conversionRate;
    }

}
