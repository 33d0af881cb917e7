/*
 * Declares the Retrofit suspend POST calls for log records. Each call sends the HMAC and timestamp
 * as headers, the topic as a path segment, and the XApiRequest as the body.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface KafkaLogApi: XApiService {
    /**
     * Only SendViewPointLog among these senders calls this view-point path; the others use
     * postRequest.
     */
    @POST("kafka/view-point-log/{topic}")
    override suspend fun sendRequest(
        @Header("Auth-Token-Key") hmac: String,
        @Header("Timestamp") timestamp: String,
        @Path("topic") topic: String,
        @Body request: XApiRequest,
    )

    @POST("kafka/x-api-log/{topic}")
    override suspend fun postRequest(
        @Header("Auth-Token-Key") hmac: String,
        @Header("Timestamp") timestamp: String,
        @Path("topic") topic: String,
        @Body request: XApiRequest,
    )
}
