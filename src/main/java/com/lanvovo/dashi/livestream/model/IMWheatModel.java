/*
 * Holds a user's birthday as an unparsed string and gender as an integer, both read from JSON with
 * @Expose.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 连麦的实体对象
 */
public class IMWheatModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 8924120153464718293L;
    
    @Expose
    @SerializedName("birthday")
    private String birthday;
    
    /**
     * An absent "gender" key leaves 0; this class gives the integer no meaning.
     */
    @Expose
    @SerializedName("gender")
    private int gender;
    
    public String getBirthday() {
        return birthday;
    }
    
    public int getGender() {
        return gender;
    }
    
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    
    public void setGender(int gender) {
        this.gender = gender;
    }
}
