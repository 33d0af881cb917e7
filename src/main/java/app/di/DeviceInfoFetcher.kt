package app.di

import com.lorvarix.comics.ComicsApplication
import app.xapi.XApiParams
import app.artist3.getDeviceUuid
import kotlinx.coroutines.flow.firstOrNull
import java.util.Locale

class DeviceInfoFetcher(
    private val application: ComicsApplication,
    private val source: String
) {
    /**
     * 디바이스 정보 조회
     */
    suspend fun fetch(): XApiParams {
        val state = this.application.locale.loadLocaleType()
        val f = application.getDeviceUseCAse.getDevice(application.getDeviceUuid()).firstOrNull()
        // Only the first emission of the device flow is used. No device gives an empty id instead
        // of failing.
        val id = f?.id() ?: ""
        val l = application.getUserState().userId
        val language = state.getLanguage()
        // Locale.ROOT keeps the case change independent of the device locale. The language is sent
        // uppercase and the country lowercase.
        val str = language.uppercase(Locale.ROOT)
        val language2 = state.getLanguageWithCountry()
        val country = state.getCountry()
        val strCountry = country.lowercase(Locale.ROOT)
        val connectedSns = application.getUserState().connectedSns
       return XApiParams(id, l, source, lang = str, locale = language2, countryCode = strCountry, sns = connectedSns)
    }

}
