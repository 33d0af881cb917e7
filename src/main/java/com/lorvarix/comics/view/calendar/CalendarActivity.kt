/*
 * Shows the calendar screen in a frame container. onCreate wires back navigation and a toolbar
 * home action, launches two coroutines in the lifecycle scope and refreshes the view model. The
 * current year-month is sent as a CRM event once per activity instance, guarded by a flag. On
 * save, the view model's saved filter, month and date are written to the bundle under deeplink
 * keys, with defaults filling any gaps. That bundle returns as savedInstanceState to the second
 * coroutine when the activity is recreated.
 */
package com.lorvarix.comics.view.calendar

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsTracker
import databinding.FrameContainerBinding
import app.braze.tasks.ActionDispatcher
import app.calendar.CalendarActivityBase
import app.calendar.CalendarLoadCoroutine
import app.calendar.DeeplinkTarget
import app.calendar.LoadCalendarCoroutine
import app.calendar3.CalendarPreferenceViewModel
import app.calendar3.ComicViewModel
import app.tracking.ScreenTracker
import app.crm.events.ViewCalendarEvent
import app.episodes.createLocalizedContext
import app.lorvarix.common.LocaleSettings
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.util.AppHelpers
import app.util2.MathUtils
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.calendar.CalendarPreference
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarActivity : CalendarActivityBase() {

    @Inject
    lateinit var localeSettings : LocaleSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = ActionDispatcher(this, 5)::invoke),
            this,
            Lifecycle.State.CREATED
        )

        val binding = DataBindingUtil
            .inflate<FrameContainerBinding>(layoutInflater, R.layout.frame_container, null, false)
        setContentView(binding.root)

        lifecycleScope.launch(block = LoadCalendarCoroutine(this))
        // Only this coroutine receives savedInstanceState, so restoring the saved filter, month
        // and date goes through it; it is built and then invoked as a function inside the launched
        // block.
        lifecycleScope.launch { CalendarLoadCoroutine(this@CalendarActivity, savedInstanceState)() }

        getViewModel().refresh()

        // The flag is a plain instance field and is not saved to the bundle, so a new instance
        // recreated from saved state starts with it false and sends the event again.
        if (hasTrackedMonth) return
        hasTrackedMonth = true

        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1: a YEAR of 987 and a MONTH of 0 format as
        // "0987-01".
        val yearMonth = String.format("%04d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH)  + 1)
        AnalyticsTracker.sendCrmEvent(ViewCalendarEvent(yearMonth))
    }

    override fun onResume() {
        tracker.trackScreen()
        super.onResume()
    }


    val viewModel by viewModels<CalendarPreferenceViewModel>()

    /**
     * Returns the same lazily created view model, typed as ComicViewModel, which is the type
     * onCreate and onSaveInstanceState work through.
     */
    fun getViewModel(): ComicViewModel = viewModel

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base.createLocalizedContext() ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    private var hasTrackedMonth = false

    private val tracker = ScreenTracker(PrimaryScreen.CALENDAR, MathUtils.nameOf(CalendarActivity::class))

    private val monthLogger = AppHelpers

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when savedState is null; otherwise a null filter saves as Filter.All,
        // a null month as Month.Current and a null date as an empty string.
        getViewModel().uiState.value.savedState?.let {
            outState.putString(DeeplinkTarget.DeeplinkFilter.value, (it.filter?: CalendarPreference.Filter.All).value)
            outState.putString(DeeplinkTarget.Month.value, (it.month?: CalendarPreference.Month.Current).value)
            outState.putString(DeeplinkTarget.Date.value, it.date.orEmpty())
        }
        super.onSaveInstanceState(outState)
    }
}
