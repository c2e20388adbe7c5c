package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The teacher's quick-reply phrases (teacher_phrase_list).
 */
public class PhraseListModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("list")
    private java.util.List<PhraseItemModel> list;

    public java.util.List<PhraseItemModel> getList() {
        return list;
    }

    public static class PhraseItemModel implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        private int id;
        @SerializedName("text")
        private String text;
        @SerializedName("is_system")
        private boolean system;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public boolean isSystem() {
            return system;
        }
    }
}
