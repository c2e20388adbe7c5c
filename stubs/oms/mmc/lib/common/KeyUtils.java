// Stands in for the maker's oms.mmc.lib.common.KeyUtils: a stable key (MD5 hex) for a URL, used to name cached resources.
package oms.mmc.lib.common;

import oms.mmc.encryption.Md5Util;

public class KeyUtils {
    public static String fromUrl(String url) {
        return Md5Util.stringMd5(String.valueOf(url));
    }
}
