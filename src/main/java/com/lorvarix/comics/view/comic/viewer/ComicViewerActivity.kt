/*
 * Hosts the comic viewer screen. createIntent packs the comic and episode aliases, plus an
 * optional locale, free flag, purchase referer and list referer, into intent extras. onCreate
 * reads them back into fields, and replaceFragment turns those fields into arguments for a
 * ComicViewerFragment placed in the layout's container. A missing alias, or any exception while
 * setting up, shows an error toast and goes back. Back presses go through navigateToParent, for
 * which createIntent(activity) supplies an episode-list intent for the same comic. The window is
 * marked secure, and the base context is wrapped by LocaleManager.
 */
package com.lorvarix.comics.view.comic.viewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.lorvarix.comics.plus.R
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import comicviewer.ComicViewerFragment
import databinding.ComicViewerActivityBinding
import extensions.BundleValues
import intents.Extras
import locale.LocaleManager
import navigation.ParentNavigator
import referer.ListReferer
import ui.KeyValue

class ComicViewerActivity : AppCompatActivity(), ParentNavigator {

    /**
     * Keys for the intent extras. getValue gives the extra name, so the launcher and onCreate must
     * use the same constant for a value to round-trip.
     */
    enum class ViewerExtraKey(private val value: String) : KeyValue {
        Locale("locale"),
        ComicAlias("alias"),
        EpisodeAlias("episode"),
        IsFree("free"),
        PurchaseReferer("purchase_referer"),
        ItemListReferer("item_list_referer");

        override fun getValue(): String = value
    }

    companion object Navigator {
        fun createIntent(
            context: Context,
            comicAlias: String,
            episodeAlias: String,
            locale: String? = null,
            isFree: Boolean? = null,
            purchaseReferer: String? = null,
            itemListReferer: ListReferer? = null
        ): Intent = Intent(context, ComicViewerActivity::class.java).apply {
            Extras.putString(this, ViewerExtraKey.ComicAlias, comicAlias)
            Extras.putString(this, ViewerExtraKey.EpisodeAlias, episodeAlias)
            locale?.let {
                Extras.putString(this, ViewerExtraKey.Locale, it)
            }
            isFree?.let {
                // The flag travels as text and is parsed back with toBoolean in onCreate, so
                // anything other than "true" (ignoring case) reads as false.
                Extras.putString(this, ViewerExtraKey.IsFree, it.toString())
            }
            purchaseReferer?.let {
                Extras.putString(this, ViewerExtraKey.PurchaseReferer, it)
            }
            // Unlike the other optional values, this is stored even when itemListReferer is null.
            BundleValues.putObject(this, ViewerExtraKey.ItemListReferer, itemListReferer)
        }
    }

    private var locale: String? = null
    private var comicAlias: String? = null
    private var episodeAlias: String? = null
    private var isFree: Boolean = false
    private var purchaseReferer: String? = null

    /**
     * Builds the parent intent to the episode list of the current comic. It returns null while
     * comicAlias is unset, for example when reading the required extras failed.
     */
    override fun createIntent(activity: Activity): Intent? {

        return comicAlias?.let { alias ->
            Intent(this@ComicViewerActivity, EpisodeListActivity::class.java).apply {
                Extras.putString(this, EpisodeListActivity.EpisodeExtraKey.Alias, alias)
                // The episode list is opened with an explicitly null list referer.
                BundleValues.putObject(this, EpisodeListActivity.EpisodeExtraKey.ItemListReferer, null)
            }
        }
    }

    override fun navigate(activity: Activity, intent: Intent, callback: () -> Unit) =
        super.navigate(activity, intent, callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Blocks screenshots and screen recording of the viewer
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // The content view is set before the extras are read so that the fragment container exists
        // when replaceFragment commits.
        ComicViewerActivityBinding.inflate(layoutInflater, null, false)
            .apply {
                setContentView(root)
                try {
                    // Both aliases are required: a missing one throws, and the catch below turns
                    // that into a toast and a back navigation.
                    comicAlias = Extras.getString(
                        intent, ComicViewerActivity.ViewerExtraKey.ComicAlias
                    ) ?: throw IllegalArgumentException("ComicAlias parameter is null")
                    episodeAlias = Extras.getString(
                        intent, ComicViewerActivity.ViewerExtraKey.EpisodeAlias
                    ) ?: throw IllegalArgumentException("EpisodeAlias parameter is null")
                    locale = Extras.getString(intent, ViewerExtraKey.Locale)
                    isFree = Extras.getString(intent, ViewerExtraKey.IsFree).toBoolean()
                    purchaseReferer = Extras.getString(intent, ComicViewerActivity.ViewerExtraKey.PurchaseReferer)

                    replaceFragment()

                } catch (e: Throwable) {
                    // Any Throwable raised here, including one from replaceFragment, ends in the
                    // same error path.
                    Toast.makeText(this@ComicViewerActivity, R.string.process_error, Toast.LENGTH_SHORT).show()
                    onBackPressed()
                }
            }
    }

    /**
     * Repeats the null check because it is public and the fields are mutable vars. The `!!` below
     * cannot throw, because the else branch only runs when both aliases are non-null.
     */
    fun replaceFragment() {
        if (comicAlias == null || episodeAlias == null) {
            Toast.makeText(this@ComicViewerActivity, R.string.process_error, Toast.LENGTH_SHORT).show()
            onBackPressed()
        } else {
            // The list referer is read straight from the launching intent rather than from a
            // field, and is nested as a bundle only when it is present.
            val itemListReferer = BundleValues.getObject(intent, ViewerExtraKey.ItemListReferer)
            // Locale and IsFree are always put, with locale possibly null. PurchaseReferer and
            // ItemListReferer are added only when present.
            val arguments = bundleOf(
                ComicViewerFragment.ArgumentKey.Locale.getValue() to locale,
                ComicViewerFragment.ArgumentKey.ComicAlias.getValue() to comicAlias!!,
                ComicViewerFragment.ArgumentKey.EpisodeAlias.getValue() to episodeAlias!!,
                ComicViewerFragment.ArgumentKey.IsFree.getValue() to isFree
            ).apply {
                purchaseReferer?.let {
                    putString(ComicViewerFragment.ArgumentKey.PurchaseReferer.getValue(), it)
                }
                itemListReferer?.let {
                    putBundle(ComicViewerFragment.ArgumentKey.ItemListReferer.getValue(), it.bundle)
                }
            }
            val fragment = ComicViewerFragment()
            fragment.arguments = arguments
            // replace drops any fragment already in the container, so a second call swaps in a
            // fresh viewer instead of stacking one.
            supportFragmentManager.commit {
                replace(
                    R.id.fl_container_fragment_container,
                    fragment
                )
            }
        }
    }

    /**
     * LocaleManager.wrap may return null, in which case the unwrapped context is used.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleManager.wrap(newBase) ?: newBase
        )
    }

    /**
     * Back is routed through navigateToParent. The callback marks the result RESULT_OK before
     * running the default back behaviour.
     */
    override fun onBackPressed() =
        navigateToParent(this) {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        }

}
