/*
 * Top-level response carrying the FortuneModel under the JSON key "yunshi"; the setter returns
 * this for chaining, and the field is null when the key is absent.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyFortuneResponseModel implements Serializable {
    private static final long serialVersionUID = 5693658464514025890L;

    @SerializedName(value = "yunshi")
    private FortuneModel fortuneModel;

    public FortuneModel getFortuneModel() {
        return fortuneModel;
    }

    public MyFortuneResponseModel setFortuneModel(FortuneModel fortuneModel) {
        this.fortuneModel = fortuneModel;
        return this;
    }
}
