/*
 * Extends the person payload with a question addressed to a teacher: teacher uid, a public flag,
 * supplementary question text, uploaded images and a vip id. The constructor passes null for the
 * inherited id, so that key is left out of Gson's output unless setId is called later. All
 * superclass fields are serialized alongside these.
 */
package com.lanvovo.dashi.service.pay;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;

import java.util.List;

public class NormalQuestionServerModel extends FastTestServerModel {
	private static final long serialVersionUID = -1892046250779764527L;

	@SerializedName(value = "teacher_uid")
	private String teacherUid;// 老师id
	@SerializedName(value = "is_public")
	private int isPublic;
	private String ask;// 问题补充
	private List<Images> images;// 上传的图片
	/**
	 * No annotation, so the key is camelCase "vipId", unlike the snake_case keys around it.
	 */
	private String vipId;

	public NormalQuestionServerModel(String teacherUid, int isPublic, String ask, List<Images> images, String messId, String userName, int gender, String birthday, long birTimeStamp, String hours, int isCalendar, String province, String city, String vipId) {
		super(null, messId, userName, gender, birthday, birTimeStamp, hours, isCalendar, province, city);
		this.teacherUid = teacherUid;
		this.isPublic = isPublic;
		this.ask = ask;
		this.images = images;
		this.vipId = vipId;
	}

	public String getAsk() {
		return ask;
	}

	public List<Images> getImages() {
		return images;
	}

	public String getTeacherUid() {
		return teacherUid;
	}

	public String getVipId() {
		return vipId;
	}

	/**
	 * Returns the raw int flag, not a boolean, despite the name.
	 */
	public int isPublic() {
		return isPublic;
	}

	public NormalQuestionServerModel setAsk(String ask) {
		this.ask = ask;
		return this;
	}

	public NormalQuestionServerModel setImages(List<Images> images) {
		this.images = images;
		return this;
	}

	public NormalQuestionServerModel setPublic(int aPublic) {
		isPublic = aPublic;
		return this;
	}

	public NormalQuestionServerModel setTeacherUid(String teacherUid) {
		this.teacherUid = teacherUid;
		return this;
	}

	/**
	 * The declared return type is the superclass, so a chain continuing after this call sees only
	 * FastTestServerModel setters unless it casts.
	 */
	public FastTestServerModel setVipId(String vipId) {
		this.vipId = vipId;
		return this;
	}
}
