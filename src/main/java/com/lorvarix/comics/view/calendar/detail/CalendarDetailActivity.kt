/*
 * Hosts the calendar detail screen in a frame holder, with orientation, localization, back
 * navigation and toolbar home wiring. onCreate launches two collectors in the lifecycle scope,
 * passing savedInstanceState to the second, and then asks the view model to load genres.
 * onSaveInstanceState writes the current query's filter, date and genre id to the bundle. That
 * bundle is passed back to the second collector when the activity is recreated.
 */
package com.lorvarix.comics.view.calendar.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.FrameHolderBinding
import app.braze.tasks.ActionDispatcher
import app.calendar2.ActivityStateCollector
import app.calendar2.CalendarDetailBaseActivity
import app.calendar2.CalendarQueryKey
import app.calendar2.LocaleFilterCollector
import app.calendar4.CalendarStateHolder
import app.calendar4.CalendarStateActions
import app.tracking.ScreenTracker
import app.episodes.createLocalizedContext
import app.lorvarix.common.LocaleSettings
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.util2.MathUtils
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.calendar.CalendarPreference
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarDetailActivity : CalendarDetailBaseActivity() {

    @Inject
    lateinit var locale : LocaleSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = ActionDispatcher(this, 10)::invoke),
            this,
            Lifecycle.State.CREATED
        )

        val binding = DataBindingUtil
            .inflate<FrameHolderBinding>(layoutInflater, R.layout.frame_holder, null, false)
        setContentView(binding.root)
        // Both collectors run concurrently in lifecycleScope and are cancelled when the activity
        // is destroyed.
        lifecycleScope.launch { ActivityStateCollector(this@CalendarDetailActivity).run() }
        lifecycleScope.launch { LocaleFilterCollector(this@CalendarDetailActivity, savedInstanceState).run() }
        // loadGenres runs on every onCreate, including recreation, right after the collectors are
        // launched and without waiting for them.
        getViewModel().loadGenres()


    }

    override fun onResume() {
        tracker.trackScreen()
        super.onResume()
    }

    val viewModel by viewModels<CalendarStateHolder>()

    /**
     * Exposes the lazily created CalendarStateHolder typed as CalendarStateActions, the type used
     * by onCreate and onSaveInstanceState.
     */
    fun getViewModel(): CalendarStateActions = viewModel

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base.createLocalizedContext() ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    private val tracker = ScreenTracker(PrimaryScreen.CALENDAR, MathUtils.nameOf(CalendarDetailActivity::class))

    override fun onSaveInstanceState(outState: Bundle) {
        // With no query, nothing is saved. Otherwise a missing filter becomes Filter.All and a
        // missing date or genre id becomes an empty string, so all three keys are present whenever
        // a query exists.
        getViewModel().state.value.query?.let {
            outState.putString(CalendarQueryKey.Filter.value, (it.filter?: CalendarPreference.Filter.All).value)
            outState.putString(CalendarQueryKey.Date.value, it.date.orEmpty())
            outState.putString(CalendarQueryKey.GenreId.value, it.genreId?:"")

        }
        super.onSaveInstanceState(outState)
    }

}
