// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMElem: a message element; elements chain through nextElem.
package com.tencent.imsdk.v2;

import java.util.Base64;

import com.google.gson.JsonObject;

public class V2TIMElem {
    private V2TIMElem nextElem;

    public V2TIMElem getNextElem() {
        return nextElem;
    }

    /** Appends the element at the end of this element's chain. */
    public void appendElem(V2TIMElem elem) {
        V2TIMElem last = this;
        while (last.nextElem != null) {
            last = last.nextElem;
        }
        last.nextElem = elem;
    }

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /** The element as the stand-in server's IM store keeps it. */
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (this instanceof V2TIMTextElem) {
            json.addProperty("type", "text");
            json.addProperty("text", ((V2TIMTextElem) this).getText());
        } else if (this instanceof V2TIMCustomElem) {
            V2TIMCustomElem custom = (V2TIMCustomElem) this;
            json.addProperty("type", "custom");
            json.addProperty("data", custom.getData() == null ? "" : Base64.getEncoder().encodeToString(custom.getData()));
            json.addProperty("description", custom.getDescription());
            json.addProperty("extension", custom.getExtension() == null ? "" : Base64.getEncoder().encodeToString(custom.getExtension()));
        } else if (this instanceof V2TIMImageElem) {
            V2TIMImageElem.V2TIMImage image = ((V2TIMImageElem) this).getImageList().get(0);
            json.addProperty("type", "image");
            json.addProperty("uuid", image.getUUID());
            json.addProperty("url", image.getUrl());
            json.addProperty("size", image.getSize());
            json.addProperty("width", image.getWidth());
            json.addProperty("height", image.getHeight());
        } else if (this instanceof V2TIMSoundElem) {
            V2TIMSoundElem sound = (V2TIMSoundElem) this;
            json.addProperty("type", "sound");
            json.addProperty("uuid", sound.getUUID());
            json.addProperty("url", sound.url);
            json.addProperty("size", sound.getDataSize());
            json.addProperty("duration", sound.getDuration());
        }
        return json;
    }

    static V2TIMElem fromJson(JsonObject json) {
        String type = json.get("type").getAsString();
        switch (type) {
            case "text":
                V2TIMTextElem text = new V2TIMTextElem();
                text.setText(json.get("text").getAsString());
                return text;
            case "custom":
                V2TIMCustomElem custom = new V2TIMCustomElem();
                custom.setData(Base64.getDecoder().decode(json.get("data").getAsString()));
                custom.setDescription(json.has("description") && !json.get("description").isJsonNull() ? json.get("description").getAsString() : null);
                custom.setExtension(Base64.getDecoder().decode(json.has("extension") ? json.get("extension").getAsString() : ""));
                return custom;
            case "image":
                return new V2TIMImageElem(null, json.get("uuid").getAsString(), json.get("url").getAsString(),
                        json.get("size").getAsInt(), json.get("width").getAsInt(), json.get("height").getAsInt());
            case "sound":
                return new V2TIMSoundElem(null, json.get("uuid").getAsString(), json.get("url").getAsString(),
                        json.get("size").getAsInt(), json.get("duration").getAsInt());
            default:
                return new V2TIMElem();
        }
    }
}
