/*
 * Subclass of GlideImageLoader that adds and overrides nothing, inheriting all its behavior.
 */
package com.talvavan.teacherbase.image;

import mmc.image.GlideImageLoader;

public class GlideLoader extends GlideImageLoader {
}
