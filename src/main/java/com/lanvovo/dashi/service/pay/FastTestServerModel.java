/*
 * Request payload describing a person by id, device number, name, gender, birth date and
 * timestamp, birth hour, calendar flag, province and city, written to JSON by Gson. The
 * constructor fills all of these but leaves source and tag null. The setters for the constructor's
 * fields return this so calls can be chained, while setSource and setTag return void.
 * NormalQuestionServerModel extends this class, so its JSON also contains every field here.
 */
package com.lanvovo.dashi.service.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FastTestServerModel implements Serializable {
	private static final long serialVersionUID = -721050456581170300L;

	/**
	 * Not set by the constructor; Gson by default omits null fields when serializing, so these
	 * keys appear only after setSource or setTag.
	 */
	private String source;
	private String tag;
	/**
	 * The key equals the field name, so this annotation does not change the JSON output; it only
	 * pins the key if the field is renamed.
	 */
	@SerializedName(value = "id")
	private String id;// 用户id
	@SerializedName(value = "mess_id")
	private String messId;// 设备号
	@SerializedName(value = "user_name")
	private String userName;// 用户上传的姓名
	private int gender;// 性别
	private String birthday;// 出生日期
	@SerializedName(value = "bir_timestamp")
	private long birTimeStamp;
	private String hours; //时辰
	/**
	 * An int flag rather than a boolean, so it is sent as a number.
	 */
	@SerializedName(value = "is_calendar")
	private int isCalendar; //是否是阳历
	private String province;//省份
	private String city;//城市

	/**
	 * The only constructor, so callers must supply every value except source and tag; subclasses
	 * may pass null for id.
	 */
	public FastTestServerModel(String id, String messId, String userName, int gender, String birthday, long birTimeStamp, String hours, int isCalendar, String province, String city) {
		this.id = id;
		this.messId = messId;
		this.userName = userName;
		this.gender = gender;
		this.birthday = birthday;
		this.birTimeStamp = birTimeStamp;
		this.hours = hours;
		this.isCalendar = isCalendar;
		this.province = province;
		this.city = city;
	}

	public long getBirTimeStamp() {
		return birTimeStamp;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getCity() {
		return city;
	}

	public int getGender() {
		return gender;
	}

	public String getHours() {
		return hours;
	}

	public String getId() {
		return id;
	}

	public int getIsCalendar() {
		return isCalendar;
	}

	public String getMessId() {
		return messId;
	}

	public String getProvince() {
		return province;
	}

	public String getSource() {
		return source;
	}

	public String getTag() {
		return tag;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Returning this lets updates chain, e.g. model.setCity(c).setProvince(p).setHours(h).
	 */
	public FastTestServerModel setBirTimeStamp(long birTimeStamp) {
		this.birTimeStamp = birTimeStamp;
		return this;
	}

	public FastTestServerModel setBirthday(String birthday) {
		this.birthday = birthday;
		return this;
	}

	public FastTestServerModel setCity(String city) {
		this.city = city;
		return this;
	}

	public FastTestServerModel setGender(int gender) {
		this.gender = gender;
		return this;
	}

	public FastTestServerModel setHours(String hours) {
		this.hours = hours;
		return this;
	}

	public FastTestServerModel setId(String id) {
		this.id = id;
		return this;
	}

	public FastTestServerModel setIsCalendar(int isCalendar) {
		this.isCalendar = isCalendar;
		return this;
	}

	public FastTestServerModel setMessId(String messId) {
		this.messId = messId;
		return this;
	}

	public FastTestServerModel setProvince(String province) {
		this.province = province;
		return this;
	}

	/**
	 * Returns void, so unlike most setters here it cannot sit inside a chain and must be a
	 * separate statement.
	 */
	public void setSource(String source) {
		this.source = source;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public FastTestServerModel setUserName(String userName) {
		this.userName = userName;
		return this;
	}
}
