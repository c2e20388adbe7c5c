/*
 * Serializable Gson model for one image: an id, a resource id, a full image URL and a thumbnail
 * URL, each under a snake_case JSON key. It also has a url field with no mapping annotations.
 */
package com.talvavan.service.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Images implements Serializable {
	private static final long serialVersionUID = -1813369148391127882L;
	@Expose
	@SerializedName("image_id")
	private String imageId;

	private String url;
	@Expose
	@SerializedName("res_id")
	private String resId;
	@Expose
	@SerializedName("image_url")
	private String imageUrl;
	@Expose
	@SerializedName("thumb_url")
	private String thumbUrl;

	public Images() {
	}

	/**
	 * This constructor leaves url null.
	 */
	public Images(String imageId, String resId, String imageUrl, String thumbUrl) {
		this.imageId = imageId;
		this.resId = resId;
		this.imageUrl = imageUrl;
		this.thumbUrl = thumbUrl;
	}

	public String getImageId() {
		return imageId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getResId() {
		return resId;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * url is left out of the text form.
	 */
	@Override
	public String toString() {
		return "Images{" +
                "imageId='" + imageId + '\'' +
                ", resId='" + resId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                '}';
	}
}
