package com.talvavan.lingjidashi.base.lib.view.bottomsheet.model;

import java.io.Serializable;

/**
 * The thin divider between operation rows; only its type tells it apart.
 */
public class SmallDividerModel implements Serializable {
}
