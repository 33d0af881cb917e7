package app.util4

import android.content.Intent
import app.artist3.putQueryString
import app.comics.ListingField
import com.lorvarix.comics.view.restriction.RestrictionsActivity
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

// Moved out of AppUtils.kt unchanged: the restrictions screen is still in the tangle, and the rest
// of AppUtils does not need it.
fun createRestrictionsIntent(context: FragmentContextWrapper, comicId: Long, comicTitle: String?) =
    Intent(context, RestrictionsActivity::class.java).apply {
        putExtra(ListingField.Id.value, comicId)
        if (comicTitle != null) putQueryString(ListingField.Description, comicTitle)
    }
