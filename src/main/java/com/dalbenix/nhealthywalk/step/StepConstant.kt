/*
 * Holds one compile-time constant, the display name used for a notification channel.
 */
package com.dalbenix.nhealthywalk.step

object StepConstant {
    const val NOTIFICAION_CHANNEL_NAME = "计步服务"
}
