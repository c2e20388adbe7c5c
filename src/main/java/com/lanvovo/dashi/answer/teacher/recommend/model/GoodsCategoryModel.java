/*
 * Goods category that Gson parses from JSON and that can be passed between Android components
 * either as Serializable or as Parcelable. The Parcelable part writes and reads its six fields in
 * one fixed order. The setters return the object so calls can be chained.
 */
package com.lanvovo.dashi.answer.teacher.recommend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsCategoryModel implements Serializable, Parcelable {
    private static final long serialVersionUID = 1995502931079698945L;

    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("item_id")
    public String itemId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("image_url")
    public String imgUrl;
    @Expose
    @SerializedName("sort")
    public int sort;
    @Expose
    @SerializedName("desc")
    public String desc;

    /**
     * Gson uses this no-arg constructor to create instances and then sets the fields from JSON.
     */
    public GoodsCategoryModel() {
    }


    //Parcelable  start------------------------

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, itemId, name, imgUrl, sort, desc. The Parcel constructor must
        // read the same types in exactly this order, or every later field shifts, for example a
        // String read where an int was written.
        dest.writeInt(this.id);
        dest.writeString(this.itemId);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.sort);
        dest.writeString(desc);
    }

    /**
     * Protected, so only CREATOR and subclasses build an instance from a Parcel. Each read mirrors
     * one write in writeToParcel.
     */
    protected GoodsCategoryModel(Parcel in) {
        this.id = in.readInt();
        this.itemId = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.sort = in.readInt();
        this.desc = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling, so it must stay public
     * static final.
     */
    public static final Parcelable.Creator<GoodsCategoryModel> CREATOR = new Parcelable.Creator<GoodsCategoryModel>() {
        @Override
        public GoodsCategoryModel createFromParcel(Parcel source) {
            return new GoodsCategoryModel(source);
        }

        @Override
        public GoodsCategoryModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new GoodsCategoryModel[size];
        }
    };

//Parcelable--------------end

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public GoodsCategoryModel setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public GoodsCategoryModel setId(int id) {
        this.id = id;
        return this;
    }

    public GoodsCategoryModel setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public GoodsCategoryModel setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public GoodsCategoryModel setName(String name) {
        this.name = name;
        return this;
    }

    public GoodsCategoryModel setSort(int sort) {
        this.sort = sort;
        return this;
    }
}
