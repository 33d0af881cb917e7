/*
 * Lists the permissions a user can select, under a guide header, with a confirm button at the
 * bottom. onCreate injects SharedPreferences when a session component exists, inflates the layout
 * and binds a RecyclerView to items built once from the supported, selectable Permission values.
 * The confirm click goes to PermissionAgreeClickListener, and back finishes with a cancelled
 * result.
 */
package com.lorvarix.ui.permissions

import android.content.SharedPreferences
import android.os.Bundle
import bn.PermissionAgreeClickListener
import com.lorvarix.comics.plus.R
import d0.SessionHelper
import hc.ActivityPresenter
import j8.ActivityPermissionAgreeBinding
import javax.inject.Inject
import jn.PermissionGuideItem
import jn.PermissionInfoAdapter
import jn.PermissionItem
import kk.ScreenTags
import kn.PermissionAgreeComponentImpl
import rk.BaseActivity

class PermissionAgreeActivity : BaseActivity() {

    private val presenterLazy = lazy {
        SessionHelper.getComponent(this)?.let { session ->
            PermissionAgreeComponentImpl(session, this)
        }
    }

    @Inject
    internal lateinit var preferences: SharedPreferences

    private var binding: ActivityPermissionAgreeBinding? = null

    private val screenTracker = ActivityPresenter(ScreenTags.PermissionAgree)

    override fun onCreate(state: Bundle?) {
        // Injection has to come before super.onCreate.
        presenterLazy.value?.inject(this)

        super.onCreate(state)
        val binding = ActivityPermissionAgreeBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        bindViews(binding)
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onBackPressed() {
        // Replaces default back handling so the caller always gets RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        finish()
    }

    private val itemsLazy = lazy {
        // Built once on first access, keeping only the selectable permissions that report
        // themselves supported.
        Permission.values()
        .filter {
            it.isSupported() && it.selectability() == PermissionSelectability.PERMISSION_SELECTABLE
        }.map {
            PermissionItem(
                title = when (it) {
                    Permission.READ_EXTERNAL_STORAGE -> getString(R.string.title_permission_storage)
                },
                desc = when (it) {
                    Permission.READ_EXTERNAL_STORAGE -> getString(R.string.desc_permission_photos)
                }
            )
        }.let { items ->
            when (items.isEmpty()) {
                false -> {
                    val header = PermissionGuideItem(getString(R.string.guide_permission_selective))
                    buildList<Any> {
                        add(header)
                        addAll(items)
                    }
                }
                else -> emptyList<Any>()
            }
        }
    }

    /**
     * Holds an item decoration despite its name, created once and added to the list below.
     */
    private val adapterLazy = lazy { PermissionItemDecoration(this) }

    private fun bindViews(binding: ActivityPermissionAgreeBinding) = with(binding) {
        // The onPosition callback scrolls the list by way of the activity's binding field.
        rvPermissionInfo.adapter = PermissionInfoAdapter(
            items = itemsLazy.value,
            onPosition = { position ->
                this@PermissionAgreeActivity.binding?.rvPermissionInfo?.scrollToPosition(position)
            }
        )
        rvPermissionInfo.addItemDecoration(adapterLazy.value)
        // Turns off change animations for the permission list.
        rvPermissionInfo.itemAnimator = null
        tvPermissionAgree.text = getString(R.string.action_ok)
        tvPermissionAgree.setOnClickListener(PermissionAgreeClickListener(this@PermissionAgreeActivity))
    }

}
