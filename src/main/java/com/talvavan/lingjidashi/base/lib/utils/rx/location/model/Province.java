package com.talvavan.lingjidashi.base.lib.utils.rx.location.model;

/**
 * A province of the region lists in the assets.
 */
public class Province extends NamedItem {
}
