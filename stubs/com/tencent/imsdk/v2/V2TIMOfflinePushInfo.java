// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMOfflinePushInfo: no offline push here; callers pass null.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
