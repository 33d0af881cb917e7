/*
 * Lets the user pick genres to exclude, with an injected PreferenceGenreViewModel as the data
 * source. The binding gets the view model, the adapter and this activity as lifecycle owner. The
 * view model's state goes to a PresentBoxObserver, and its action events go to preferenceAction.
 * That handler refreshes or clears the adapter, reloads, closes or shows errors. Save collects the
 * adapter's selected genres, asks the view model to store them, and sends a tracking event.
 * Dialogs are delegated to DialogHelper and navigation to ActivityRouter's defaults.
 */
package com.lorvarix.ui.setting.preference

import alert.DialogHelper
import alert.DialogHost
import analytics.TrackingDestination
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresActivityModule
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresActivityModule
import databinding.ExcludedGenresPreferenceActivityBinding
import eventaction.EventAction
import eventcategory.EventCategory
import genrepreference.ExcludedGenresAdapter
import genrepreference.ExcludedGenresPreferenceAction
import genrepreference.PreferenceGenreViewModel
import genreinjection.DaggerExcludedGenresPreferenceComponent
import genreinjection.ExcludedGenresPreferenceComponent
import genreinjection.ExcludedGenresPreferenceModule
import injection.Injection
import javax.inject.Inject
import observer.PresentBoxObserver
import preferencetracking.PreferenceSettingTracker
import screen.ScreenTags
import screentracking.ActivityPresenter

class ExcludedGenresPreferenceActivity : BaseActivity(), ActivityRouter, DialogHost {

    companion object {
        val defaultValue = 0
    }

    @Inject
    lateinit var preferenceGenreViewModel: PreferenceGenreViewModel

    /**
     * Reading this before inject has run throws UninitializedPropertyAccessException, because the
     * backing field is lateinit.
     */
    private val genreViewModel: PreferenceGenreViewModel
        get() {
            return preferenceGenreViewModel
        }

    private val errorDialogHelper = DialogHelper()
    private val lifecycleHelper = ActivityPresenter(ScreenTags.ExcludedGenresPreference)
    private val tracker = PreferenceSettingTracker(14)
    private val injector: Lazy<ExcludedGenresPreferenceComponent?> = lazy {
        Injection.appComponent(this)?.let { appComponent ->
            DaggerExcludedGenresPreferenceComponent(
                ExcludedGenresPreferenceModule(),
                GetGenresActivityModule(),
                GetExcludedGenresActivityModule(),
                SetExcludedGenresActivityModule(),
                appComponent,
                this
            )
        }
    }

    /**
     * Lazy because preferenceAction is declared further down. Initializers run in declaration
     * order, so building the adapter eagerly would capture a preferenceAction that is not yet
     * assigned.
     */
    private val adapter = lazy { ExcludedGenresAdapter(actionHandler = preferenceAction) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of genreViewModel below.
        injector.value?.inject(this)
        super.onCreate(savedInstanceState)

        val binding = ExcludedGenresPreferenceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The action bar is set only if the layout contains the toolbar.
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.lzc_toolbar)?.let { toolbar -> delegate.setSupportActionBar(toolbar) }
        supportActionBar?.run {
            setTitle(getString(R.string.set_mygenre))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        binding.run {
            viewModel = genreViewModel
            adapter = this@ExcludedGenresPreferenceActivity.adapter.value
            // Setting the lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@ExcludedGenresPreferenceActivity
        }

        genreViewModel.run {
            state.observe(this@ExcludedGenresPreferenceActivity, PresentBoxObserver(this@ExcludedGenresPreferenceActivity))
            action.observe(this@ExcludedGenresPreferenceActivity, Observer(preferenceAction))
        }

        // First load. Later loads come only from a Reload action.
        genreViewModel.loadExcludedGenres()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.common_save_menu_only, menu)
        return true
    }

    override fun onDestroy() {
        // The view model is released with the activity, since it was injected for this screen.
        genreViewModel.release()
        super.onDestroy()
    }

    override fun onResume() {
        lifecycleHelper.onResume(this, lifecycleHelper.screen)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.menu_common_save -> {
                // The Save item is disabled here and re-enabled in the save callback.
                item.isEnabled = false
                invalidateOptionsMenu()

                val adapter = adapter.value
                // Keep the adapter's order, limited to the genres currently selected.
                val excludedGenres = adapter.items
                    .filter { excludedGenre ->
                        adapter.selectedGenres.any { genre -> genre.id == excludedGenre.id }
                    }

                genreViewModel.saveExcludedGenres(excludedGenres) {
                    item.isEnabled = true
                    invalidateOptionsMenu()
                }
                // Example: items [A, B, C] with B and C selected gives [B, C], so the event label
                // is "excludes_B_C". With nothing selected, an empty list is saved and the label
                // is "excludes_".
                val optData = excludedGenres.joinToString("_") { it.id }
                TrackingDestination.track(this, EventCategory.PREFERENCE_SETTING.value, EventAction.SUBMIT.value, "excludes_${optData}")
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private val preferenceAction: (ExcludedGenresPreferenceAction) -> Unit = { action ->
        when (action) {
            is ExcludedGenresPreferenceAction.ShowLimitAlert -> this@ExcludedGenresPreferenceActivity.showToast(R.string.set_mygenre_alert)
            is ExcludedGenresPreferenceAction.Refresh -> this@ExcludedGenresPreferenceActivity.adapter.value.notifyDataSetChanged()
            is ExcludedGenresPreferenceAction.Reload -> {
                // Clearing first means the rows from the new load do not mix with the old ones.
                this@ExcludedGenresPreferenceActivity.adapter.value.clear()
                genreViewModel.loadExcludedGenres()
            }

            is ExcludedGenresPreferenceAction.Close -> this@ExcludedGenresPreferenceActivity.onBackPressed()
            is ExcludedGenresPreferenceAction.Error -> this@ExcludedGenresPreferenceActivity.showError(
                this@ExcludedGenresPreferenceActivity,
                action.throwable,
                this@ExcludedGenresPreferenceActivity.adapter.value.itemCount == 0
            )
        }
    }

    /**
     * Registered as a property initializer, since registration must happen before the activity is
     * started. RESULT_OK refreshes the list; any other result, cancel included, goes back.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> preferenceAction(ExcludedGenresPreferenceAction.Refresh)
            else -> onBackPressed()
        }
    }

    /**
     * Message and error dialogs are both delegated to the same DialogHelper.
     */
    override fun showMessage(activity: Activity, message: String, finish: Boolean, callback: (() -> Unit)?) = errorDialogHelper.showMessage(activity, message, finish, callback)

    fun showError(activity: Activity, throwable: Throwable, finish: Boolean) {
        errorDialogHelper.showError(activity, throwable, finish)
    }

    override fun createIntent(activity: Activity): Intent {
        // Forwards explicitly to ActivityRouter's default implementation.
        return super<ActivityRouter>.createIntent(activity)
    }

    override fun launchWithCallback(activity: Activity, intent: Intent, callback: () -> Unit) {
        super<ActivityRouter>.launchWithCallback(activity, intent, callback)
    }

    override fun onBackPressed() {
        // The home button, the Close action and the result launcher all end here. BaseActivity's
        // own back handling is passed as a block to the two-argument onBackPressed.
        onBackPressed(this) {
            super<BaseActivity>.onBackPressed()
        }
    }

}
