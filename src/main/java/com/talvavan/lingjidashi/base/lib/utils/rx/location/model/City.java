package com.talvavan.lingjidashi.base.lib.utils.rx.location.model;

/**
 * A city of the region lists in the assets.
 */
public class City extends NamedItem {
}
