/*
 * Holds the cover background choices for a live room: background images and texts, each with a
 * selection flag, plus a synthesis_image value kept as a raw Gson JsonElement. JsonElement does
 * not implement Serializable, so the class declares its Java serialized form itself.
 * serialPersistentFields lists that form, writeObject stores the element as its JSON text, and
 * readObject parses that text back. The nested item classes are plain Serializable beans.
 */
package com.talvavan.mine.livelist.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;

/**
 * 直播间封面背景Model
 */
public class LiveBackgroundModel implements Serializable {
    @SerializedName("background_image")
    private List<LiveBackgroundImage> backgroundImage;
    @SerializedName("synthesis_image")
    private JsonElement synthesisImage;
    @SerializedName("text")
    private List<LiveBackgroundText> text;

    public List<LiveBackgroundImage> getBackgroundImage() {
        return backgroundImage;
    }

    public JsonElement getSynthesisImage() {
        return synthesisImage;
    }

    public List<LiveBackgroundText> getText() {
        return text;
    }

    public void setBackgroundImage(List<LiveBackgroundImage> backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setSynthesisImage(JsonElement synthesisImage) {
        this.synthesisImage = synthesisImage;
    }

    public void setText(List<LiveBackgroundText> text) {
        this.text = text;
    }

    /**
     * Declares the stream form; synthesisImage is stored as a String, and the three names must
     * match the put and get calls below.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("backgroundImage", List.class),
            new ObjectStreamField("synthesisImage", String.class),
            new ObjectStreamField("text", List.class)
    };

    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("backgroundImage", backgroundImage);
        // toString yields the element's JSON text; for example an object with one key url and
        // value a is written as that JSON string, and null stays null.
        fields.put("synthesisImage", synthesisImage == null ? null : synthesisImage.toString());
        fields.put("text", text);
        out.writeFields();
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        // fields.get returns the default null when the stream lacks the field.
        backgroundImage = (List<LiveBackgroundImage>) fields.get("backgroundImage", null);
        String synthesis = (String) fields.get("synthesisImage", null);
        // Parsing the stored text rebuilds an equivalent JsonElement, so a round trip keeps the
        // same JSON content.
        synthesisImage = synthesis == null ? null : new JsonParser().parse(synthesis);
        text = (List<LiveBackgroundText>) fields.get("text", null);
    }

    /**
     * One background choice; selected has no JSON key name and starts false until the client sets
     * it.
     */
    public static class LiveBackgroundImage implements Serializable {
        @SerializedName("background_image")
        private String image;
        @SerializedName("background_id")
        private int backgroundId;
        private boolean selected;

        public int getBackgroundId() {
            return backgroundId;
        }

        public String getImage() {
            return image;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * One text choice, mapped like LiveBackgroundImage, with its own selection flag.
     */
    public static class LiveBackgroundText implements Serializable {
        @SerializedName("text")
        private String text;
        @SerializedName("text_id")
        private int textId;
        private boolean selected;

        public String getText() {
            return text;
        }

        public int getTextId() {
            return textId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextId(int textId) {
            this.textId = textId;
        }
    }
}
