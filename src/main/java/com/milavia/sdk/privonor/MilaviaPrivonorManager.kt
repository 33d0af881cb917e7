package com.milavia.sdk.privonor

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.offerwall2.AppliedIdentity
import com.milavia.sdk.privonor.spi.PrivonorIntegration
import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.core.MilaviaSdkUser
import com.milavia.sdk.core.reportSdkError
import com.milavia.sdk.offerwall.OfferwallCallback
import com.milavia.sdk.utils.MilaviaLogger
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeCatalogLaunchListener
import io.privonor.sdk.PlaytimeCatalogListener
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeGender
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeOptionsListener
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.PlaytimeUserProfile
import java.util.Calendar

/**
 * 🎮 MilaviaPrivonorManager — internal adapter wrapping the privonor
 * PlayTime SDK.
 *
 * Lifecycle:
 * 1. [initialize] is the **warm-up** phase. It registers the privonor catalog
 *    listener and calls `Playtime.setPlaytimeOptions(options, listener)`.
 *    Success = options accepted + privonor initialized. Failure = options rejected.
 * 2. [openCatalog] launches the catalog on the UI thread (marshalled via
 *    `activity.runOnUiThread`). When the identity applied last is unchanged
 *    and the SDK reports it is initialized, `showCatalog` is called directly;
 *    otherwise the options are published first and `showCatalog` is called
 *    from the success callback.
 * 3. Every SDK call is guarded with try/catch.
 */
internal object MilaviaPrivonorManager : PrivonorIntegration {

    private const val TAG = "MilaviaPrivonorManager"

    private var sdkHash: String? = null
    private var currentUser: MilaviaSdkUser? = null
    private var initialized: Boolean = false
    // 🎁 Callback of the currently-open catalog. The privonor SDK's
    // `PlaytimeCatalogListener.onCatalogOpened/Closed` callbacks drive it.
    @Volatile private var pendingCallback: OfferwallCallback? = null
    // Tracks whether the offerwall has been reported as "opened" for the
    // current catalog session.
    @Volatile private var openedNotified: Boolean = false
    /**
     * Bound to the main looper, so every posted callback runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var catalogListenerRegistered: Boolean = false
    // Snapshot of the identity tuple (sdkHash, userId, gender, birthYear) that
    // was most recently applied via setPlaytimeOptions. Used by openCatalog to
    // decide whether a re-publish is needed — when every field still equals
    // the snapshot AND the SDK reports it is initialized, showCatalog can be
    // called instantly without waiting on a second callback.
    @Volatile private var identitySnapshot: AppliedIdentity? = null

    // ---------------------------------------------------------------------
    // PrivonorIntegration
    // ---------------------------------------------------------------------

    override fun initialize(context: Context, sdkHash: String, user: MilaviaSdkUser?) {
        MilaviaLogger.d(
            TAG,
            "🚀 [PRIVONOR] Initialize() called (alreadyInitialized=$initialized)",
        )
        MilaviaLogger.d(TAG, "[PRIVONOR] SDK Hash: ${sdkHash.take(8)}...")
        MilaviaLogger.d(TAG, "[PRIVONOR] User ID: ${user?.userId?.take(8)}…")
        val prevUserId = currentUser?.userId
        // Only logged. The options below are rebuilt for the new user either way.
        if (initialized && prevUserId != user?.userId) {
            MilaviaLogger.d(
                TAG,
                "[PRIVONOR] User switch detected without prior logout: " +
                    "${prevUserId?.take(8)}… → ${user?.userId?.take(8)}… — " +
                    "rebuilding options for new user",
            )
        }

        this.sdkHash = sdkHash
        this.currentUser = user

        try {
            registerCatalogListenerIfNeeded()
            // With a null placement, the params are built without setPlacement.
            val options = buildOptions(placementId = null)
            if (options == null) {
                MilaviaLogger.e(TAG, "Skipping privonor warm-up: unable to build PlaytimeOptions")
                return
            }
            val appliedIdentity = snapshotIdentity()
            Playtime.setPlaytimeOptions(options, object : PlaytimeOptionsListener {
                override fun onSuccess() {
                    initialized = true
                    // Records sdkHash and user as they stood when the options were built, not when
                    // the callback fires.
                    identitySnapshot = appliedIdentity
                    MilaviaLogger.i(TAG, "🎉 Privonor SDK warm-up successful (setPlaytimeOptions)")
                    MilaviaLogger.i(TAG, "✅ You can now use openPrivonorOfferwall()")
                }

                override fun onError(error: String) {
                    MilaviaLogger.e(TAG, "❌ Privonor SDK warm-up failed: $error")
                    reportDiagnostic(
                        "privonor setPlaytimeOptions (warm-up) failed: $error",
                    )
                }
            })
            MilaviaLogger.i(TAG, "🚀 Privonor SDK warm-up started (async, setPlaytimeOptions)")
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to warm up privonor SDK", e)
            reportDiagnostic("privonor initialize() threw", e)
        }
    }

    override fun openCatalog(context: Context, placementId: String, callback: OfferwallCallback?) {
        // An Activity is required for showCatalog and runOnUiThread.
        val activity = context as? Activity
        if (activity == null) {
            MilaviaLogger.e(
                TAG,
                "Cannot open privonor catalog: a non-Activity Context was provided",
            )
            // Reports closed on the main thread, with no preceding opened event, so callers always
            // receive a terminal callback.
            runOnMain { callback?.onClosed() }
            return
        }
        // sdkHash is set only by initialize and cleared by teardown.
        if (sdkHash.isNullOrEmpty()) {
            runOnMain { callback?.onClosed() }
            MilaviaLogger.e(
                TAG,
                "Cannot open catalog: Privonor SDK not initialized " +
                    "(initialize() was never called / no sdkHash)",
            )
            return
        }
        // Not fatal, because the snapshot check below republishes the options before showing the
        // catalog.
        if (!initialized) {
            MilaviaLogger.w(
                TAG,
                "⚠️ Privonor warm-up had not completed (isInitialized=false); " +
                    "proceeding with showCatalog anyway",
            )
        }
        try {
            registerCatalogListenerIfNeeded()
            val options = buildOptions(placementId)
            if (options == null) {
                runOnMain { callback?.onClosed() }
                return
            }
            MilaviaLogger.d(
                TAG,
                "🚀 [PRIVONOR] Opening Catalog — placement=$placementId",
            )
            // Publish fresh options before showing unless the identity applied
            // last is unchanged AND the SDK reports it is initialized; in that
            // case showCatalog is called right away on the UI thread.
            if (identitySnapshot != null &&
                identitySnapshot == snapshotIdentity() &&
                isPrivonorStatusInitialized()
            ) {
                MilaviaLogger.d(
                    TAG,
                    "[PRIVONOR] options unchanged + initialized → skipping setPlaytimeOptions",
                )
                activity.runOnUiThread { launchCatalog(activity, options, callback) }
                return
            }
            MilaviaLogger.d(TAG, "[PRIVONOR] applying options (setPlaytimeOptions)")
            val appliedIdentity = snapshotIdentity()
            Playtime.setPlaytimeOptions(options, object : PlaytimeOptionsListener {
                override fun onSuccess() {
                    initialized = true
                    identitySnapshot = appliedIdentity
                    // The success callback is not assumed to run on the UI thread, so showCatalog
                    // is marshalled onto it.
                    activity.runOnUiThread { launchCatalog(activity, options, callback) }
                }

                override fun onError(error: String) {
                    MilaviaLogger.e(
                        TAG,
                        "❌ Failed to apply privonor options before showCatalog: $error",
                    )
                    reportDiagnostic(
                        "privonor setPlaytimeOptions (pre-showCatalog) failed: $error",
                    )
                    // Only onCatalogError is sent here. The caller gets no onOfferwallClosed for
                    // this attempt.
                    runOnMain { callback?.onError(error) }
                }
            })
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to open privonor catalog", e)
            reportDiagnostic("privonor openCatalog() threw", e)
            runOnMain { callback?.onError("${e.message}") }
        }
    }

    private fun launchCatalog(
        activity: Activity,
        options: PlaytimeOptions,
        callback: OfferwallCallback?,
    ) {
        // 🔄 STEP 1: the new callback becomes pending for this catalog session
        pendingCallback = callback
        openedNotified = false
        // 🔄 STEP 2: Open Privonor's catalog
        try {
            Playtime.showCatalog(
                activity,
                options,
                object : PlaytimeCatalogLaunchListener {
                    override fun onCatalogLaunched() {
                        MilaviaLogger.i(TAG, "Privonor catalog launch requested")
                        deliverOpenedOnce()
                    }

                    override fun onError(error: PlaytimeException) {
                        // The error string has the form "<errorType>/<code>: <message>".
                        val err = error.errorType.toString() + "/" + error.code + ": " + error.message
                        MilaviaLogger.e(
                            TAG,
                            "❌ Privonor showCatalog failed: $err",
                            error,
                        )
                        reportDiagnostic("privonor showCatalog failed: $err", error)
                        // 🔄 The error ends this catalog session — release it.
                        if (pendingCallback === callback) pendingCallback = null
                        // Uses this launch's own callback, because pendingCallback may be null
                        // or may already hold a newer session's callback.
                        val cb = callback
                        runOnMain { cb?.onError(err) }
                    }
                },
            )
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to launch privonor catalog", e)
            reportDiagnostic("privonor showCatalog() threw", e)
            pendingCallback = null
            runOnMain { callback?.onError("${e.message}") }
        }
    }

    override fun teardown(context: Context) {
        try {
            Playtime.teardown(context)
            MilaviaLogger.i(TAG, "Privonor SDK teardown complete")
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to teardown privonor SDK", e)
            reportDiagnostic("privonor teardown() threw", e)
        } finally {
            // Runs even if Playtime.teardown throws, so the manager always returns to the
            // uninitialized state.
            initialized = false
            sdkHash = null
            currentUser = null
            // Drop all session state so the next session starts with fresh
            // options and a newly registered catalog listener.
            pendingCallback = null
            openedNotified = false
            // Cleared so the next initialize or openCatalog registers the catalog listener again.
            catalogListenerRegistered = false
            identitySnapshot = null
        }
    }

    /**
     * Clears the same state as teardown but never calls Playtime.teardown.
     */
    override fun resetForTesting() {
        initialized = false
        sdkHash = null
        currentUser = null
        pendingCallback = null
        openedNotified = false
        catalogListenerRegistered = false
        identitySnapshot = null
    }

    /**
     * Any class in the io.privonor.sdk package or its subpackages counts as an privonor activity.
     */
    override fun isPrivonorActivity(activityClassName: String): Boolean =
        activityClassName.startsWith("io.privonor.sdk.")

    override fun isInitialized(): Boolean = initialized

    // =====================================================================
    // Private helpers
    // =====================================================================

    private fun buildOptions(placementId: String?): PlaytimeOptions? {
        // Copied to a local so the mutable property can be smart-cast after the null check.
        val hash = sdkHash
        if (hash.isNullOrEmpty()) {
            MilaviaLogger.e(TAG, "Cannot build PlaytimeOptions: sdkHash is missing")
            return null
        }
        val optionsBuilder = PlaytimeOptions()
            .setSDKHash(hash)
        val user = currentUser
        if (user != null) {
            val userId = user.userId
            // A null or empty userId is never sent. The SDK then receives only the hash.
            if (!userId.isNullOrEmpty()) {
                optionsBuilder.setUserId(userId)
            }
        }
        val params = PlaytimeParams.Builder().apply {
            if (!placementId.isNullOrEmpty()) {
                setPlacement(placementId)
            }
        }.build()
        optionsBuilder.setParams(params)

        // Pass through profile info if the user object had gender / birthYear.
        val user2 = currentUser
        if (user2 != null) {
            val hasGender = user2.gender != null
            val hasBirthYear = user2.birthYear != null
            // A profile is attached only when at least one field is known. A missing gender is
            // sent as UNKNOWN.
            if (hasGender || hasBirthYear) {
                val playtimeGender = when (user2.gender) {
                    null -> PlaytimeGender.UNKNOWN
                    MilaviaSdkUser.Gender.MALE -> PlaytimeGender.MALE
                    MilaviaSdkUser.Gender.FEMALE -> PlaytimeGender.FEMALE
                }
                // A birthYear becomes midnight on January 1 of that year in the device's default
                // time zone. For example, birthYear 1990 becomes 1990-01-01 00:00:00.000 local
                // time.
                val profile = PlaytimeUserProfile(
                    playtimeGender,
                    user2.birthYear?.toInt()?.let { birthYear ->
                        Calendar.getInstance().apply {
                            set(Calendar.YEAR, birthYear)
                            set(Calendar.MONTH, Calendar.JANUARY)
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }.time
                    },
                )
                optionsBuilder.setUserProfile(profile)
            }
        }
        return optionsBuilder
    }

    /**
     * Take a snapshot of the current "applied" identity tuple. The returned
     * value is compared by `equals` against the stored [identitySnapshot] to
     * decide whether a re-publish is needed. Returns null if there is no
     * sdkHash yet.
     */
    private fun snapshotIdentity(): AppliedIdentity? {
        val hash = sdkHash
        // Null while no sdkHash is known, before initialize and after teardown.
        if (hash.isNullOrEmpty()) return null
        val user = currentUser
        return AppliedIdentity(
            sdkHash = hash,
            userId = user?.userId,
            gender = user?.gender,
            birthYear = user?.birthYear,
        )
    }

    /**
     * Reads whether the privonor SDK reports itself as initialized. Returns
     * false if the status cannot be read.
     */
    private fun isPrivonorStatusInitialized(): Boolean {
        return try {
            Playtime.getStatus().isInitialized
        } catch (e: Exception) {
            MilaviaLogger.w(
                TAG,
                "Failed to read privonor status for init-storm check: ${e.message}",
            )
            // A failed status read returns false, which forces openCatalog to republish the
            // options instead of skipping.
            false
        }
    }

    /**
     * Reports the offerwall as opened, at most once per catalog session.
     */
    private fun deliverOpenedOnce() {
        // Both onCatalogLaunched and the catalog listener's onCatalogOpened call this, so the flag
        // keeps onOfferwallOpened to one call per session whichever fires first.
        if (openedNotified) return
        openedNotified = true
        // Read into a local so the posted block still holds this session's callback if
        // onCatalogClosed clears pendingCallback before the block runs.
        val cb = pendingCallback
        runOnMain { cb?.onOpened() }
    }

    /**
     * Register a single [PlaytimeCatalogListener] on the privonor SDK, once.
     * A catalog-open triggers `onOfferwallOpened` (once per session) and a
     * catalog-close triggers `onOfferwallClosed`.
     */
    private fun registerCatalogListenerIfNeeded() {
        if (catalogListenerRegistered) return
        try {
            Playtime.setCatalogListener(object : PlaytimeCatalogListener {
                override fun onCatalogOpened(type: String?) {
                    MilaviaLogger.d(TAG, "[PRIVONOR] Catalog opened (type=$type)")
                    deliverOpenedOnce()
                }

                override fun onCatalogClosed(type: String?) {
                    MilaviaLogger.d(TAG, "[PRIVONOR] Catalog closed (type=$type)")
                    // Capture the session's callback and reset the per-session
                    // state before firing the close event.
                    val cb = pendingCallback
                    pendingCallback = null
                    openedNotified = false
                    runOnMain { cb?.onClosed() }
                }
            })
            // The flag is set only after registration succeeds, so a failed registration is
            // retried on the next initialize or openCatalog.
            catalogListenerRegistered = true
        } catch (e: Exception) {
            MilaviaLogger.e(TAG, "Failed to register privonor catalog listener", e)
            reportDiagnostic("privonor setCatalogListener failed", e)
        }
    }

    /**
     * Forwards the message (with optional Throwable) to the MilaviaSDK
     * error-reporting channel.
     */
    private fun reportDiagnostic(message: String, throwable: Throwable? = null) {
        // reportDiagnostic is called from inside catch blocks. A throwing reporter would otherwise
        // escape initialize, openCatalog or teardown.
        try {
            MilaviaSdk.reportSdkError(message, throwable, "privonor")
        } catch (reportFailure: Exception) {
            // A failing reporter is only logged as a warning.
            MilaviaLogger.w(
                TAG,
                "Failed to report privonor diagnostic: ${reportFailure.message}",
            )
        }
    }

    private fun runOnMain(block: () -> Unit) {
        // Already on the main thread, the block runs synchronously. Otherwise it is posted to the
        // main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post { block() }
        }
    }
}
