/*
 * Plain Serializable holder for a teacher's editable profile. It keeps the title, academic and
 * service text, the sign, and the id lists and parent id lists for academics and services, each as
 * a single string. The fields are public, so code can read or write them directly as well as
 * through the getters and setters. No Gson annotations are present, so Gson would map keys named
 * exactly as the fields.
 */
package com.talvavan.mine.main.model;

import java.io.Serializable;

/**
 * 老师基本信息
 */
public class TeacherModifyDataModel implements Serializable {
    //老师头衔
    public String title;
    //老师虚拟学历
    public String academic;
    //老师从事服务
    public String service;
    //老师个性签名
    public String sign;
    //老师擅长虚拟学历ID列表
    public String academicIdListStr;
    //学历父ID列表
    public String academicParentIdListStr;
    //老师擅长服务ID列表
    public String serviceIdListStr;
    //服务父Id
    public String serviceParentIdListStr;

    public String getAcademic() {
        return academic;
    }

    /**
     * Returned as stored; this class never splits or checks the id list string.
     */
    public String getAcademicIdListStr() {
        return academicIdListStr;
    }

    public String getAcademicParentIdListStr() {
        return academicParentIdListStr;
    }

    public String getService() {
        return service;
    }

    public String getServiceIdListStr() {
        return serviceIdListStr;
    }

    public String getServiceParentIdListStr() {
        return serviceParentIdListStr;
    }

    public String getSign() {
        return sign;
    }

    public String getTitle() {
        return title;
    }

    public void setAcademic(String academic) {
        this.academic = academic;
    }

    public void setAcademicIdListStr(String academicIdListStr) {
        this.academicIdListStr = academicIdListStr;
    }


    public void setAcademicParentIdListStr(String academicParentIdListStr) {
        this.academicParentIdListStr = academicParentIdListStr;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceIdListStr(String serviceIdListStr) {
        this.serviceIdListStr = serviceIdListStr;
    }


    public void setServiceParentIdListStr(String serviceParentIdListStr) {
        this.serviceParentIdListStr = serviceParentIdListStr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints all eight fields, with both id lists before both parent id lists, which is not the
     * declaration order. A null field prints inside the quotes, e.g. sign='null'.
     */
    @Override
    public String toString() {
        return "TeacherModifyDataModel{" +
                "title='" + title + '\'' +
                ", academic='" + academic + '\'' +
                ", service='" + service + '\'' +
                ", sign='" + sign + '\'' +
                ", academicIdListStr='" + academicIdListStr + '\'' +
                ", serviceIdListStr='" + serviceIdListStr + '\'' +
                ", academicParentIdListStr='" + academicParentIdListStr + '\'' +
                ", serviceParentIdListStr='" + serviceParentIdListStr + '\'' +
                '}';
    }
}
