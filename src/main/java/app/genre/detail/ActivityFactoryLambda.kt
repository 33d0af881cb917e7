/*
 * For a given activity, builds a supplier of its default view model factory, read only when
 * invoked.
 */
package app.genre.detail

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity

val ActivityFactoryLambda: (GenreDetailActivity) -> () -> ViewModelProvider.Factory =
    { activity -> { activity.defaultViewModelProviderFactory } }
