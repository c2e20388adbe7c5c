/*
 * Gson-mapped report-tag data: a title plus a list of tags, each with an integer id and a name.
 * Only fields marked @Expose take part when the Gson instance honours that annotation, and the
 * JSON key "content" fills the tags list. Setters return the object itself, so values can be set
 * in one chained expression.
 */
package com.lanvovo.dashi.association.chat.report.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportTagModel implements Serializable {

    private static final long serialVersionUID = -544806655931985418L;

    /**
     * One selectable tag read from each element of the "content" array.
     */
    public static class ListModel implements Serializable{
        private static final long serialVersionUID = -7145419256661841171L;

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ListModel setId(int id) {
            this.id = id;
            return this;
        }

        public ListModel setName(String name) {
            this.name = name;
            return this;
        }

    }


    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Maps to the "content" key, not "tags", so the JSON name must stay as annotated.
     */
    @Expose
    @SerializedName("content")
    private List<ListModel> tags;

    public List<ListModel> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the given list as is; null is accepted and getTags then returns null.
     */
    public ReportTagModel setTags(List<ListModel> tags) {
        this.tags = tags;
        return this;
    }

    public ReportTagModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
