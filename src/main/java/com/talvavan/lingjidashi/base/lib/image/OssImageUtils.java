/*
 * Appends an image-processing query to a path; the constants are its operation keys.
 */
package com.talvavan.lingjidashi.base.lib.image;

import java.util.Map;

public class OssImageUtils {
    //尺寸
    public static final String RESIZE = "resize";

    //生成圆形图
    public static final String CIRCLE = "circle";

    //格式
    public static final String FORMAT = "format";

    /**
     * A path a.jpg with resize mapped to w_100 gives a.jpg?x-oss-process=image/resize,w_100. A
     * null or empty map returns the path unchanged, and values are appended unencoded in map
     * iteration order.
     */
    public static String appendOssProcess(String path, Map<String, String> params) {
        if (params == null || params.size() <= 0) return path;
        StringBuilder builder = new StringBuilder(path).append("?x-oss-process=image");
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.append("/").append(key).append(",").append(value);
        }

        return builder.toString();
    }

}
