/*
 * Plain holder for one recording slice; path and name start empty rather than null.
 */
package com.talvavan.fmrecord.model;

import java.io.Serializable;

/**
 * 录音切片文件的model
 */
public class RecordSliceItemModel implements Serializable {
    public String recordId;
    public String recordFilePath = "";
    public String recordFileName = "";
    public int recordDuration;
}
