/*
 * Holds one string that can be replaced; the setter returns the same object so calls can be
 * chained.
 */
package app.text;

public class MutableText {
    private String value;

    public MutableText(String v) {
        this.value = v;
    }

    public String getValue() {

        return this.value;
    }

    /**
     * Overwrites the value and returns this instance, not a copy, so earlier holders see the
     * change.
     */
    public MutableText setValue(String newValue) {
        this.value = newValue;

        return this;
    }

}
