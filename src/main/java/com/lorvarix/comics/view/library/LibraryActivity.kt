/*
 * Shows the library screen. It uses the same region-based locale wrapping in attachBaseContext.
 * onCreate inflates the library layout and places a LibraryFragment into R.id.container. The
 * fragment's arguments carry the authority of the launching intent's data URI when there is one.
 * If an IllegalArgumentException is thrown while building or placing the fragment, the activity
 * finishes instead of staying open.
 */
package com.lorvarix.comics.view.library

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.h_2
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.a_2
import androidx.preference.PreferenceManager
import com.lorvarix.comics.plus.R
import com.lorvarix.util.ServiceRegion
import i.b_2
import java.util.Locale
import ke.LibraryBinding
import rk.ActivityRouter
import zp.LocaleContextWrapper

class LibraryActivity : b_2(), ActivityRouter {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { context ->
            LocaleContextWrapper(PreferenceManager.getDefaultSharedPreferences(context)).let { wrapper ->
                // These regions use the wrapper's default locale; all others use Korean.
                when (ServiceRegion.fromKey("lorvarix")) {
                    // Only Global, Asia and Brazil keep the wrapper's default locale.
                    ServiceRegion.Global, ServiceRegion.Asia, ServiceRegion.Brazil -> wrapper.wrap(context, wrapper.defaultLocale)
                    else -> wrapper.wrap(context, Locale.KOREA)
                }
            }
        } ?: newBase)
    }

    override fun onBackPressed() {
        // Delegates to handleBackPress, with the default super.onBackPressed as the fallback
        // lambda.
        handleBackPress(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ViewDataBinding.m(layoutInflater, R.layout.library_activity, null, false, null) as LibraryBinding
        setContentView(binding.e)

        try {
            val transaction = a_2(supportFragmentManager)
            // This is null when the intent has no data or the URI has no authority. In that case
            // the fragment gets arguments without the Authority key. A data URI with authority "x"
            // puts "x" under LibraryFragment.Argument.Authority.value.
            val authority = intent.data?.authority
            val fragment = LibraryFragment().apply {
                val intentArguments = h_2.c()
                authority?.let { intentArguments.putString(LibraryFragment.Argument.Authority.value, it) }
                arguments = intentArguments
            }
            transaction.j(
                R.id.container,
                fragment,
                null
            )
            transaction.e()
        } catch (e: IllegalArgumentException) {
            finish()
        }
    }

    companion object {

    }
}
