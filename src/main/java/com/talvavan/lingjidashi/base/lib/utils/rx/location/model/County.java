package com.talvavan.lingjidashi.base.lib.utils.rx.location.model;

/**
 * A county of the region lists in the assets.
 */
public class County extends NamedItem {
}
