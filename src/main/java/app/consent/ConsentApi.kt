/*
 * Declares two Retrofit suspend endpoints: a GET that loads the consent event and a bodiless POST
 * that records participation, both wrapped in DataResponse.
 */
package app.consent

import com.lorvarix.library.data.remote.response.DataResponse
import consent.event.ConsentEventContentResponse
import consent.event.EventParticipateResponse
import retrofit2.http.GET
import retrofit2.http.POST

interface ConsentApi {

    @GET("consents/event")
    suspend fun consentEvent(): DataResponse<ConsentEventContentResponse>

    @POST("consents/participate")
    suspend fun participate(): DataResponse<EventParticipateResponse>
}
