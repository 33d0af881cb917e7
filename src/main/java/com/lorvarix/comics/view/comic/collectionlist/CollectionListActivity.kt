/*
 * Hosts a CollectionListFragment in R.id.container, built from the alias and item-list referer
 * carried by the launching intent. replaceFragment runs in onCreate and again on each
 * configuration change, so the fragment is rebuilt from the intent every time. If that transaction
 * throws IllegalArgumentException, the activity finishes. On destroy it clears the application's
 * collectionNavigator.
 */
package com.lorvarix.comics.view.comic.collectionlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import collection.CollectionListFragment
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.plus.R
import databinding.CollectionListActivityBinding
import extensions.clearSavedState
import extensions.createBundle
import extensions.getItemListReferer
import home.ParentIntents
import locale.LocaleHolder
import m0.b0_2
import m0.u_2
import navigation.ActivityLauncher
import app.artist3.ValueProvider

class CollectionListActivity : AppCompatActivity(), ActivityLauncher {

  companion object {}

  /**
   * These are intent extra keys. The fragment uses its own ArgumentKey names, so replaceFragment
   * copies the values across.
   */
  enum class CollectionExtraKey(override val value: String) : ValueProvider {
    Alias("alias"),
    ItemListReferer("item_list_referer")
  }

  override fun createIntent(activity: Activity): Intent {
    return ParentIntents.create(activity)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    clearSavedState()
    super.onConfigurationChanged(newConfig)

    // Replacing into the same container swaps the old fragment for one built from the unchanged
    // intent.
    replaceFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    clearSavedState()
    super.onCreate(savedInstanceState)

    val binding = CollectionListActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window?.let { window ->
      b0_2.a(window)
      u_2.h.u(binding.container) { _, insets -> insets }
    }

    replaceFragment()
  }

  override fun onDestroy() {
    (application as? ComicsApplication)?.let { app ->
      app.collectionNavigator = null
    }

    super.onDestroy()
  }

  fun replaceFragment() {
    try {
      supportFragmentManager.beginTransaction().run {
        val alias = intent.getStringExtra(CollectionExtraKey.Alias.value)
        val referer = intent.getItemListReferer(CollectionExtraKey.ItemListReferer)

        val fragment = CollectionListFragment().apply {
          arguments = createBundle().apply {
            // Null extras are left out of the arguments rather than stored as null.
            alias?.let { putString(CollectionListFragment.ArgumentKey.Alias.value, it) }
            referer?.let { putBundle(CollectionListFragment.ArgumentKey.ItemListReferer.value, it.bundle) }
          }
        }
        replace(R.id.container, fragment, "CollectionListContainer")
        commit()
      }
    } catch (e: IllegalArgumentException) {
      // A failed fragment replacement closes the screen instead of leaving an empty container.
      finish()
    }
  }

  override fun attachBaseContext(newBase: Context) {
    // Falls back to the given context when LocaleHolder returns null.
    super.attachBaseContext(LocaleHolder.get(newBase) ?: newBase)
  }

  override fun onBackPressed() {
    launchWithCallback(this) { super.onBackPressed() }
  }
}
