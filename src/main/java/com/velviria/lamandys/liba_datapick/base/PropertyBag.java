/*
 * Wraps an ArrayMap of string keys and values that subclasses fill and read; getProperties hands
 * out the live map, so changes made through it show up in the bag.
 */
package com.velviria.lamandys.liba_datapick.base;

import androidx.collection.ArrayMap;

/**
 * com.velviria.lamandys.liba_datapick.base
 */

public class PropertyBag {
    private ArrayMap<String, String> properties;

    public PropertyBag() {
        properties = new ArrayMap<>();
    }

    protected void clear() {
        properties.clear();
    }

    public ArrayMap<String, String> getProperties() {
        return properties;
    }

    protected String getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, String value) {
        properties.put(key, value);
    }
}
