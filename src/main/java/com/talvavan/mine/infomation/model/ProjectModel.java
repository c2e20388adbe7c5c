/*
 * Holds a list of case entries, each a description, a name and a duration string with its own edit
 * flag, under an outer edit flag.
 */
package com.talvavan.mine.infomation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProjectModel extends EditableBase {
    private List<ListModel> projectList;

    public List<ListModel> getProjectList() {
        return projectList;
    }

    public ProjectModel setProjectList(List<ListModel> projectList) {
        this.projectList = projectList;
        return this;
    }

    /**
     * Only this nested type is Serializable, so after Java deserialization canEdit is reset to
     * true rather than read back.
     */
    public static class ListModel extends EditableBase implements Serializable {

        private static final long serialVersionUID = -1912781984722478964L;
        @SerializedName("description")
        private String projectDescribe;
        @SerializedName("name")
        private String projectName;

        /**
         * Starts as "48"; when Gson builds the entry through its implicit no-arg constructor and
         * the JSON has no server_predict_duration key, that default stays.
         */
        @SerializedName(value = "server_predict_duration")
        private String duration = "48";
        public String getDuration() {
            return duration;
        }

        public String getProjectDescribe() {
            return projectDescribe;
        }

        public String getProjectName() {
            return projectName;
        }

        /**
         * Returns nothing, unlike the other setters here, so it cannot be chained.
         */
        public void setDuration(String duration) {
            this.duration = duration;
        }

        public ListModel setProjectDescribe(String projectDescribe) {
            this.projectDescribe = projectDescribe;
            return this;
        }

        public ListModel setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }
    }
}
