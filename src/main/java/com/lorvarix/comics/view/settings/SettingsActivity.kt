/*
 * Hosts the settings screens. It localizes the context, sets the default orientation, registers
 * back and toolbar handlers, inflates SettingsBinding and places a new HomeFragment in R.id.frame.
 * The companion flattens a fragment tree recursively and can be called from Java as a static
 * method.
 */
package com.lorvarix.comics.view.settings

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SettingsBinding
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import actions.ActivityAction
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.di.base.InjectableActivity
import app.di.base.HomeFragment
import app.tracking.ScreenTracker
import app.util2.MathUtils

@AndroidEntryPoint
internal class SettingsActivity : InjectableActivity() {

    private val logger = ScreenTracker(SecondaryScreen.SETTINGS, MathUtils.className(SettingsActivity::class))

    override fun attachBaseContext(newBase: Context) {
        val localized = AccountUtils.createLocalizedContext(newBase)
        super.attachBaseContext(localized ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        val onBackPressedDispatcher = this.onBackPressedDispatcher
        // Passes no action lambda, unlike the tag search and service end screens, which pass one.
        val backNavigationCallback = BackNavigationCallback(this, null, 6)
        onBackPressedDispatcher.addCallback(this, backNavigationCallback)
        val menuInflater = ToolbarMenuProvider(onHomeClickCallback = ActivityAction(this, 18)::invoke)
        // With CREATED, the menu provider is active from creation onward and is removed once the
        // activity is destroyed.
        val lifecycleState = Lifecycle.State.CREATED
        addMenuProvider(menuInflater, this, lifecycleState)
        val inflater = getLayoutInflater()
        val viewDataBinding = SettingsBinding.inflate(inflater, null, false) as SettingsBinding
        val rootView = viewDataBinding.root
        setContentView(rootView)
        val fragmentManager = getSupportFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = HomeFragment()
        // commitNow runs synchronously, so the fragment is attached before onCreate returns.
        // savedInstanceState is not checked, so after recreation the restored fragment is replaced
        // by a new HomeFragment.
        fragmentTransaction
            .replace(R.id.frame, fragment)
            .commitNow()
    }

    override fun onResume() {
        // Tracks the screen on every resume, including returns from other screens.
        this.logger.trackScreen()
        super.onResume()
    }
    companion object {
        // Returns every fragment of the manager, each followed by its nested child fragments
        @JvmStatic
        fun collectFragments(manager: FragmentManager): ArrayList<Fragment> {
            val manager1 = manager
            val fragments = manager1.getFragments() as List<Fragment>
            // Iterates over a copy, so the list being walked does not change while children are
            // collected.
            val list = fragments.toMutableList()
            val destination = ArrayList<Fragment>()
            val iterator = list.iterator()
            while (true) {
                if (iterator.hasNext()) {
                    val item = iterator.next()
                    val singletonListOf = listOf(item)
                    val fragmentManager = item.getChildFragmentManager()
                    // Recursion depth equals fragment nesting depth. If A holds A1 and A2 and B
                    // holds none, the result is A, A1, A2, B. An empty manager gives an empty
                    // list.
                    val fragments2 = collectFragments(fragmentManager) as List<Fragment>
                    val plus = singletonListOf.plus(fragments2)
                    destination.addAll(plus)
                    continue
                } else {
                    break
                }
            }
            return destination
        }
    }
}
