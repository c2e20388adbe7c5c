package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A goods card of the room (type "mall_card").
 */
public class IMGoodsModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("is_rec")
    private int isRec;

    @Expose
    @SerializedName("give_vote")
    private int giveVote;

    @Expose
    @SerializedName("info_url")
    private String infoUrl;

    /** Votes given with the goods (an activity's goods), 0 for plain goods. */
    public int getGiveVote() {
        return giveVote;
    }

    /** The goods' detail page. */
    public String getInfoUrl() {
        return infoUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsRec() {
        return isRec;
    }

    public void setIsRec(int isRec) {
        this.isRec = isRec;
    }
}
