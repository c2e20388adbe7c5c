package com.talvavan.mine.livelist.model;

import java.io.Serializable;

/**
 * The answer to a live application: the application's id and the message to show.
 */
public class ApplyResult implements Serializable {
    public String id;
    public String msg;
}
