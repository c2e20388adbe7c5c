package oms.mmc.util;

import android.os.Environment;

/**
 * 应用在外部存储上的目录
 */
public class StoragePaths {
    /** 录音文件目录 */
    public static final String RECORD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/oms/record/";
}
