/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvovo.dashi.mediaplayer;

public final class MediaPlayerUtils {
}
