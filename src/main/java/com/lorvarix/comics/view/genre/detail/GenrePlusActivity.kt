/*
 * Hosts the genre plus screen, which a GenrePlusFragment renders inside the container of an
 * inflated layout. onCreate first takes the view model factory from a lazily built DI component,
 * then loads a GenreRequest whose genreId comes from saved state. onSaveInstanceState writes that
 * id back, so a recreated activity reloads the same genre. The screen is reported to the tracker
 * on every resume.
 */
package com.lorvarix.comics.view.genre.detail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import analytics.Screen

import app.episodes.ComicUtils
import com.lorvarix.comics.plus.R

import common.BackPressedCallback
import common.SimpleMenuProvider

import configuration.ConfigurationUpdater

import databinding.GenrePlusActivityBinding

import genredi.GenrePlusComponent
import genredi.GenrePlusComponentImpl

import genremodel.GenrePlusViewModel
import genremodel.GenreRequest

import genreplus.GenrePlusActivityLambda
import genreplus.GenrePlusFragment

import tracking.Tracker

class GenrePlusActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val tracker = Tracker(Screen.GENRE_PLUS)

    @Suppress("JoinDeclarationAndAssignment")
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The component is created on the first read of value, which onCreate does before anything
     * else.
     */
    val componentLazy = lazy(GenrePlusActivityLambda(this, 0))
    /**
     * Reading viewModel before viewModelFactory is assigned throws, since the factory lambda reads
     * a lateinit field.
     */
    private val viewModel by viewModels<GenrePlusViewModel> { viewModelFactory }

    override fun attachBaseContext(newBase: Context) {
        // createLocalizedContext may return null; the unwrapped base context is used then.
        val localeUpdatedContext: Context? = ComicUtils.createLocalizedContext(newBase)
        super.attachBaseContext(localeUpdatedContext ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ConfigurationUpdater.update(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        with(componentLazy.value as GenrePlusComponent?) {
            if (this != null) {
                viewModelFactory = (this as GenrePlusComponentImpl).viewModelFactoryProvider.get()
                        as ViewModelProvider.Factory
            }
        }
        ConfigurationUpdater.update(this)
        super.onCreate(savedInstanceState)


        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
        addMenuProvider(
            SimpleMenuProvider(null, GenrePlusActivityLambda(this, 1), null),
            this,
            Lifecycle.State.CREATED
        )

        with(viewModel) {
            // On a fresh start savedInstanceState is null, so genreId is null; after recreation it
            // is the value stored in onSaveInstanceState.
            load(
                GenreRequest(
                    genreId = savedInstanceState?.getString("genreId"),
                )
            )
        }

        with(
            DataBindingUtil.inflate<GenrePlusActivityBinding>(
                layoutInflater, R.layout.genre_plus_activity, null, false
            )
        ) {
            setContentView(root)

            try {
                // commitNow applies the replacement synchronously, so the fragment is in place
                // before onCreate returns.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, GenrePlusFragment())
                    .commitNow()
            } catch (e: Exception) {
            }
        }
    }

    override fun onResume() {
        tracker.trackScreen(this, Screen.GENRE_PLUS)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(viewModel.request().value as GenreRequest?) {
            // Only a non-null genreId is saved; otherwise the bundle has no key and the next load
            // gets null.
            if (this?.genreId != null) outState.putString("genreId", this.genreId!!)
        }
        super.onSaveInstanceState(outState)
    }
}
