/*
 * Contract for building a file name from a prefix and a suffix.
 */
package com.lanvovo.dashi.mediaplayer;

public interface FileNameGenerator {

    /**
     * 根据前缀和后缀生成文件名
     */
    String generateFileName(String prefix, String suffix);
}
