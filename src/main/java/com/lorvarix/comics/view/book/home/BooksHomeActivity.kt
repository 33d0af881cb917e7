/*
 * Hosts a PageFragment for browsing books by genre, drawn edge-to-edge. The BookListViewModel
 * loads genres using a genre id kept in saved state, and the current genre id is saved back
 * whenever the activity's state is saved.
 */
package com.lorvarix.comics.view.book.home

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import app.browse.DeeplinkType
import app.books.home.InjectableActivity
import app.books.home.PageFragment
import com.lorvarix.comics.R
import app.binding.FrameContentBinding2
import app.genre.BookListViewModel
import app.genre.GenreAction
import app.home.HomeListener
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils

class BooksHomeActivity : InjectableActivity(), HomeListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: BookListViewModel by viewModels<BookListViewModel>(
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setDefaultOrientation(this)
        // Together with the next line, this lets content draw behind the system bars, so the
        // window no longer pads content for the status and navigation bars.
        WindowUtils.applyEdgeToEdge(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Back presses and the toolbar home button both go through the back dispatcher.
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))
        addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }),
            this,
            Lifecycle.State.CREATED
        )

        DataBindingUtil.inflate<FrameContentBinding2>(layoutInflater, R.layout.books_home_activity, null, false).run {
            setContentView(root)
        }

        // Only saved state supplies the genre id here, because the intent is not read, so a fresh
        // launch passes null.
        viewModel.loadGenres(GenreAction(savedInstanceState?.getString(DeeplinkType.DeeplinkGenre.value)))

        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_container, PageFragment())
                .commitNow()
        } catch (e: Throwable) {
            // commitNow is synchronous, so any error while adding the fragment is caught here and
            // the activity backs out.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The genre id is saved only when the view model holds one, and a recreated activity then
        // passes it to loadGenres.
        viewModel.genres.value?.also {
            it.genreId?.also { id ->
                outState.putString(DeeplinkType.DeeplinkGenre.value, id)
            }
        }
        super.onSaveInstanceState(outState)
    }
}
