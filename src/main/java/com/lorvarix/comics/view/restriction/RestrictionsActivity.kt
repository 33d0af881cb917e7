/*
 * Opens a comic list for one listing. onCreate reads a required non-negative Id and an optional
 * Description from the intent and moves them under DetailField keys in a bundle. It then commits a
 * ComicListFragment with that bundle into root_container. A missing or negative Id finishes the
 * activity before any fragment is added.
 */
package com.lorvarix.comics.view.restriction

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvarix.comics.R
import app.binding.FrameLayoutBinding
import app.platform2.WindowUtils
import app.artist3.getStringArg
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.comics.ComicListFragment
import app.comics.DetailField
import app.comics.InjectableActivity
import app.comics.ListingField
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker

class RestrictionsActivity : InjectableActivity() {

    companion object {
        const val defaultIndex: Int = 0
    }

    private val screenTracker = ScreenTracker(
        SecondaryScreen.PRESENTS_RESTRICTION_COMICS,
        MathUtils.nameOf(RestrictionsActivity::class)
    )

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            AccountUtils.createLocalizedContext(base) ?: base
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        setContentView(FrameLayoutBinding.inflate(layoutInflater).root)
        try {
            // getLongExtra yields -1 when the extra is absent, so takeIf turns both a missing and
            // a negative id into null. For example, 42 passes, while -5 or no extra finishes the
            // screen.
            val id = intent.getLongExtra(ListingField.Id.value, -1L).takeIf { it >= 0L }
                ?: run {
                    finish()
                    // This return exits onCreate itself from inside the inline run block, so no
                    // transaction starts after finish.
                    return
                }
            val description = intent.getStringArg(ListingField.Description)
            // Values read under ListingField keys are stored under DetailField keys for the
            // fragment.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.root_container, ComicListFragment().apply {
                    arguments = bundleOf().apply {
                        putLong(DetailField.Id.value, id)
                        // Id is always put, but Description only when present, so the fragment
                        // sees the key missing rather than holding null.
                        if (description != null) {
                            putString(DetailField.Description.value, description)
                        }
                    }
                })
                .commitNow()
        } catch (throwable: Throwable) {
        }
    }

    override fun onResume() {
        // Reported with trackScreen on each resume, before super.
        screenTracker.trackScreen()
        super.onResume()
    }
}
