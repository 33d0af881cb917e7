/*
 * Shows a tag list for the labels passed in the launching intent and reports a screen view
 * carrying those labels on each resume. onCreate registers back and toolbar handling before the
 * layout, reads the labels, then commits the list fragment. If there is no intent or the commit
 * fails, it triggers back navigation instead of showing the list.
 */
package com.lorvarix.comics.view.tag.detail

import actions.ActivityAction
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.lorvarix.comics.R
import app.tracking.ScreenTracker
import app.binding.FrameBindingBase
import app.artist3.getStringArg
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.request.key.TagDetail
import app.tags2.TagArgumentKey
import app.tags2.TagLabelsKey
import app.tags2.TagDetailActivityBase
import app.tags2.TagListFragment

class TagDetailActivity : TagDetailActivityBase() {

    /**
     * Created with an empty label string. The labels that are actually reported come from the
     * intent in onResume.
     */
    private val viewModel = ScreenTracker(TagDetail(""), TagDetailActivity::class.java.name)

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = ActivityAction(this, 24)::invoke), this, Lifecycle.State.CREATED)
        FrameBindingBase.inflate(layoutInflater).also { setContentView(it.root) }
        // An intent that is present must carry the labels argument, otherwise requireNotNull
        // throws IllegalArgumentException. Only a null intent takes the back-navigation branch,
        // which returns before any fragment is added.
        val tagLabels = intent?.let {
            requireNotNull(it.getStringArg(TagArgumentKey.DeeplinkTagLabels)) { "Tag labels parameter is null" }
        } ?: kotlin.run {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        runCatching {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                TagListFragment().apply { arguments = bundleOf(TagLabelsKey.TagLabels.value to tagLabels) }
            ).commitNow()
        }.onFailure { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onResume() {
        // Uses the same lookup as onCreate, but a null intent yields an empty label string instead
        // of navigating back.
        val labels = intent?.let {
            requireNotNull(it.getStringArg(TagArgumentKey.DeeplinkTagLabels)) { "Tag labels parameter is null" }
        } ?: ""
        viewModel.invokeScreen(TagDetail(labels))
        super.onResume()
    }

}
