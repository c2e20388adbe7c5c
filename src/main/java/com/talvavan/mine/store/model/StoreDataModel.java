/*
 * Holds one store entry parsed by Gson from JSON and lets it cross Android component boundaries,
 * either as a Serializable or as a Parcelable. The Parcel path runs through the protected
 * constructor, reached via CREATOR, and through writeToParcel. The two walk the same fields in the
 * same order, and that shared order is all that ties a written Parcel to its reading. Most setters
 * return this for chaining, while setDays, setMaxPrice, setMinPrice, setServiceArea and
 * setServiceReport return void.
 */
package com.talvavan.mine.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreDataModel implements Serializable, Parcelable {

    /**
     * Fixed so that Java serialization of saved instances keeps matching this class; changing it
     * makes older serialized copies fail to load.
     */
    private static final long serialVersionUID = 4164040977559111786L;
    @SerializedName("id")
    @Expose
    String id;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("intro")
    @Expose
    String introduce;
    @SerializedName("detail")
    @Expose
    String detail;
    @SerializedName("image")
    @Expose
    String image;
    @SerializedName("price")
    @Expose
    String price;
    @SerializedName("sort")
    @Expose
    int sort;
    @SerializedName("is_recommend")
    @Expose
    int isRecommend;
    @SerializedName("reason")
    @Expose
    String reason;
    @SerializedName("create_time")
    @Expose
    long createTime;

    @SerializedName("service_report")
    private int serviceReport;

    @SerializedName("min_price")
    private String minPrice;

    @SerializedName("max_price")
    private String maxPrice;

    /**
     * Gson builds this list from the JSON array under "service_area", with one ServiceAreaBean per
     * element.
     */
    @SerializedName("service_area")
    private List<ServiceAreaBean> serviceArea;

    @SerializedName("days")
    @Expose
    private int days;



    @SerializedName("tags")
    @Expose
    List<ServiceTagModel> tags;

    /**
     * The field has no annotation, so Gson fills it only from a key named "type". It is still
     * carried through the Parcel.
     */
    int type;

    /**
     * Gson uses a no-argument constructor when one exists, so fields absent from the JSON keep
     * their Java defaults.
     */
    public StoreDataModel() {
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them: the six strings, sort,
     * isRecommend, reason, createTime, tags, type, days and serviceArea. Reordering either side,
     * or adding a field to only one side, shifts every later read onto the wrong data.
     */
    protected StoreDataModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        introduce = in.readString();
        detail = in.readString();
        image = in.readString();
        price = in.readString();
        sort = in.readInt();
        isRecommend = in.readInt();
        reason = in.readString();
        createTime = in.readLong();
        // readList appends into the list it is given, so a fresh ArrayList is made first. A list
        // written as null comes back empty rather than null.
        tags = new ArrayList<>();
        in.readList(tags, ServiceTagModel.class.getClassLoader());
        type = in.readInt();
        days = in.readInt();
        serviceArea = new ArrayList<>();
        in.readList(serviceArea, ServiceAreaBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, and newArray
     * supplies typed arrays of them.
     */
    public static final Creator<StoreDataModel> CREATOR = new Creator<StoreDataModel>() {
        @Override
        public StoreDataModel createFromParcel(Parcel in) {
            return new StoreDataModel(in);
        }

        @Override
        public StoreDataModel[] newArray(int size) {
            return new StoreDataModel[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public int getDays() {
        return days;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public List<ServiceAreaBean> getServiceArea() {
        return serviceArea;
    }

    public int getServiceReport() {
        return serviceReport;
    }

    public int getSort() {
        return sort;
    }

    public List<ServiceTagModel> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public StoreDataModel setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public StoreDataModel setDetail(String detail) {
        this.detail = detail;
        return this;
    }


    public StoreDataModel setId(String id) {
        this.id = id;
        return this;
    }

    public StoreDataModel setImage(String image) {
        this.image = image;
        return this;
    }

    public StoreDataModel setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public StoreDataModel setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
        return this;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public StoreDataModel setName(String name) {
        this.name = name;
        return this;
    }

    public StoreDataModel setPrice(String price) {
        this.price = price;
        return this;
    }

    public StoreDataModel setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void setServiceArea(List<ServiceAreaBean> serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setServiceReport(int serviceReport) {
        this.serviceReport = serviceReport;
    }

    public StoreDataModel setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public StoreDataModel setTags(List<ServiceTagModel> tags) {
        this.tags = tags;
        return this;
    }

    public StoreDataModel setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(introduce);
        dest.writeString(detail);
        dest.writeString(image);
        dest.writeString(price);
        dest.writeInt(sort);
        dest.writeInt(isRecommend);
        dest.writeString(reason);
        dest.writeLong(createTime);
        // writeList writes each element with writeValue. ServiceTagModel and ServiceAreaBean are
        // Serializable, not Parcelable, so their elements go through Java serialization inside the
        // Parcel.
        dest.writeList(tags);
        dest.writeInt(type);
        dest.writeInt(days);
        dest.writeList(serviceArea);

    }

    /**
     * One entry of the service_area array, where the JSON keys "id" and "name" land in idX and
     * nameX. It is Serializable so it can travel inside the outer model's Parcel and serialized
     * form.
     */
    public static class ServiceAreaBean implements Serializable{

        @SerializedName("id")
        private int idX;

        @SerializedName("name")
        private String nameX;

        public int getIdX() {
            return idX;
        }

        public String getNameX() {
            return nameX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }
    }
}
