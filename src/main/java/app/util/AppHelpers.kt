/*
 * Builds ready-to-use intents and configured sheet fragments for the app. Policy intents take the
 * server's base web URL for the locale region, add the language and a policy path, and pass the
 * result through createWebBrowserIntent to createWebIntent. newAgreementDialog writes the three
 * notification flags into the sheet's arguments as strings. The isDaytimeAgreed and isNightAgreed
 * extensions parse those strings back and fail when the key is absent.
 */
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
        // If the package has no launch intent, the method returns without starting or finishing
        // anything.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        // CLEAR_TASK only takes effect together with NEW_TASK, so the launcher activity becomes
        // the root of a cleared task. finishAffinity then finishes this activity and the ones
        // below it that share its affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
    }

    /**
     * Reads the string that newAgreementDialog stored. "true" in any letter case gives true, and
     * any other string gives false. Missing arguments or a missing key throw
     * IllegalArgumentException instead of defaulting to false.
     */
    val Fragment.isDaytimeAgreed: Boolean
        get() = arguments?.getString(AgreementType.DaytimeAgreed.value)?.toBoolean()
            ?: throw IllegalArgumentException("DaytimeAgreed parameter is null")

    val Fragment.isNightAgreed: Boolean
        get() = arguments?.getString(AgreementType.NightAgreed.value)?.toBoolean()
            ?: throw IllegalArgumentException("NightAgreed parameter is null")

    fun Intent.parseShortcut(): ExploreMenuItem? {
        val shortcut = getStringExtra(DetailArgKey.Shortcut.value)
            ?: data?.authority

        return ExploreMenuItem.Companion.findByValue(shortcut)
    }

    fun ContextWrapper.birthGenderPolicyIntent(server: ServerProvider, locale: LocaleSettings): Intent {
        // With a base URL of base and language "en", the result is base/en/policy/birth-n-gender;
        // appendPath encodes each segment separately.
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

    /**
     * The sheet cannot be dismissed by back or outside taps. It keeps the flags as strings so the
     * Fragment extensions above can read them back with getString.
     */
    internal fun newAgreementDialog(
        notification: NotificationAgreement,
        action: MainActivityAction
    ): SheetHost = SheetHost().apply {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        isCancelable = false
        arguments = bundleOf(
            AgreementType.PushAgreed.value to notification.pushAgreed.toString(),
            AgreementType.DaytimeAgreed.value to notification.daytimeAgreed.toString(),
            AgreementType.NightAgreed.value to notification.nightAgreed.toString()
        )
        // Inside apply, a bare action would name the parameter, so the label is needed to assign
        // the sheet's own property.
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
        // positionIndex and positionRatio may be null, and bundleOf then stores the key with a
        // null value.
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
        // When title is null, no Title entry is put on the intent at all.
        if (title != null) {
            intent.putQueryString(WebBrowserExtra.Title, title)
        }
        return intent
    }

    /**
     * Fixes the target to WebBrowserActivity, and each of the three policy intent builders goes
     * through here.
     */
    fun Context.createWebBrowserIntent(uri: Uri, title: String?): Intent =
        createWebIntent(uri, title, WebBrowserActivity::class.java)
}
