package app.util

import app.crm.events.CloseViewerEvent
import app.crm.events.CrmXApiPayload
import app.crm.events.FavoriteUpdatedEvent
import app.crm.events.ServiceInfo
import app.crm.events.ViewCalendarEvent
import app.crm.events.ViewEpisodeEvent
import app.crm.events.ViewTitlesEvent
import app.xapi.XApiParams
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import xapidevice.buildDevice
import java.util.Locale

/*
 * The CRM event's xAPI statement, moved unchanged out of AppHelpers (whose other helpers reach the
 * screens) so that the CRM dispatch can build without them.
 */

internal fun buildXApiStatement(
    event: ServiceInfo,
    params: XApiParams,
    store: Store
): CrmXApiPayload {
    val argument = XApiCommonArgument(
        params.deviceId,
        event.key,
        event.token,
        params.userId
    )
    val actor = argument.actor
    val verb = argument.verb
    val objectId = argument.objectId
    val name = event.name
    val fingerprint = argument.fingerprint
    // Case changes use Locale.ROOT so the device locale cannot alter them. For example,
    // countryCode "us" gives country "US" and clientId "comicsapp-us".
    val locale = Locale.ROOT
    val country = params.countryCode.uppercase(locale)
    val countryLower = country.lowercase(locale)
    val clientId = "comicsapp-".plus(countryLower)
    val url = event.url
    val service = event.service
    val language = params.lang.lowercase(locale)
    val device = store.buildDevice("2026.9.0p")
    val paramsLocale = params.locale
    // Arguments are positional, ten to a line.
    val extensions = XApiExtensions(
        url, service, "front", fingerprint, clientId, null, null, null, null, null,
        language, null, null, null, null, null, null, null, null, null,
        country, device, null, null, null, paramsLocale,
    )
    // ServiceInfo is a Java interface, so this when ends in the throw that Kotlin adds for a
    // sealed type; every ServiceInfo subtype needs its own branch here. Each copy repeats the 26 base values because positional copy fills
    // parameters from the first one.
    val statementExtensions = when (event) {
        is ViewEpisodeEvent -> extensions.copy(
            url, service, "front", fingerprint, clientId, null, null, null, null, null,
            language, null, null, null, null, null, null, null, null, null,
            country, device, null, null, null, paramsLocale, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, event.contentId, null, null, null, null,
            event.genre, null, null, null, null, event.episodeId, null, null, null, event.episodeDisplayName,
            event.contentAlias, null, null, null, null, null, null, null, null, null,
            null, null, null, null, event.accessType, event.accessChannel.value, null, null, event.isAdult, event.artistKeys,
            event.isRevised,
        )
        is ViewTitlesEvent -> extensions.copy(
            url, service, "front", fingerprint, clientId, null, null, null, null, null,
            language, null, null, null, null, null, null, null, null, null,
            country, device, null, null, null, paramsLocale, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, event.contentId, null, null, null, null,
            event.genre, null, null, null, null, null, null, null, null, null,
            event.contentAlias, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, event.isAdult, event.artistKeys,
            event.isRevised,
        )
        is CloseViewerEvent -> extensions.copy(
            url, service, "front", fingerprint, clientId, null, null, null, null, null,
            language, null, null, null, null, null, null, null, null, null,
            country, device, null, null, null, paramsLocale, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, event.contentId, null, null, null, null,
            event.genre, null, null, null, null, event.episodeId, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, event.isAdult, null,
            event.isRevised,
        )
        is FavoriteUpdatedEvent -> extensions.copy(
            url, service, "front", fingerprint, clientId, null, null, null, null, null,
            language, null, null, null, null, null, null, null, null, null,
            country, device, null, null, null, paramsLocale, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, event.contentId, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, event.isAdult, event.artistKeys,
            null, null, null, null, null, event.action.value, event.isFavorite,
        )
        is ViewCalendarEvent -> extensions.copy(
            url, service, "front", fingerprint, clientId, null, null, null, null, null,
            language, null, null, null, null, null, null, null, null, null,
            country, device, null, null, null, paramsLocale, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, event.calendarMonth,
        )
        else -> throw NoWhenBranchMatchedException()
    }
    // The success flag and the "SUCCESS" result are fixed for every event type.
    val data = XApiData(
        actor,
        verb,
        objectId,
        name,
        true,
        "SUCCESS",
        statementExtensions
    )
    val hmac = argument.getHMAC("HMAC_KEY_PLACEHOLDER")
    // The timestamp comes from the same argument as the HMAC, so the two describe one
    // statement.
    val timestamp = argument.timestamp.toString()
    return CrmXApiPayload(hmac, timestamp, data)
}
