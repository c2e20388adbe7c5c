/*
 * Maps one dispatch entry from JSON with Gson on top of ActionModel, keeping a type, two flags, a
 * code string and a raw data payload. The payload stays a JsonElement so callers parse it later,
 * and the nested static classes give one shape for it, from DataInfoModel down through DataModel
 * and ListBean to ActionChild and DestBean. ListBean and DestBean hold JsonElement fields, which
 * Gson does not make Serializable, so they write their Java serialized form by hand: each element
 * is stored as its JSON text and parsed back on read.
 */
package com.lanvovo.dashi.home.dialog.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;

public class DispatchModel extends ActionModel {

    /**
     * 活动的类型
     */
    public static final String TYPE_ACTIVITY = "activity";
    /**
     * 活动的类型2
     */
    public static final String TYPE_ACTIVITY_2 = "activity_2";
    /**
     * 新人大礼包
     */
    public static final String TYPE_NEWCOMER_GIFT = "newcomer_gift";
    public static final String TYPE_TAROT_FREE = "tarot_free";
    public static final String TYPE_TAROT_FAN_LI = "tarot_fanli";
    public static final String TYPE_TAROT = "tarot";
    public static final String TYPE_CODE = "code_user";
    public static final String TYPE_XI_FEN = "xifen";

    public static final String TYPE_COURSE = "course";
    public static final String TYPE_TAGS = "tags";


    @Expose
    @SerializedName("is_code_user")
    private boolean isCode;

    /**
     * Read from dispatcher_type and returned by the getType override, so code working with
     * ActionModel sees this value.
     */
    @Expose
    @SerializedName(value = "dispatcher_type")
    private String type;

    @Expose
    @SerializedName(value = "is_guide")
    private boolean isGuide;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Left as a raw JsonElement so the caller decides how to parse it.
     */
    @Expose
    @SerializedName("data")
    private JsonElement data;


    private static final long serialVersionUID = 890973405377361147L;

    /**
     * Overloaded setter: a boolean argument sets the isCode flag and a String sets the code text,
     * so the argument's type decides which field changes.
     */
    public void setCode(boolean code) {
        isCode = code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public JsonElement getData() {
        return data;
    }

    /**
     * Overrides ActionModel so the value comes from this class's own dispatcher_type field.
     */
    @Override
    public String getType() {
        return type;
    }

    public boolean isCode() {
        return isCode;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }


    public static class DataInfoModel implements Serializable {
        private static final long serialVersionUID = -6156993087137427780L;
        private DataModel list;

        public DataModel getList() {
            return list;
        }

        public void setList(DataModel list) {
            this.list = list;
        }
    }


    public static class DataModel implements Serializable {

        private static final long serialVersionUID = 7671085168002563062L;
        private String desc;

        /**
         * Only list has an explicit key here; desc and title rely on the Gson naming policy.
         */
        @SerializedName("list")
        private List<ListBean> list;
        private String title;

        public String getDesc() {
            return desc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ListBean implements Serializable {
            private static final long serialVersionUID = 5614659776802410215L;
            /**
             * Declaring serialPersistentFields replaces the default set of serialized fields, and
             * its names must match those used in writeObject and readObject; actioncontentJson has
             * no Java field of its own and exists only in the stream.
             */
            private static final ObjectStreamField[] serialPersistentFields = {
                    new ObjectStreamField("action", String.class),
                    new ObjectStreamField("child", ActionChild.class),
                    new ObjectStreamField("image", String.class),
                    new ObjectStreamField("actioncontentJson", String.class)
            };

            /**
             * Writes each field by name through PutField; child is handed on to ActionChild's
             * default serialization.
             */
            private void writeObject(ObjectOutputStream out) throws IOException {
                ObjectOutputStream.PutField fields = out.putFields();
                fields.put("action", action);
                fields.put("child", child);
                fields.put("image", image);
                // A null element stays null; otherwise its JSON text is stored, so an object with
                // key id and value 1 becomes the string {"id":1}.
                fields.put("actioncontentJson", actioncontent == null ? null : actioncontent.toString());
                out.writeFields();
            }

            private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                ObjectInputStream.GetField fields = in.readFields();
                // GetField.get returns the given default of null when the stream lacks that field,
                // so data written before a field existed reads back as null.
                action = (String) fields.get("action", null);
                child = (ActionChild) fields.get("child", null);
                image = (String) fields.get("image", null);
                String json = (String) fields.get("actioncontentJson", null);
                // Parsing the stored text rebuilds an equal JsonElement; text that is not valid
                // JSON makes the Gson parser throw a JsonParseException instead of returning.
                actioncontent = json == null ? null : new JsonParser().parse(json);
            }
            @SerializedName("action")
            private String action;
            @SerializedName("actioncontent")
            private JsonElement actioncontent;
            @SerializedName("child")
            private ActionChild child;
            @SerializedName("image")
            private String image;

            public String getAction() {
                return action;
            }

            public JsonElement getActioncontent() {
                return actioncontent;
            }

            public ActionChild getChild() {
                return child;
            }

            public String getImage() {
                return image;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setActioncontent(JsonElement actioncontent) {
                this.actioncontent = actioncontent;
            }

            public void setChild(ActionChild child) {
                this.child = child;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * Uses default Java serialization; the DestBean elements in its list go through
             * DestBean's own writeObject.
             */
            public static class ActionChild implements Serializable {
                private static final long serialVersionUID = 9119427590654394060L;
                @SerializedName("desc")
                private String desc;
                @SerializedName("title")
                private String title;
                @SerializedName("list")
                private List< DestBean > list;

                public String getDesc() {
                    return desc;
                }

                public List<DestBean> getList() {
                    return list;
                }

                public String getTitle() {
                    return title;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setList(List<DestBean> list) {
                    this.list = list;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public static class DestBean implements Serializable {
                    private static final long serialVersionUID = -5132391553774178645L;
                    /**
                     * Same scheme as ListBean without the child field: actioncontent travels as
                     * JSON text under actioncontentJson.
                     */
                    private static final ObjectStreamField[] serialPersistentFields = {
                            new ObjectStreamField("action", String.class),
                            new ObjectStreamField("image", String.class),
                            new ObjectStreamField("actioncontentJson", String.class)
                    };

                    private void writeObject(ObjectOutputStream out) throws IOException {
                        ObjectOutputStream.PutField fields = out.putFields();
                        fields.put("action", action);
                        fields.put("image", image);
                        fields.put("actioncontentJson", actioncontent == null ? null : actioncontent.toString());
                        out.writeFields();
                    }

                    /**
                     * Must read the same names that are written above; asking GetField for a name
                     * not declared in serialPersistentFields throws IllegalArgumentException.
                     */
                    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
                        ObjectInputStream.GetField fields = in.readFields();
                        action = (String) fields.get("action", null);
                        image = (String) fields.get("image", null);
                        String json = (String) fields.get("actioncontentJson", null);
                        // A null string, written for a null element, restores null rather than a
                        // JSON null element.
                        actioncontent = json == null ? null : new JsonParser().parse(json);
                    }
                    @SerializedName("action")
                    private String action;
                    @SerializedName("actioncontent")
                    private JsonElement actioncontent;
                    @SerializedName("image")
                    private String image;

                    public String getAction() {
                        return action;
                    }

                    public JsonElement getActioncontent() {
                        return actioncontent;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public void setActioncontent(JsonElement actioncontent) {
                        this.actioncontent = actioncontent;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }
                }
            }
        }
    }
}
