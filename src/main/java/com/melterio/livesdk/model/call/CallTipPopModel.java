package com.melterio.livesdk.model.call;

import com.melterio.livesdk.model.im.IMCallTipsPopModel;

/**
 * The call tips popup (/v1/voc/tip_popup): the same content as the IM call_tips_pop message.
 */
public class CallTipPopModel extends IMCallTipsPopModel {
}
