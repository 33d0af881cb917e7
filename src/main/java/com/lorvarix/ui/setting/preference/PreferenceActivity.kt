/*
 * A settings screen where the user picks preferred genres and saves them. onCreate first injects
 * the view models through a component built from the app component, then binds the layout,
 * attaches observers and starts the first genre fetch. Every action the view model emits goes
 * through actionHandlerCallback, which can alert, refresh, finish or reload. Error display is
 * delegated to an ErrorHandlerImpl instance, and request code 8193 results either reload the
 * genres or leave the screen.
 */
package com.lorvarix.ui.setting.preference

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.common.android.ui.extension.AndroidExtensions
import app.core.account.viewmodel.UserViewModel
import app.core.analytics.AnalyticsTracker
import app.core.analytics.action.EventAction
import app.core.analytics.category.EventCategory
import app.core.analytics.screen.Screen
import app.core.analytics.screen.ScreenTracker
import app.core.base.databinding.ActivityPreferenceBinding
import app.core.bus.BusEvent
import app.core.bus.EventBus
import com.lorvarix.ui.setting.preference.ErrorHandler
import app.core.error.ErrorHandlerImpl
import app.core.feature.common.BaseActivity
import app.core.feature.common.LoadingView
import app.core.feature.common.alert
import app.core.feature.setting.preference.PreferenceGenreAction
import app.core.feature.setting.preference.PreferenceGenreAdapter
import app.core.feature.setting.preference.PreferenceGenreViewModel
import app.core.feature.setting.preference.di.PreferenceComponent
import app.core.feature.setting.preference.tracking.PreferenceTracker
import app.core.locale.AppLocale
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.genre.toUserPreferenceGenre
import com.lorvarix.comics.plus.R
import javax.inject.Inject

class PreferenceActivity : BaseActivity(), LoadingView, ErrorHandler {

    /**
     * These lateinit fields are filled only by the inject call in onCreate. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var preferenceGenreViewModel: PreferenceGenreViewModel
    @Inject
    lateinit var lorvarixLocale: AppLocale

    private val dialogHelper = ErrorHandlerImpl()
    private val tracker = ScreenTracker(Screen.PreferenceSetting)
    private val sectionHelper = PreferenceTracker()
    /**
     * The adapter is built on first access rather than during construction, because
     * actionHandlerCallback is declared further down and would not yet be initialised here.
     */
    private val genreAdapterLazy = lazy { PreferenceGenreAdapter(actionHandler = actionHandlerCallback) }
    private val adapter: PreferenceGenreAdapter
        get() = genreAdapterLazy.value
    /**
     * Holds the component created for this activity. onCreate casts it to PreferenceComponent and
     * injects through it.
     */
    private val viewModelLazy = lazy {
        AndroidExtensions.appComponent(this).preferenceComponentFactory().create(this)
    }
    /**
     * Routes view model actions. Finish posts PreferenceUpdated before going back, so listeners
     * learn of the change. Reload resets the adapter before fetching again.
     */
    private val actionHandlerCallback: (PreferenceGenreAction) -> Unit = { action ->
        when (action) {
            is PreferenceGenreAction.ShowAlert -> alert(R.string.set_mygenre_alert)
            is PreferenceGenreAction.Refresh -> adapter.notifyDataSetChanged()
            is PreferenceGenreAction.Finish -> {
                EventBus.post(BusEvent.PreferenceUpdated)
                onBackPressed()
            }
            is PreferenceGenreAction.Failure -> showError(action.error)
            is PreferenceGenreAction.Reload -> {
                adapter.reset()
                preferenceGenreViewModel.fetchGenres(userToken, userId)
            }
        }
    }

    /**
     * Both properties read from userViewModel on every access, so they reflect the current user at
     * call time.
     */
    val userId: String
        get() = userViewModel.userId().toString()
    val userToken: AuthToken
        get() = userViewModel.authToken()
    override fun getLoginIntent(activity: Activity): Intent = super<LoadingView>.getLoginIntent(activity)
    /**
     * Passes whether the adapter is empty. For example, itemCount 0 gives isEmptyView true.
     */
    fun showError(error: Throwable) = onErrorV2(error, adapter.itemCount == 0)

    override fun onLoginResult(activity: Activity, resultData: Intent?, defaultBackPressed: () -> Unit) = super<LoadingView>.onLoginResult(activity, resultData, defaultBackPressed)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 8193, RESULT_OK reloads the genres through the same path as a Reload
        // action, and any other result leaves the screen.
        if (requestCode == 8193) {
            if (resultCode == RESULT_OK) {
                actionHandlerCallback.invoke(PreferenceGenreAction.Reload)
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * Back goes through onLoginResult, with the normal back behaviour passed as the fallback.
     */
    override fun onBackPressed() = onLoginResult(this, defaultBackPressed = { super.onBackPressed() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModelLazy.value as PreferenceComponent).inject(this)
        val binding = ActivityPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is optional. Without it, supportActionBar may be null and the title setup is
        // skipped.
        findViewById<Toolbar?>(R.id.lzc_toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)
        }
        supportActionBar?.apply {
            setTitle(getString(R.string.set_mygenre))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }
        binding.setViewModel(preferenceGenreViewModel)
        binding.setAdapter(adapter)
        // Setting the lifecycle owner lets bound LiveData update the views.
        binding.lifecycleOwner = this

        preferenceGenreViewModel.observeError(this) { showError(it) }
        // Observers are attached before the first fetch, so its results and errors reach the
        // callback.
        preferenceGenreViewModel.actionEventLiveData.observe(this, actionHandlerCallback)
        preferenceGenreViewModel.fetchGenres(userToken, userId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_save_menu_only, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        preferenceGenreViewModel.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_common_save -> {
                // The save item stays disabled while saving so repeated taps can't resubmit. The
                // saveGenre callback re-enables it.
                item.isEnabled = false
                invalidateOptionsMenu()
                val genreAdapter = adapter
                // This keeps the adapter's genres whose id is selected, in adapter order. With
                // nothing selected, an empty list is saved.
                val savedGenre = genreAdapter.genres.filter { genreAdapter.selectedGenreIds.contains(it.id) }
                val userId = this.userId
                val serviceLocale = lorvarixLocale.serviceLocale()
                val genres = savedGenre.map { it.toUserPreferenceGenre(userId, serviceLocale) }
                preferenceGenreViewModel.saveGenre(genres, userToken, this.userId) {
                    item.isEnabled = true
                    invalidateOptionsMenu()
                }

                // Genre ids "3" and "7" give the label excludes_3_7, and no genres give excludes_.
                // The event is sent right after saveGenre is called, before its callback runs.
                val goToSeriesListLabel = genres.joinToString("_"){ it.genreId }
                AnalyticsTracker.sendEvent(this, EventCategory.PREFERENCE_SETTING.category, EventAction.SUBMIT.value, "excludes_$goToSeriesListLabel")
                return true
            }
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The screen view is reported before super.onResume.
        tracker.sendScreen(this, tracker.screen)
        super.onResume()
    }

    /**
     * Both ErrorHandler overrides call dialogHelper's implementation through with, using this
     * activity as the receiver.
     */
    override fun Activity.showError(message: String, isBusiness: Boolean, finishFunction: (() -> Unit)?) {
        val activity = this
        with(dialogHelper) { activity.showError(message, isBusiness, finishFunction) }
    }

    override fun Activity.onErrorV2(throwable: Throwable, isEmptyView: Boolean) {
        val activity = this
        with(dialogHelper) { activity.onErrorV2(throwable, isEmptyView) }
    }


}
