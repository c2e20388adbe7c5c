package com.lanvovo.dashi.livestream.model;

import com.lanvovo.dashi.livestream.enums.PKInfoTypeEnum;

import java.io.Serializable;

/**
 * What the PK info dialog shows: the other teacher, whether it is the running PK's info or an
 * invitation, and the state of the other side's microphone.
 */
public class PKInfoModel implements Serializable {

    private static final long serialVersionUID = -6034946434208790125L;

    private TeacherInfoModel teacherInfoModel;
    private PKInfoTypeEnum typeEnum;
    private boolean pkTargetMicEnable;

    public TeacherInfoModel getTeacherInfoModel() {
        return teacherInfoModel;
    }

    public void setTeacherInfoModel(TeacherInfoModel teacherInfoModel) {
        this.teacherInfoModel = teacherInfoModel;
    }

    public PKInfoTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(PKInfoTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    public boolean isPKTargetMicEnable() {
        return pkTargetMicEnable;
    }

    public void setPKTargetMicEnable(boolean pkTargetMicEnable) {
        this.pkTargetMicEnable = pkTargetMicEnable;
    }
}
