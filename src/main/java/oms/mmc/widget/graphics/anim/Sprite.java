/*
 * Base of every drawable in the controller's sprite list. Subclasses implement draw. Each sprite
 * carries a name, empty by default and matched by findSprite, and an attribute map that is created
 * on first use.
 */
package oms.mmc.widget.graphics.anim;

import android.graphics.Canvas;

import java.util.HashMap;

public abstract class Sprite {
    private String name = "";
    private HashMap<String, Object> attributes;

    private HashMap<String, Object> getAttributes() {
        if (attributes == null) {
            attributes = new HashMap<String, Object>();
        }
        return attributes;
    }

    public <T> T getAttribute(String key) {
        return (T) getAttributes().get(key);
    }

    public <T> T getAttributeOrDefault(String key, T defaultValue) {
        // A key mapped to null counts as absent and yields the default.
        if (getAttribute(key) != null) {
            return (T) getAttribute(key);
        }
        return defaultValue;
    }

    public void putAttribute(String key, Object data) {
        getAttributes().put(key, data);
    }

    protected abstract void draw(Canvas canvas);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
