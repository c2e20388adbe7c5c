package com.lanvovo.dashi.topic.follow.teacherlist;

/**
 * Desc: 底部关注所有按钮的 item
 */
public class FollowConfirmItem {
	// no any logic fields
}
