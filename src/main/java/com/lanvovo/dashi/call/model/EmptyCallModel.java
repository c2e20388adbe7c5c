package com.lanvovo.dashi.call.model;

import java.io.Serializable;

/**
 * The "no call records yet" row shown above the teacher list.
 */
public class EmptyCallModel implements Serializable {
}
