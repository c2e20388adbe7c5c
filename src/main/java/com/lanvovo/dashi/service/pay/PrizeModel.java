/*
 * Gson-mapped coupon or prize record: a begin and end time, instruction lines, discount, minimum,
 * name, an int range code with a text description, an issuing teacher, an int type code and a
 * value. Two derived checks compare those codes with fixed numbers instead of storing flags. The
 * isExpand field has no annotation and is serialized under the key "isExpand" like any other
 * field.
 */
package com.lanvovo.dashi.service.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PrizeModel implements Serializable {
	private static final long serialVersionUID = -8426471221611952775L;

	@SerializedName("begin_time")
	private long beginTime;
	@SerializedName("coupon_instruction")
	private List<String> couponInstructionList;
	private double discount;
	@SerializedName("end_time")
	private long endTime;
	/**
	 * Read through isWillExpired() and written through setWillExpired(); an absent key leaves it
	 * false.
	 */
	@SerializedName("is_will_expired")
	private boolean isWillExpired;
	/**
	 * Kept as a String, so any numeric comparison needs parsing by the caller.
	 */
	private String mininum;
	private String name;
	private int range;
	@SerializedName("range_desc")
	private String rangeDesc;
	@SerializedName("teacher")
	private TeacherModel teacher;
	private int type;
	/**
	 * On read, either the key "value" or "amount" fills this field, and if both appear the later
	 * one in the JSON wins; on write it is always emitted as "value".
	 */
	@SerializedName(alternate = {"amount"}, value = "value")
	private String value;
	private boolean isExpand;

	public long getBeginTime() {
		return beginTime;
	}

	public List<String> getCouponInstructionList() {
		return couponInstructionList;
	}

	public double getDiscount() {
		return discount;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getMininum() {
		return mininum;
	}

	public String getName() {
		return name;
	}

	public int getRange() {
		return range;
	}

	public String getRangeDesc() {
		return rangeDesc;
	}

	public TeacherModel getTeacher() {
		return teacher;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public boolean isExpand() {
		return isExpand;
	}

	/**
	 * True only when range equals 4; for example, range 3 gives false.
	 */
	public boolean isHighService() {
		return getRange() == 4;
	}

	/**
	 * True only when type equals 5, checked through the getter like isHighService.
	 */
	public boolean isTeaCoupon() {
		return getType() == 5;
	}

	public boolean isWillExpired() {
		return isWillExpired;
	}

	public void setBeginTime(long beginTime) {
		this.beginTime = beginTime;
	}

	public void setCouponInstructionList(List<String> couponInstructionList) {
		this.couponInstructionList = couponInstructionList;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setExpand(boolean expand) {
		isExpand = expand;
	}

	public void setMininum(String mininum) {
		this.mininum = mininum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRange(int range) {
		this.range = range;
	}

	public void setRangeDesc(String rangeDesc) {
		this.rangeDesc = rangeDesc;
	}

	public void setTeacher(TeacherModel teacher) {
		this.teacher = teacher;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setWillExpired(boolean willExpired) {
		isWillExpired = willExpired;
	}

	/**
	 * Static nested class, so it needs no enclosing PrizeModel instance; each field is null when
	 * its key is absent.
	 */
	public static class TeacherModel implements Serializable {

		private static final long serialVersionUID = -4083099415042684880L;

		@SerializedName("avatar")
		private String avatar;
		@SerializedName("id")
		private String id;
		@SerializedName("nickname")
		private String nickname;

		public String getAvatar() {
			return avatar;
		}

		public String getId() {
			return id;
		}

		public String getNickname() {
			return nickname;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}
	}
}
