package app.util

import app.ui.push.AgreementType
import app.ui.push.SheetHost
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import com.lorvarix.ui.webview.WebBrowserActivity
import app.comment.input2.CommentInputSheet
import app.comment.input2.ReaderArgKey
import app.crm.events.CloseViewerEvent
import app.crm.events.CrmXApiPayload
import app.crm.events.FavoriteUpdatedEvent
import app.crm.events.ServiceInfo
import app.crm.events.ViewCalendarEvent
import app.crm.events.ViewEpisodeEvent
import app.crm.events.ViewTitlesEvent
import app.comic.detail.ShortcutType as DetailArgKey
import app.locale.ExploreMenuItem
import app.artist3.putQueryString
import app.main.MainActivityAction
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.callback2.WebBrowserExtra
import app.xapi.XApiParams
import xapidevice.buildDevice
import java.util.Locale

internal object AppHelpers {

    /** Starts the launcher screen in a fresh task and closes every activity of this one. */
    fun restartApp(activity: android.app.Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    /**
     * Throws if arguments are missing or the key is absent. The value is read as a String,
     * matching newAgreementDialog. toBoolean gives true only for "true" in any case; any other
     * text gives false.
     */
    val Fragment.isDaytimeAgreed: Boolean
        get() = arguments?.getString(AgreementType.DaytimeAgreed.value)?.toBoolean()
            ?: throw IllegalArgumentException("DaytimeAgreed parameter is null")

    val Fragment.isNightAgreed: Boolean
        get() = arguments?.getString(AgreementType.NightAgreed.value)?.toBoolean()
            ?: throw IllegalArgumentException("NightAgreed parameter is null")

    /**
     * The explicit extra wins over the data URI authority. If both are null, findByValue receives
     * null.
     */
    fun Intent.parseShortcut(): ExploreMenuItem? {
        val shortcut = getStringExtra(DetailArgKey.Shortcut.value)
            ?: data?.authority

        return ExploreMenuItem.Companion.findByValue(shortcut)
    }

    fun buildXApiStatement(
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

    /**
     * appendPath encodes each segment, giving <webUrl>/<language>/policy/birth-n-gender.
     */
    fun ContextWrapper.birthGenderPolicyIntent(server: ServerProvider, locale: LocaleSettings): Intent {
        val uri = Uri.parse(server.webUrl(locale.region)).buildUpon()
            .appendPath(locale.language)
            .appendPath("policy")
            .appendPath("birth-n-gender")
            .build()
        return createWebBrowserIntent(uri, getString(2132017641))
    }

    fun Context.privacyPolicyIntent(server: ServerProvider, locale: LocaleSettings): Intent {
        val uri = Uri.parse(server.webUrl(locale.region)).buildUpon()
            .appendPath(locale.language)
            .appendPath("policy")
            .appendPath("privacy")
            .build()
        return createWebBrowserIntent(uri, getString(2132017641))
    }

    fun Context.termsPolicyIntent(server: ServerProvider, locale: LocaleSettings): Intent {
        val uri = Uri.parse(server.webUrl(locale.region)).buildUpon()
            .appendPath(locale.language)
            .appendPath("policy")
            .appendPath("terms")
            .build()
        return createWebBrowserIntent(uri, getString(2132019108))
    }

    internal fun newAgreementDialog(
        notification: NotificationAgreement,
        action: MainActivityAction
    ): SheetHost = SheetHost().apply {
        // With isCancelable false, back presses and outside touches do not dismiss the sheet.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        isCancelable = false
        // Values are stored as strings because isDaytimeAgreed and isNightAgreed read them with
        // getString. A Boolean stored here would read as null and throw.
        arguments = bundleOf(
            AgreementType.PushAgreed.value to notification.pushAgreed.toString(),
            AgreementType.DaytimeAgreed.value to notification.daytimeAgreed.toString(),
            AgreementType.NightAgreed.value to notification.nightAgreed.toString()
        )
        // this@apply is needed because the action parameter shadows the property.
        this@apply.action = action
    }

    fun newEpisodeFragment(
        comicId: String,
        episodeId: String,
        comicAlias: String,
        episodeAlias: String,
        positionIndex: Int?,
        positionRatio: Float?
    ): CommentInputSheet = CommentInputSheet().apply {
        // positionIndex and positionRatio may be null, and bundleOf stores them as null.
        arguments = bundleOf(
            ReaderArgKey.ComicId.value to comicId,
            ReaderArgKey.EpisodeId.value to episodeId,
            ReaderArgKey.ComicAlias.value to comicAlias,
            ReaderArgKey.EpisodeAlias.value to episodeAlias,
            ReaderArgKey.PositionIndex.value to positionIndex,
            ReaderArgKey.PositionRatio.value to positionRatio
        )
        setStyle(DialogFragment.STYLE_NO_FRAME, 2132083328)
    }

    fun Context.createWebIntent(uri: Uri, title: String?, cls: Class<*>): Intent {
        val intent = Intent(this, cls)
        intent.putQueryString(WebBrowserExtra.TargetUrl, uri.toString())
        // With no title, the extra is left out rather than stored as null.
        if (title != null) {
            intent.putQueryString(WebBrowserExtra.Title, title)
        }
        return intent
    }

    fun Context.createWebBrowserIntent(uri: Uri, title: String?): Intent =
        createWebIntent(uri, title, WebBrowserActivity::class.java)
}
