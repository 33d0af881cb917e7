/*
 * Hosts a SearchTabFragment in a bare frame layout and passes it an optional tab value from the
 * launching intent. If the fragment cannot be attached, the activity backs out. Orientation is
 * reapplied on creation and on every configuration change. The base context is replaced by a
 * localized one when one is available, and a screen view is recorded on each resume.
 */
package com.lorvarix.comics.view.book.recent

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.artist3.getStringArg
import app.binding.EmptyFrameBinding
import app.tracking.ScreenTracker
import app.episodes.createLocalizedContext
import app.menu.BackNavigationCallback
import app.platform2.WindowUtils
import app.recent.books.RecentBooksArgument
import app.recent.books.InjectableActivity
import app.recent.books.SearchTabFragment
import app.request.key.SecondaryScreen
import app.util2.MathUtils
import com.lorvarix.comics.R

class RecentBooksActivity: InjectableActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))

        val binding = DataBindingUtil.inflate<EmptyFrameBinding>(layoutInflater, R.layout.recent_books_activity, null, false)
        setContentView(binding.root)
        kotlin.runCatching {
            supportFragmentManager.beginTransaction().replace(R.id.root,SearchTabFragment().apply {
                // The tab is forwarded only when the intent carries one; otherwise the fragment
                // gets no arguments bundle at all.
                intent?.getStringArg(RecentBooksArgument.Tab)?.let { tab -> arguments = bundleOf(RecentBooksArgument.Tab.value to tab) }
            }).commitNow()
        }.getOrElse {
            // Any exception from building or committing the fragment is caught and turned into a
            // back press, so a failed transaction closes the screen.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        tracker.trackScreen()
        super.onResume()
    }

    /**
     * Although it is declared below the lifecycle methods, this field is initialized at
     * construction, so it exists before onResume uses it.
     */
    private val tracker = ScreenTracker(SecondaryScreen.NEW_BOOKS, MathUtils.nameOf(RecentBooksActivity::class))

    override fun attachBaseContext(base: Context?) {
        // If createLocalizedContext yields null, the original base context is used unchanged.
        super.attachBaseContext(base.createLocalizedContext() ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

}
