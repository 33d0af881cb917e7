/*
 * Hosts a HostFragment for a genre book list whose genre and filter live in a
 * GenreFilterViewModel. onCreate seeds the view model with saved or deep-link values before adding
 * the fragment. onSaveInstanceState writes the current values back, so a recreated activity
 * restores them.
 */
package com.lorvarix.comics.view.book

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.booklist.GenreFilterViewModel
import app.booklist.SavedState
import app.browse.DeeplinkType
import app.browse.HostFragment
import app.browse.InjectableActivity
import com.lorvarix.comics.R
import app.binding.ContainerBinding
import app.artist3.getStringArg
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils

class BooksActivity : InjectableActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Built with the activity's default factory and creation extras, so it is scoped to this
     * activity.
     */
    private val viewModel: GenreFilterViewModel by viewModels<GenreFilterViewModel>(
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))
        addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }),
            this,
            Lifecycle.State.CREATED
        )

        DataBindingUtil.inflate<ContainerBinding>(layoutInflater, R.layout.books_activity, null, false).run {
            setContentView(root)
        }

        // The genre comes from saved state first, then the intent's deep-link genre, then "_all",
        // so a fresh launch with no genre extra gives "_all". The filter is read only from saved
        // state, so it is null on a fresh launch, and a saved bundle without the key reads it as
        // false.
        viewModel.submitState(
            SavedState(
                genreId = savedInstanceState?.getString(DeeplinkType.DeeplinkGenre.value) ?: intent.getStringArg(DeeplinkType.DeeplinkGenre) ?: "_all",
                filter = savedInstanceState?.getBoolean(DeeplinkType.Filter.value, false)
            )
        )

        try {
            // The fragment is added after the state is submitted, so it starts with the view model
            // already seeded.
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_container, HostFragment())
                .commitNow()
        } catch (e: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only non-null values are written, so a null genre or filter is left out and onCreate
        // falls back to its defaults.
        viewModel.state.value?.also {
            it.genreId?.also { genreId ->
                outState.putString(DeeplinkType.DeeplinkGenre.value, genreId)
            }
            it.filter?.also { filter ->
                outState.putBoolean(DeeplinkType.Filter.value, filter)
            }
        }
        super.onSaveInstanceState(outState)
    }
}
