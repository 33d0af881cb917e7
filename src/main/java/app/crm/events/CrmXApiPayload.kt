package app.crm.events

import com.lorvarix.library.data.remote.xapi.dto.XApiData

/**
 * CRM 이벤트를 변환한 xAPI 전송 페이로드.
 */
internal data class CrmXApiPayload(
    val hmac: String,
    val timestamp: String,
    val data: XApiData
)
