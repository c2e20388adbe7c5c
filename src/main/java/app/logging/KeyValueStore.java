/*
 * Contract for a string-to-string store with single and bulk puts, lookup, removal, clearing and a
 * Map view.
 */
package app.logging;

import java.util.Map;

public interface KeyValueStore {
    public void put(String key, String value);

    public Map<String, String> asMap();

    public void putAll(Map<String, String> v);

    public void clear();

    public String get(String key);
    public void remove(String key);

}
