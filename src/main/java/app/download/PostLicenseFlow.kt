/*
 * Requests a download license for one episode as a cold flow. Each collection posts the episode,
 * download type, device id and platform with a Bearer token and emits a Result. Response data that
 * converts to an EpisodeLicense is emitted as Success. Missing or unconvertible data becomes a
 * PREPARING placeholder, while other response codes and thrown exceptions become Failure values.
 */
package app.download

import app.result.Failure
import comment.result.NetworkError
import app.result.Result
import app.result.Success
import com.lorvarix.library.data.remote.offline.OfflineRemoteApi
import com.lorvarix.library.data.remote.offline.model.LicenseRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import playback.EpisodeLicense
import app.logging.ListenerRegistry
import app.lorvarix.common.CommonUtils
import app.query.toLicenseEntity

class PostLicenseFlow(
    private val episodeId: Long,
    private val downloadType: String,
    private val deviceId: String,
    private val platform: String,
    private val downloadApi: OfflineRemoteApi,
    private val epBearer: String
) {
    /**
     * Nothing is sent until the flow is collected, and collecting it twice sends two requests.
     */
    operator fun invoke(): Flow<Result<EpisodeLicense>> = flow {
        try {
            val response = downloadApi.postLicense(
                "Bearer $epBearer",
                LicenseRequest(
                    episodeId,
                    downloadType,
                    deviceId,
                    platform
                )
            )
            if (response.isSuccess(response.code)) {
                // A conversion error is logged and treated like absent data, so it ends in the
                // placeholder rather than a Failure.
                val licenseEntity = try {
                    response.data?.toLicenseEntity()
                } catch (e: Exception) {
                    ListenerRegistry.sentinel.log(
                        message = "Download: Repository.postLicense FAILED - parse error: ${e.message}"
                    )
                    null
                }
                // The placeholder can be told apart by its empty licenseId and "PREPARING" status,
                // and all of its numeric fields are zero.
                if (licenseEntity != null) {
                    emit(Success(licenseEntity))
                } else {
                    // No license data yet: report a placeholder that is still being prepared
                    emit(Success(EpisodeLicense(
                        licenseId = "",
                        episodeId = episodeId,
                        contentId = 0,
                        encryptedCek = "",
                        signedUrl = "",
                        zipFileHash = "",
                        zipFileSize = 0,
                        imageCount = 0,
                        issuedAt = 0,
                        expiresAt = 0,
                        status = "PREPARING"
                    )))
                }
            } else {
                // Error codes go through CommonUtils.mapErrorCode instead of being reported as a
                // network error.
                emit(Failure(CommonUtils.mapErrorCode(response.code)))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine stops, instead of being caught
            // below and emitted as a NetworkError.
            throw e
        } catch (e: Exception) {
            ListenerRegistry.sentinel.log(
                message = "Download: Repository.postLicense FAILED - ${e.message}"
            )
            // Any other exception, such as a failed connection, is logged and emitted as
            // NetworkError.INSTANCE.
            emit(Failure(NetworkError.INSTANCE))
        }
    }
}
