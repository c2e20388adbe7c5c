/*
 * Gathers a teacher's experience entries, company entries, case entries and a service number text
 * into one Serializable holder whose setters chain. The lists and the text start empty rather than
 * null, so readers can iterate or compare without a null check until a setter passes null.
 */
package com.talvavan.mine.infomation.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QualificationsModel implements Serializable {

    /**
     * Getters hand back these stored lists themselves, so adding to a returned list changes this
     * model.
     */
    private List<ExperienceModel> experienceList = new ArrayList<>();

    private List<CompanyModel.ListModel> companyList = new ArrayList<>();

    private List<ProjectModel.ListModel> projectList = new ArrayList<>();

    private String serviceNum = "";

    public List<CompanyModel.ListModel> getCompanyList() {
        return companyList;
    }

    public List<ExperienceModel> getExperienceList() {
        return experienceList;
    }

    public List<ProjectModel.ListModel> getProjectList() {
        return projectList;
    }

    public String getServiceNum() {
        return serviceNum;
    }

    public QualificationsModel setCompanyList(List<CompanyModel.ListModel> companyList) {
        this.companyList = companyList;
        return this;
    }

    public QualificationsModel setExperienceList(List<ExperienceModel> experienceList) {
        this.experienceList = experienceList;
        return this;
    }

    public QualificationsModel setProjectList(List<ProjectModel.ListModel> projectList) {
        this.projectList = projectList;
        return this;
    }

    public QualificationsModel setServiceNum(String serviceNum) {
        this.serviceNum = serviceNum;
        return this;
    }
}
