/*
 * Holds either inflated views or, when built from the application, lazily computed device values
 * in the same fields, and its getters unwrap those values. The view constructor stores views plus
 * a rootKind that getRoot uses to pick a cast. The application constructor puts a Kotlin Lazy in
 * each slot, so nothing is computed until a getter first reads it. The getters cast their fields
 * to Lazy, so they only work on an instance from the application constructor.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.enums.Gender
import com.google.android.material.card.MaterialCardView
import com.lorvarix.comics.ComicsApplication
import java.util.UUID

class DeviceInfoBinding : ViewBinding {
    /**
     * Chooses getRoot's cast: 1 means MaterialCardView, any other value means ConstraintLayout.
     */
    @JvmField val rootKind: Int
    /**
     * Typed Any? and mutable because the application constructor stores a Gender here and null in
     * container.
     */
    @JvmField var root: Any?
    @JvmField var container: Any?
    @JvmField val contextView: Any
    @JvmField val resourcesView: Any
    @JvmField val displayMetricsView: Any
    @JvmField val packageView: Any
    @JvmField val storageView: Any
    @JvmField val preferencesView: Any
    /**
     * This slot and accountView are the only ones whose initializer receives this. The constructor
     * is still running when it does, but the initializer only runs on first read.
     */
    @JvmField val networkView: Any
    @JvmField val accountView: Any
    @JvmField val settingsView: Any

    constructor(
        root: ViewGroup,
        container: ConstraintLayout,
        contextView: View,
        resourcesView: View,
        displayMetricsView: View,
        packageView: View,
        storageView: View,
        preferencesView: View,
        networkView: LinearLayout,
        accountView: ViewGroup,
        settingsView: ViewGroup,
        rootKind: Int
    ) {
        this.rootKind = rootKind
        this.root = root
        this.container = container
        this.contextView = contextView
        this.resourcesView = resourcesView
        this.displayMetricsView = displayMetricsView
        this.packageView = packageView
        this.storageView = storageView
        this.preferencesView = preferencesView
        this.networkView = networkView
        this.accountView = accountView
        this.settingsView = settingsView
    }

    // Device information holder: the view slots hold lazily computed values instead.
    constructor(application: ComicsApplication) {
        rootKind = 0
        root = Gender.UNKNOWN
        container = null
        // lazy runs each supplier once, on the first read of value, and caches the result; the
        // default mode synchronizes that first call across threads.
        contextView = lazy(AppInfoSupplier(application, 0))
        resourcesView = lazy(AppInfoSupplier(application, 2))
        displayMetricsView = lazy(AppInfoSupplier(application, 3))
        packageView = lazy(AppInfoSupplier(application, 1))
        storageView = lazy(AppInfoSupplier(application, 4))
        preferencesView = lazy(AppInfoSupplier(application, 5))
        networkView = lazy(DeviceInfoLazyInitializer(0, this, application))
        accountView = lazy(DeviceInfoLazyInitializer(1, this, application))
        settingsView = lazy(AppInfoSupplier(application, 6))
    }

    override fun getRoot(): View = when (rootKind) {
        1 -> root as MaterialCardView
        else -> root as ConstraintLayout
    }

    /**
     * Returns the stored KEY_UUID, or generates a random UUID and saves it with apply, which
     * updates memory at once and writes to disk later. If the preferences value is null, each call
     * returns a new UUID and nothing is saved.
     */
    fun getUuid(): String {
        val preferences = (preferencesView as Lazy<*>).value as SharedPreferences?
        var uuid = preferences?.getString("KEY_UUID", null)

        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            preferences?.edit()?.putString("KEY_UUID", uuid)?.apply()
        }

        return uuid
    }

    fun getCountryCode(): String {
        val locales = ((contextView as Lazy<*>).value as Context).resources.configuration.locales
        // The ?. chain is null only for an empty locale list, which gives "UNKNOWN". A locale with
        // no region returns an empty string.
        return locales.takeIf { !it.isEmpty }?.get(0)?.country ?: "UNKNOWN"
    }

    fun getLanguageCode(): String {
        val locales = ((contextView as Lazy<*>).value as Context).resources.configuration.locales
        // For a first locale of "en", this returns "EN". uppercase is locale-invariant.
        return locales.takeIf { !it.isEmpty }?.get(0)?.language?.uppercase() ?: "UNKNOWN"
    }

    fun getDisplayMetrics(): DisplayMetrics =
        (displayMetricsView as Lazy<*>).value as DisplayMetrics
}
