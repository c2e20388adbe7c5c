/*
 * Represents one card image record for Gson: id, name, face, image, an sc_type number, plus type
 * and ask. Most setters return this for chaining. setType returns void, so it has to come last in
 * a chain or be called as its own statement.
 */
package com.talvavan.service.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TarotImgModel implements Serializable {
    private static final long serialVersionUID = -4928821328294906676L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("face")
    @Expose
    private int face;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("sc_type")
    @Expose
    private int scType;
    @Expose
    private int type;
    @Expose
    private String ask;

    public String getAsk() {
        return ask;
    }

    public int getFace() {
        return face;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getScType() {
        return scType;
    }

    public int getType() {
        return type;
    }

    public TarotImgModel setAsk(String ask) {
        this.ask = ask;
        return this;
    }

    public TarotImgModel setFace(int face) {
        this.face = face;
        return this;
    }

    public TarotImgModel setId(String id) {
        this.id = id;
        return this;
    }

    public TarotImgModel setImage(String image) {
        this.image = image;
        return this;
    }

    public TarotImgModel setName(String name) {
        this.name = name;
        return this;
    }

    public TarotImgModel setScType(int scType) {
        this.scType = scType;
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }
}
