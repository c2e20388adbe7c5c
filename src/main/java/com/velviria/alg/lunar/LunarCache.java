package com.velviria.alg.lunar;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for caching the Lunar data as Java Object.
 *
 */
public class LunarCache {
	/**
	 * Both maps are static, so one cache is shared process-wide; clearCaches empties both
	 * together.
	 */
	protected static HashMap<Long,Lunar> lunarByTimestamp = new HashMap<Long,Lunar>();
	protected static Map<String,Long> timestampByKey = new HashMap<String,Long>();

	/**
	 * 缓存清除
	 * */
	public static void clearCaches(){
		lunarByTimestamp.clear();
		timestampByKey.clear();
	}

}
