package com.milavia.sdk.events

import com.milavia.sdk.events.models.EventBatch
import com.milavia.sdk.events.models.EventBatchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service interface for sending event batches.
 * Handles communication with the batch event endpoint.
 */
internal interface EventBatchApiService {
    
    /**
     * Send a batch of events to the server.
     * 
     * @param batch The event batch to send
     * @return Response containing the batch submission result
     */
    @POST("v1/api/sdk/event/batch")
    suspend fun sendEventBatch(
        @Body batch: EventBatch
    ): Response<EventBatchResponse>
}
