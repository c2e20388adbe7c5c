/*
 * Holds the string key flower_uid and one shared instance; the private constructor stops any other
 * instance being made.
 */
package app.keys;

import org.jetbrains.annotations.NotNull;

public final class FlowerKeys {
    @NotNull
    public static final String flowerUidKey = "flower_uid";
    @NotNull
    public static final FlowerKeys instance = new FlowerKeys();

    private FlowerKeys() {
    }
}
