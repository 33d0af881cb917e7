/*
 * Lists the push notification consent changes a request can carry, daytime and night.
 */
package com.lorvarix.api.common.model

/**
 * Push 알림 요청용
 */
enum class PushAgreementRequestType {
    DAYTIME_ON,
    DAYTIME_OFF,
    DAYTIME_OFF_WITH_NIGHT_OFF,
    NIGHT_ON,
    NIGHT_ON_WITH_DAYTIME_ON,
    NIGHT_OFF,
    NIGHT_OFF_WITH_DAYTIME_OFF
}
