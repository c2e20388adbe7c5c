/*
 * Reports a service-selection statistics event with the teacher id and service id through the
 * StatisticsReporter helpers.
 */
package com.lanvovo.dashi.consultservice;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.HashMap;

public class ServiceSelectTracker extends StatisticsReporter {
	/**
	 * 选中服务
	 *
	 * @param context 上下文
	 * @param teacher 教师id
	 * @param server  服务id
	 */
	public static void trackServiceSelect(Context context, String teacher, String server) {
		HashMap<String, String> paraMap = createParamsMapWithCapacity(3);
		paraMap.put("t_uid", teacher);
		paraMap.put("server_id", server);
		// The same service id goes under two keys, which fills the three-entry capacity.
		paraMap.put("service_id", server);
		reportEventWithContextAndParams(context, "v154_teacher_service_select_service", "大师页-选中服务", paraMap);
	}
}
