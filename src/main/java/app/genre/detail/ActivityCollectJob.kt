/*
 * Watches the activity view model's UI state and, once a state carries content, makes sure a
 * HomeFragment sits in the container, going back if that transaction throws.
 */
package app.genre.detail

import com.lorvarix.comics.R
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity
import kotlinx.coroutines.flow.collectLatest

val ActivityCollectJob: suspend GenreDetailActivity.() -> Unit = {
    viewModel.uiState.collectLatest { uiState ->
        if (uiState.content != null) {
            try {
                val homeFragmentTag = HomeFragment::class.simpleName
                val fragment = supportFragmentManager.findFragmentByTag(homeFragmentTag)
                // The tag lookup stops repeated states from replacing a fragment that is already
                // added. commitNow applies the replace synchronously.
                if (fragment == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, HomeFragment(), homeFragmentTag)
                        .commitNow()
                }
            } catch (throwable: Throwable) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
