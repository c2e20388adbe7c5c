/*
 * Gson-mapped result of a tarot sign-in: a named item with image, intro, keyword and an int face
 * value, three score and intro pairs (finance, job, love) plus a total, a count of signed-in days,
 * room and teacher ids, and a nested teacher object holding only a uid. Fields without
 * @SerializedName use the field name itself as the JSON key. Numeric fields default to 0 and
 * object fields to null when their key is absent.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TarotSignInModel implements Serializable {
	/**
	 * Keeps Java serialization compatible across class changes; changing it breaks reading
	 * previously serialized copies.
	 */
	private static final long serialVersionUID = -4719806206988946645L;
	/**
	 * No annotation, so the JSON key is exactly "face"; renaming this field changes the wire
	 * format.
	 */
	private int face;
	@SerializedName("finance_intro")
	private String financeIntro;
	@SerializedName("finance_score")
	private int financeScore;
	@SerializedName("from_uid")
	private String fromUid;
	private String id;
	private String image;
	private String intro;
	@SerializedName("job_intro")
	private String jobIntro;
	@SerializedName("job_score")
	private int jobScore;
	private String keyword;
	@SerializedName("love_intro")
	private String loveIntro;
	@SerializedName("love_score")
	private int loveScore;
	private String name;
	/**
	 * Stored as int, unlike the String ids around it; an absent key leaves it at 0.
	 */
	@SerializedName("room_id")
	private int roomId;
	@SerializedName("sign_days")
	private int signDays;
	/**
	 * Null when the response has no "teacher" object, even if teacher_id is present; callers
	 * should check both.
	 */
	private TeacherBean teacher;
	@SerializedName("teacher_id")
	private String teacherId;
	/**
	 * Taken as sent; nothing here adds up the finance, job and love scores, so it may differ from
	 * their sum.
	 */
	@SerializedName("total_score")
	private int totalScore;

	public int getFace() {
		return face;
	}

	public String getFinanceIntro() {
		return financeIntro;
	}

	public int getFinanceScore() {
		return financeScore;
	}

	public String getFromUid() {
		return fromUid;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getIntro() {
		return intro;
	}

	public String getJobIntro() {
		return jobIntro;
	}

	public int getJobScore() {
		return jobScore;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getLoveIntro() {
		return loveIntro;
	}

	public int getLoveScore() {
		return loveScore;
	}

	public String getName() {
		return name;
	}

	public int getRoomId() {
		return roomId;
	}

	public int getSignDays() {
		return signDays;
	}

	public TeacherBean getTeacher() {
		return teacher;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public void setFace(int face) {
		this.face = face;
	}

	public void setFinanceIntro(String financeIntro) {
		this.financeIntro = financeIntro;
	}

	public void setFinanceScore(int financeScore) {
		this.financeScore = financeScore;
	}

	public void setFromUid(String fromUid) {
		this.fromUid = fromUid;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setJobIntro(String jobIntro) {
		this.jobIntro = jobIntro;
	}

	public void setJobScore(int jobScore) {
		this.jobScore = jobScore;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLoveIntro(String loveIntro) {
		this.loveIntro = loveIntro;
	}

	public void setLoveScore(int loveScore) {
		this.loveScore = loveScore;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public void setSignDays(int signDays) {
		this.signDays = signDays;
	}

	public void setTeacher(TeacherBean teacher) {
		this.teacher = teacher;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	/**
	 * Static nested class, so it needs no enclosing TarotSignInModel instance to be created during
	 * parsing.
	 */
	public static class TeacherBean implements Serializable {

		private String uid;

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}
	}
}
