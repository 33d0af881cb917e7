package app.consent

import com.lorvarix.library.data.remote.response.DataResponse
import consent.event.ConsentEventContentResponse
import consent.event.EventParticipateResponse
import retrofit2.http.f
import retrofit2.http.o_2

/**
 * Retrofit service; both paths resolve against the client's base URL and suspend until the
 * response arrives.
 */
interface ConsentApi {

    @f("consents/event")
    suspend fun consentEvent(): DataResponse<ConsentEventContentResponse>

    @o_2("consents/participate")
    suspend fun participate(): DataResponse<EventParticipateResponse>
}
