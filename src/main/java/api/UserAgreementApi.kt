/*
 * Retrofit endpoint posting an agreement request for the user ID substituted into the path,
 * returning a DataResponse without payload.
 */
package api

import app.lanvono.LanvoNoAgreementRequest
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface UserAgreementApi
{
    @POST("user-agreement/{userId}")
    suspend fun fetchUserAgreement(
        @Path("userId") userId : Long,
        @Body request : LanvoNoAgreementRequest
    ) : DataResponse<Unit>
}
