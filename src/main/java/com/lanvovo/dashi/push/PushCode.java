/*
 * Receipt codes given to the push SDK's sendFeedbackMessage, one for arrival and one for click.
 */
package com.lanvovo.dashi.push;

public class  PushCode {

    /**
     * 上报推送回执时使用的 code
     */
    public static final int ARRIVED_CODE = 90001;

    public static final int CLICKED_CODE = 90002;

}
