/*
 * Models a notification payload made of func_type and global_type strings plus a data object
 * naming an id, an audio id and a type. DataModel is a static nested class, so its instances exist
 * without any outer object.
 */
package com.lanvovo.dashi.fm.live.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FMLiveJumpNotificationModel implements Serializable{

    private static final long serialVersionUID = 3831647687110836114L;

    @Expose
    @SerializedName("func_type")
    private String funcType;

    @Expose
    @SerializedName("global_type")
    private String globalType;

    @Expose
    private DataModel data;

    public String getFuncType() {
        return funcType;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public String getGlobalType() {
        return globalType;
    }

    public void setGlobalType(String globalType) {
        this.globalType = globalType;
    }

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }



    public static class DataModel implements Serializable{

        private static final long serialVersionUID = -146662372973831754L;

        /**
         * id and audio_id are both kept as strings, so no numeric conversion or validation happens
         * when the payload is read.
         */
        @Expose
        private String id;
        @Expose
        @SerializedName("audio_id")
        private String audioId;

        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
