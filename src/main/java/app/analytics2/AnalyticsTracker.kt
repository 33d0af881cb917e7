/*
 * Singleton that sends user events to Firebase Analytics, Singular, Braze and a Facebook logging
 * helper, and hands CRM and zoom events to workers launched on a coroutine scope. Each track
 * method builds its payload inline and returns without waiting. The CRM and zoom paths need
 * crmService or zoomTracker to be assigned first, along with their scope and provider; otherwise
 * they drop the event, either silently or after logging a warning. setUserId2 applies one user id
 * to Firebase, Crashlytics, Braze and Singular.
 */
package app.analytics2

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.preference.PreferenceManager
import app.lorvarix.common.LocaleSettings
import app.crm.events.CrmXApiDispatchCoroutine
import app.crm.events.Payload
import app.crm.events.ServiceInfo
import app.logging.ListenerRegistry
import app.tracking.PageViewXApiTracker
import app.util4.logFacebookSubmit
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.singular.sdk.Attributes
import com.singular.sdk.Events
import com.singular.sdk.Singular
import app.clicks.ViewClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.xapi.PaymentXApiTracker
import ui.gesture.Direction
import ui.gesture.GestureType
import ui.gesture.TrackingDependencies
import ui.gesture.ViewerZoomedTracker
import app.xapi2.XApiService
import org.json.JSONObject
import java.util.Calendar

/**
 * Global analytics tracker for Firebase Analytics and Singular SDK.
 * Handles user locale tracking, banner/comic/episode selection events,
 * menu interactions, and sign-up events.
 */
object AnalyticsTracker {

    /** CRM event dispatcher. */
    var crmService: Payload? = null

    /** XAPI tracker instances. */
    var crmSource: PaymentXApiTracker? = null
    var bannerLogger: PageViewXApiTracker? = null
    /**
     * trackViewerZoomed does nothing until this is set and its scope and provider are non-null.
     */
    var zoomTracker: TrackingDependencies? = null
    var xApiTracker: PaymentXApiTracker? = null

    var userLocale: String = ""

    @JvmStatic
    fun trackBannerClick(
        uri: String,
        referrerComicAlias: String?
    ) {
        ListenerRegistry.sentinel.debug("[SelectBanner] clickBanner - uri: $uri, referer: $referrerComicAlias")
        // Adds event_from only when a referrer is given; event_platform is always android.
        Firebase.analytics.logEvent("select_banner") {
            param("event_category", "배너클릭")
            param("event_action", "select_banner")
            ViewClicks.putEventValue(this, uri)
            referrerComicAlias?.let { param("event_from", it) }
            param("event_platform", "android")
        }
    }

    fun trackComicSelect(
        comic: String,
        referrerComicAlias: String?
    ) {
        ListenerRegistry.sentinel.debug("[SelectBanner] clickComic - comic: $comic, referer: $referrerComicAlias")
        // The comic id serves as both content_id and the value passed to ViewClicks.putEventValue.
        Firebase.analytics.logEvent("select_content") {
            param("content_id", comic)
            param("content_type", "comics")
            param("event_category", "작품진입")
            param("event_action", "select_content.comics")
            ViewClicks.putEventValue(this, comic)
            referrerComicAlias?.let { param("event_from", it) }
        }
    }

    fun trackEpisodeSelect(
        comicTitle: String,
        episodeTitle: String,
        referrerComicAlias: String?
    ) {
        Firebase.analytics.logEvent("select_episode") {
            param("content_id", comicTitle)
            param("content_type", "episode")
            param("event_category", "뷰어진입")
            param("event_action", "select_episode")
            ViewClicks.putEventValue(this, episodeTitle)
            referrerComicAlias?.let { param("event_from", it) }
        }
        // The same selection is also sent to Singular as a content view event.
        val sngParams = JSONObject()
        sngParams.put("event_action", "select_episode")
        sngParams.put(Attributes.sngAttrContentId.toString(), comicTitle)
        sngParams.put("event_value", episodeTitle)
        // Unlike the Firebase event, which leaves out event_from when there is no referrer,
        // Singular always receives the key; with a null referrer its value is an empty string.
        sngParams.put("event_from", referrerComicAlias ?: "")
        Singular.eventJSON(Events.sngContentView.toString(), sngParams)
    }

    @JvmStatic
    fun trackMenuSelect(
        menu: String,
        referrerComicAlias: String?
    ) {
        Firebase.analytics.logEvent("select_menu") {
            param("event_category", "메뉴클릭")
            param("event_action", "select_menu")
            ViewClicks.putEventValue(this, menu)
            referrerComicAlias?.let { param("event_from", it) }
        }
    }

    fun sendCrmEvent(service: ServiceInfo) {
        // With no dispatcher assigned this returns without logging, unlike the unbound case below,
        // which warns.
        val dispatcher = this.crmService ?: return
        val payload = dispatcher.payload
        // The scope and provider are read as nullable. If either is missing, the event is logged as
        // skipped and never queued or retried.
        val scope = payload.scope
        val provider = payload.provider
        if (scope != null && provider != null) {
            // Runs on the IO dispatcher within the payload's own scope. The event is therefore
            // cancelled with that scope, and this call returns before it is sent.
            scope.launch(Dispatchers.IO) {
                CrmXApiDispatchCoroutine(provider, payload, service)
            }
            // Returning here means the warning below is logged only when the scope or provider is
            // missing.
            return
        }
        // simpleName is null for anonymous classes, so in that case the log text reads null.
        val className = service::class.simpleName
        ListenerRegistry.sentinel.warn("CrmXApiDispatcher not bound, skipping ${className}")
    }

    /**
     * Sets the user's locale as a Firebase user property and a Braze custom attribute.
     */
    fun setLocale(context: Context?, locale: String) {
        Firebase.analytics.setUserProperty("locale", locale)

        // Braze is updated only when a context is passed; the Firebase property is set either way.
        context?.let {
            Braze.getInstance(it)?.currentUser?.setCustomUserAttribute("locale", locale)
        }
    }

    fun trackSignUp(context: Context?, method: String) {
        Firebase.analytics.logEvent("sign_up") {
            param("method", method)
            param("event_category", "회원가입")
            param("event_action", "sign_up")
            ViewClicks.putEventValue(this, method)
        }
        // logFacebookSubmit is an extension on a nullable Context, so it is called even when
        // context is null.
        context.logFacebookSubmit("회원가입_완료", method)

        val sngParams = JSONObject()
        sngParams.put(Attributes.sngAttrRegistrationMethod.toString(), method)
        sngParams.put("event_action", "sign_up")
        Singular.eventJSON(Events.sngCompleteRegistration.toString(), sngParams)

        context?.let { ctx ->
            val sp = PreferenceManager.getDefaultSharedPreferences(ctx)
            // The Braze locale comes from the default shared preferences through LocaleSettings,
            // not from the locale given to setLocale.
            val localeWithCountry = LocaleSettings(sp).languageWithCountry

            // join_at holds the current time as a Date object, and store always holds the same
            // fixed value.
            Braze.getInstance(ctx)?.logCustomEvent(
                "join_complete_sdk",
                BrazeProperties(
                    JSONObject()
                        .put("join_at", Calendar.getInstance().time)
                        .put("locale", localeWithCountry)
                        .put("store", "KP")
                )
            )
        }
    }

    fun trackViewerZoomed(
        contentId: String,
        episodeId: String,
        contentAlias: String,
        episodeAlias: String,
        episodeDisplayName: String,
        pageIndex: Int,
        gestureType: GestureType,
        zoomDirection: Direction,
        zoomScale: Float
    ) {
        val tracker = zoomTracker ?: return
        val scope = tracker.scope
        val xApiService = tracker.provider
        // A missing tracker returns silently, but a tracker lacking its scope or provider logs a
        // warning first.
        if (scope == null || xApiService == null) {
            ListenerRegistry.sentinel.warn("ViewerZoomedXApiTracker not initialized, skipping trackViewerZoomed")
            return
        }
        // The tracker itself is passed along with its provider, and track() runs on IO so the
        // caller never waits.
        scope.launch(Dispatchers.IO) {
            ViewerZoomedTracker(
                    xApiService,
                    zoomScale,
                    tracker,
                    contentAlias,
                    episodeAlias,
                    episodeDisplayName,
                    pageIndex,
                    gestureType,
                    zoomDirection,
                    contentId,
                    episodeId,
            ).track()
        }
    }

    @JvmStatic
    fun trackCommentInteraction(
        location: String
    ) {
        // Every call records the view_comment action; only the origin location varies.
        Firebase.analytics.logEvent("comment_interaction") {
            param("event_action", "view_comment")
            param("event_from", location)
        }
    }

    @JvmStatic
    fun setUserId2(context: Context?, userId: String?) {
        // An empty id counts as no id.
        val uid = if (userId.isNullOrEmpty()) null else userId
        Firebase.analytics.setUserId(uid)
        // Crashlytics failures are ignored.
        try {
            // When there is no id, Crashlytics is given an empty string.
            FirebaseCrashlytics.getInstance().setUserId(uid.orEmpty())
        } catch (e: Throwable) {}
        // Braze is left unchanged when there is no id, so the previous Braze user stays current.
        if (uid != null) {
            context?.let { ctx ->
                Braze.getInstance(ctx)?.let { braze ->
                    if (uid != braze.currentUser?.userId) braze.changeUser(uid)
                    braze.currentUser?.setCustomUserAttribute("store", "KP")
                }
            }
        }
        // The value -1 counts as no id for Singular only. For example, userId "-1" is still set in
        // Firebase, Crashlytics and Braze, but Singular's custom id is unset.
        if (uid != null && uid != "-1") {
            Singular.setCustomUserId(uid)
        } else {
            Singular.unsetCustomUserId()
        }
    }
}
