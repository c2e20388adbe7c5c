package com.talvavan.mine.main.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher's business card: who, their tags, and the QR code image that leads customers to them.
 */
public class QrCodeModel implements Serializable {
    public String nickname;
    public String avatar;
    @SerializedName("job_title")
    public String jobTitle;
    public List<String> tags;
    @SerializedName("qrcode")
    public String qrCode;
}
