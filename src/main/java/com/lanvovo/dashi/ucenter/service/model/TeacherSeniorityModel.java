/*
 * Holds a teacher's seniority profile read from or written to JSON with Gson: each field is tied
 * to a snake_case key through @SerializedName, and three nested static classes describe the
 * entries of the experience, predict-example and service-cooperation lists. Keys absent from the
 * JSON leave their fields at Java defaults, which is null for strings and lists and 0 for status.
 * Every class implements Serializable, so the whole object tree can be Java-serialized as long as
 * each list element stays Serializable. Getters return the stored references, so a caller that
 * edits a returned list changes this object too.
 */
package com.lanvovo.dashi.ucenter.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeacherSeniorityModel implements Serializable {


    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 7451943056381567775L;
    @SerializedName("id")
    private String id;
    @SerializedName("teacher_uid")
    private String teacherUid;
    @SerializedName("answers")
    private String answers;
    /**
     * An int cannot be null, so a missing status key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("tag_icon")
    private String tagIcon;
    /**
     * Null, not empty, when the JSON has no experience key, so callers must check before
     * iterating.
     */
    @SerializedName("experience")
    private List<ExperienceModel> experience;
    /**
     * Same null rule as experience when the key is absent.
     */
    @SerializedName("predict_examples")
    private List<PredictExamplesModel> predictExamples;
    @SerializedName("service_coperation_project")
    private List<ServiceCoperationProjectModel> serviceCoperationProject;

    public String getAnswers() {
        return answers;
    }

    public List<ExperienceModel> getExperience() {
        return experience;
    }

    public String getId() {
        return id;
    }

    public List<PredictExamplesModel> getPredictExamples() {
        return predictExamples;
    }

    public List<ServiceCoperationProjectModel> getServiceCoperationProject() {
        return serviceCoperationProject;
    }

    public int getStatus() {
        return status;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTeacherUid() {
        return teacherUid;
    }


    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setExperience(List<ExperienceModel> experience) {
        this.experience = experience;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPredictExamples(List<PredictExamplesModel> predictExamples) {
        this.predictExamples = predictExamples;
    }

    public void setServiceCoperationProject(List<ServiceCoperationProjectModel> serviceCoperationProject) {
        this.serviceCoperationProject = serviceCoperationProject;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Unlike the other setters this returns this, so calls can be chained.
     */
    public TeacherSeniorityModel setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
        return this;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    /**
     * One predict-example entry; the duration stays the raw JSON string and is not parsed here.
     */
    public static class PredictExamplesModel implements Serializable {


        private static final long serialVersionUID = -6622809824828266370L;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("server_predict_duration")
        private String serverPredictDuration;

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public String getServerPredictDuration() {
            return serverPredictDuration;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setServerPredictDuration(String serverPredictDuration) {
            this.serverPredictDuration = serverPredictDuration;
        }
    }

    /**
     * One service-cooperation entry: a logo reference and a name, both kept as plain strings.
     */
    public static class ServiceCoperationProjectModel implements Serializable {


        private static final long serialVersionUID = -7461545145774210691L;
        @SerializedName("logo")
        private String logo;
        @SerializedName("name")
        private String name;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * One experience entry with a title, text content and a list of image strings.
     */
    public static class ExperienceModel implements Serializable {

        private static final long serialVersionUID = -8936221768482546989L;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * Null when the entry has no images key; each element is stored as given in the JSON.
         */
        @SerializedName("images")
        private List<String> images;

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }


}
