package app.di

import com.lorvarix.comics.ComicsApplication
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.domain.device.GetDeviceUseCase
import app.xapi.XApiParams
import app.artist3.getDeviceUuid
import kotlinx.coroutines.flow.firstOrNull
import java.util.Locale

/**
 * Gathers the device and user values of an xAPI statement. The application gives the device uuid;
 * the locale settings, the device use case and the user state are the graph's (the application's
 * switched-on members hand them over).
 */
class DeviceInfoFetcher(
    private val application: ComicsApplication,
    private val source: String,
    private val locale: LocaleSettings,
    private val getDeviceUseCase: GetDeviceUseCase,
    private val userState: UserSessionViewModel,
) {
    /**
     * 디바이스 정보 조회
     */
    suspend fun fetch(): XApiParams {
        val state = this.locale.loadLocaleType()
        val f = getDeviceUseCase.getDevice(application.getDeviceUuid()).firstOrNull()
        // Only the first emission of the device flow is used. No device gives an empty id instead
        // of failing.
        val id = f?.id() ?: ""
        val l = userState.userId
        val language = state.language
        // Locale.ROOT keeps the case change independent of the device locale. The language is sent
        // uppercase and the country lowercase.
        val str = language.uppercase(Locale.ROOT)
        val language2 = state.languageWithCountry
        val country = state.country
        val strCountry = country.lowercase(Locale.ROOT)
        val connectedSns = userState.connectedSns
       return XApiParams(id, l, source, lang = str, locale = language2, countryCode = strCountry, sns = connectedSns)
    }

}
