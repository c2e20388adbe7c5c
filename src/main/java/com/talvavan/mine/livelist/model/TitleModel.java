package com.talvavan.mine.livelist.model;

import java.io.Serializable;
import java.util.List;

/**
 * The suggested live titles that the apply page draws a random one from.
 */
public class TitleModel implements Serializable {
    public List<String> titles;
}
