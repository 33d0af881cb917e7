/*
 * For a given activity, builds deferred suppliers of its view model store and default creation
 * extras, in the producer shape that lazy view model delegates take.
 */
package app.genre.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity

val ActivityOwnerLambda: (GenreDetailActivity) -> () -> ViewModelStore =
    { activity -> { activity.viewModelStore } }

val ActivityCreationExtraLambda: (GenreDetailActivity) -> () -> CreationExtras =
    { activity -> { activity.defaultViewModelCreationExtras } }
