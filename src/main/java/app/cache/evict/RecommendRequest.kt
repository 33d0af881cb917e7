/*
 * Builds and sends one recommend request and turns its outcome into a NestAdResponseState. execute
 * sets the audience fields on the device info, assembles headers and a body whose Secure part is
 * serialized, gzipped, encrypted and Base64 encoded, and records the body in an ActionLog. It then
 * runs RecommendFetchJob inside withContext; the job reports through Ref holders that execute
 * reads afterwards. When no response was stored, or an exception other than cancellation escapes,
 * a failure state is returned instead.
 */
package app.cache.evict

import android.content.Context
import android.util.Base64
import com.obleria.sdk.model.response.NestAdResponseState
import com.obleria.sdk.room.ActionLog
import data.log.ActionLogDao
import app.databinding.RequestConfig
import app.episode.page.GlideImageLoader
import app.comic.archive.ComicArchive
import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import app.ads.AdException
import app.ads.Orientation2
import app.ads.Secure
import app.data.model.ObleRiaRequestBody
import app.device.DeviceInfoHolder
import app.enums.Gender
import app.util7.JsonHolder
import app.util4.gzipCompress
import app.lorvarix.common.CommonUtils
import app.common.ErrorUtils
import obleria.config.SdkConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import obleria.config.ProxyConfig
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Ref

/**
 * Recommend API 요청을 구성해 호출하고 결과 응답 상태를 반환한다.
 */
internal class RecommendRequest(
    private val source: ComicArchive,
    private val placement: String,
    private val adUnits: List<String>,
    private val config: RequestConfig,
    private val position: Int,
    private val appContext: Context,
    private val callback: ActionLogDao?,
    private val api: GlideImageLoader,
) {
    suspend fun execute(scope: CoroutineScope): NestAdResponseState {
        // These Ref cells are written by the fetch pipeline and read here only after it finishes.
        val responseRef = Ref.ObjectRef<NestAdResponseState?>()
        val deviceInfo = DeviceInfoHolder.get()
        // These assignments happen before Secure is built below, so Secure always carries UNKNOWN
        // and -1 from this object.
        deviceInfo.gender = Gender.UNKNOWN
        deviceInfo.age = -1
        val errorRef = Ref.ObjectRef<AdError>()
        // Starts as UNKNOWN, so a run that records no error still yields a code and message for
        // the failure below.
        errorRef.element = AdError.UNKNOWN
        val statusRef = Ref.ObjectRef<Any?>()
        val planePuffEndpoint = SdkConfig.baseUrl + "/api/v3/recommend"
        val headers = buildMap {
            put("X-Request-Source", "SDK")
            put("X-App-Version", deviceInfo.packageInfo.versionName)
            put("X-Sdk-Version", "2.13.4")
            // The proxy header is added only when proxyHost is non-null.
            ProxyConfig.proxyHost?.let { put("X-Proxy-Host", it) }
        }
        val body = ObleRiaRequestBody(
            placement,
            adUnits,
            position,
            deviceInfo.packageInfo.versionName,
            config.screen,
            config.category,
            deviceInfo.localeInfo.countryCode,
            deviceInfo.displayMetrics.heightPixels,
            deviceInfo.displayMetrics.widthPixels,
            deviceInfo.languageCode,
            deviceInfo.osVersion,
            deviceInfo.isLimitAdTracking,
            Secure(
                deviceInfo.adid,
                deviceInfo.getOrCreateUuid(),
                deviceInfo.gender,
                deviceInfo.age,
            ).also { s ->
                config.audienceParameters?.takeIf { it.isNotEmpty() }?.let { p -> s.audienceParameters = p }
            }.let { s ->
                runCatching {
                    // Steps run as JSON, UTF-8 bytes, gzip, cipher, Base64, so a reader must undo
                    // them in reverse order.
                    val pair = "CIPHER_KEY_PLACEHOLDER".let { CommonUtils.createAesCipher(it) }
                    val jsonStr = JsonHolder.json.encodeToString(Secure.serializer(), s)
                    val bytes = jsonStr.toByteArray(StandardCharsets.UTF_8)
                    val gzipped = gzipCompress(bytes)
                    val encrypted = pair.doFinal(gzipped)

                    // URL-safe alphabet with no padding or line breaks; any exception in the steps
                    // above makes the field an empty string.
                    Base64.encodeToString(encrypted, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
                }.getOrNull() ?: ""
            },
            config.customTargeting?.let {
                // customTargeting travels as a JSON string inside the body, not as a nested
                // object; for example {"genre":["action"]} becomes one escaped string, and null
                // leaves the field null.
                JsonHolder.json.encodeToString(
                    MapSerializer(String.serializer(), ListSerializer(String.serializer())),
                    it
                )
            },
        )
        // The same string is sent and stored in the log, so the log holds exactly the request
        // body.
        val requestBodyJson = JsonHolder.json.encodeToString(ObleRiaRequestBody.serializer(), body)

        val logRef = Ref.ObjectRef<ActionLog>()
        // The log exists before the call so the pipeline stages and both failure paths can use
        // logRef.element.
        logRef.element = ActionLog(
            requestBodyJson,
            "",
            placement,
            config.timeoutMillis,
            planePuffEndpoint,
        )

        try {
            // withContext waits for every child launched in its scope, including the launchIn job,
            // so execution continues only after the pipeline completes, and a failure in that job
            // is thrown here.
            withContext(SdkDispatchers.background()) {
                RecommendFetchJob(
                    config = config,
                    api = api,
                    endpoint = planePuffEndpoint,
                    headers = headers,
                    requestBody = requestBodyJson,
                    dao = callback,
                    logRef = logRef,
                    statusRef = statusRef,
                    errorRef = errorRef,
                    responseRef = responseRef,
                    maxRetries = position,
                ).run(this)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into an ad failure; this catch must
            // precede the Exception one because CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            // This early return skips onRequestLogged.
            return Orientation2.failure(
                ErrorUtils.toAdException(appContext, e),
                logRef.element,
                callback,
            )
        }

        var finalResponse = responseRef.element
        // Reached only on the normal path, with the log id as the pipeline left it.
        callback?.onRequestLogged(logRef.element.id)

        // Null means the pipeline finished without storing a response; the failure then uses
        // errorRef, which is UNKNOWN unless a stage replaced it.
        if (finalResponse == null) {
            // 응답이 없으면 기록된 오류 코드/메시지로 실패 응답을 만든다
            finalResponse = Orientation2.failure(
                AdException(ObleRiaAdError(code = errorRef.element.code, message = errorRef.element.message)),
                logRef.element,
                callback,
            )
        }
        return finalResponse
    }
}
