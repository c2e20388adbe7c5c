package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user entered with a question for the host.
 */
public class IMEnterQuestionModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("has_free_consult_card")
    private boolean hasFreeConsultCard;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isHasFreeConsultCard() {
        return hasFreeConsultCard;
    }

    public void setHasFreeConsultCard(boolean hasFreeConsultCard) {
        this.hasFreeConsultCard = hasFreeConsultCard;
    }
}
