package com.lanvovo.dashi.topic.follow.teacherlist;

/**
 * Desc: 用来展示更换查看标题的 item holder
 */
public class TitleChangeItem {
	// no any logic fields
}
