/*
 * Shows the episode list for one comic, passed by alias, in R.id.container, and may overlay a
 * detail fragment tagged EpisodeListDetailComicInfo. newIntent packs the alias and optional
 * referers into the intent. replaceFragment reads them back, along with type and source extras
 * that newIntent does not set, to build the EpisodeListFragment. onCreate and
 * onConfigurationChanged drop any detail fragment before rebuilding the list. Outside landscape
 * tablets, a back press closes that detail fragment first when one is present. On destroy the
 * application's episodeNavigator is cleared.
 */
package com.lorvarix.comics.view.comic.episodelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import analytics.ItemListReferer
import analytics.PromotionReferer
import androidx.appcompat.app.AppCompatActivity
import bundles.toPromotionReferer
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.plus.R
import databinding.EpisodeListActivityBinding
import episode.EpisodeListFragment
import extensions.clearSavedState
import extensions.getItemListReferer
import extensions.putItemListReferer
import home.ParentIntents
import locale.LocaleHolder
import m0.b0_2
import m0.u_2
import navigation.ActivityLauncher
import app.artist3.ValueProvider

class EpisodeListActivity : AppCompatActivity(), ActivityLauncher {

  enum class EpisodeExtraKey(override val value: String) : ValueProvider {
    Alias("alias"),
    ItemListReferer("item_list_referer"),
    PromotionReferer("promotion_referer")
  }

  enum class EpisodeParamKey(override val value: String) : ValueProvider {
    Type("type"),
    Source("source")
  }

  companion object {

    fun newIntent(context: Context, alias: String, referer: ItemListReferer? = null,
                  promotionReferer: PromotionReferer? = null): Intent {
      return Intent(context, EpisodeListActivity::class.java).apply {
        putExtra(EpisodeExtraKey.Alias.value, alias)
        putItemListReferer(EpisodeExtraKey.ItemListReferer, referer)
        // promotionReferer is stored as its Bundle only when non-null, and replaceFragment turns
        // it back with toPromotionReferer.
        promotionReferer?.let { putExtra(EpisodeExtraKey.PromotionReferer.value, it.bundle) }
      }
    }

  }

  override fun createIntent(activity: Activity): Intent {
    return ParentIntents.create(activity)
  }

  override fun onBackPressed() {
    // On a landscape tablet the back press skips the detail-fragment handling and does not set
    // RESULT_OK.
    if (resources.getBoolean(R.bool.tablet) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      launchWithCallback(this) { super.onBackPressed() }
      return
    }

    supportFragmentManager.findFragmentByTag("EpisodeListDetailComicInfo")?.let { fragment ->
      try {
        supportFragmentManager.beginTransaction().run {
          // While a detail fragment is showing, back only removes it and the activity stays open.
          remove(fragment)
          commit()
        }
      } catch (e: IllegalStateException) {
        launchWithCallback(this) {
          setResult(Activity.RESULT_OK)
          super.onBackPressed()
        }
      }
      // Unit keeps the let result non-null, so the ?: branch runs only when no detail fragment
      // exists.
      Unit
    } ?: launchWithCallback(this) {
      setResult(Activity.RESULT_OK)
      super.onBackPressed()
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    clearSavedState()
    super.onConfigurationChanged(newConfig)

    supportFragmentManager.findFragmentByTag("EpisodeListDetailComicInfo")?.let { fragment ->
      supportFragmentManager.beginTransaction().run {
        remove(fragment)
        // commitAllowingStateLoss lets the removal go through even if state has already been
        // saved.
        commitAllowingStateLoss()
      }
    }

    replaceFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    clearSavedState()
    super.onCreate(savedInstanceState)

    // A detail fragment restored from saved state is removed, so the screen starts on the list
    // alone.
    supportFragmentManager.findFragmentByTag("EpisodeListDetailComicInfo")?.let { fragment ->
      supportFragmentManager.beginTransaction().run {
        remove(fragment)
        commitAllowingStateLoss()
      }
    }

    val binding = EpisodeListActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window?.let { window ->
      b0_2.a(window)
      u_2.h.u(binding.container) { _, insets -> insets }
    }

    replaceFragment()
  }

  override fun onDestroy() {
    (application as? ComicsApplication)?.let { app ->
      app.episodeNavigator = null
    }

    super.onDestroy()
  }

  fun replaceFragment() {
    try {
      supportFragmentManager.beginTransaction().run {
        replace(R.id.container, EpisodeListFragment.newInstance(
            alias = intent.getStringExtra(EpisodeExtraKey.Alias.value),
            type = intent.getStringExtra(EpisodeParamKey.Type.value),
            source = intent.getStringExtra(EpisodeParamKey.Source.value),
            referer = intent.getItemListReferer(EpisodeExtraKey.ItemListReferer),
            promotionReferer = intent.getBundleExtra(EpisodeExtraKey.PromotionReferer.value)?.toPromotionReferer()
        ), "EpisodeListContainer")
        commit()
      }
    } catch (e: IllegalStateException) {
      finish()
    }
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(LocaleHolder.get(newBase) ?: newBase)
  }
}
