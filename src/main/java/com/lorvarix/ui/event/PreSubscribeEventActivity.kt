/*
 * Hosts a screen that lists pre-subscribe event content in a RecyclerView and shows dialogs
 * through the delegated DialogHost. In onCreate the Dagger component injects the server provider
 * and view models, then the layout, toolbar, adapter and item decoration are set up. After that,
 * the view model's loading, error and present-box streams are observed and a first fetch starts. A
 * fetch is repeated when request 4097 returns a result, the screen is tracked on each resume, and
 * the view model is released on destroy.
 */
package com.lorvarix.ui.event

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import adapter.PreSubscribeEventAdapter
import app.appComponent
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import databinding.PreSubscribeEventActivityBinding
import di.DaggerPreSubscribeEventActivityComponent
import di.PreSubscribeEventActivityComponent
import di.PreSubscribeEventActivityModule
import dialog.DialogHelper
import dialog.DialogHost
import extensions.visible
import javax.inject.Inject
import model.NoticeDescriptionItem
import model.NoticeTitleItem
import observer.PresentBoxObserver
import presenter.ActivityPresenter
import screen.ScreenTags
import app.lorvarix.common.ServerProvider
import tracking.Tracker
import user.UserViewModel
import viewmodel.PreSubscribeEventViewModel

class PreSubscribeEventActivity: BaseActivity(), ActivityRouter, DialogHost by DialogHelper() {
    @Inject
    lateinit var lorvarixServer: ServerProvider
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var preSubscribeEventViewModel: PreSubscribeEventViewModel
    private var binding: PreSubscribeEventActivityBinding? = null
    private val presenter = ActivityPresenter(ScreenTags.PreSubscribeEvent)
    private val tracker = Tracker(7)

    private val viewModel: PreSubscribeEventViewModel get() = preSubscribeEventViewModel
    /**
     * Null when appComponent returns null; then inject is skipped in onCreate and the lateinit
     * fields stay unset.
     */
    private val component: PreSubscribeEventActivityComponent? by lazy {
        appComponent(this)?.let { appComponent ->
            DaggerPreSubscribeEventActivityComponent(
                PreSubscribeEventActivityModule(),
                GetGenresActivityModule(),
                appComponent,
                this
            )
        }
    }
    /**
     * Lazy because it reads the injected lorvarixServer, so its first access must come after
     * component injection, as it does in onCreate.
     */
    private val adapter: PreSubscribeEventAdapter by lazy {
        PreSubscribeEventAdapter(
            lorvarixServer,
            PreSubscribeEventCallback(this)
        )
    }

    private val itemDecoration by lazy {
        PreSubscribeEventItemDecoration()
    }

    /**
     * Builds a flat list in which each notice title is followed by its own description lines, and
     * one extra closing notice is added at the end.
     */
    val noticeItems by lazy {
        val titles = resources.getStringArray(R.array.pre_event_notice_title)
        // The user's adult setting decides which array of per-title description resources is read.
        val descriptionArrayId = if (userViewModel.allowAdult) {
            R.array.pre_event_notice_adult_description
        } else {
            R.array.pre_event_notice_all_description
        }
        val descriptions = resources.obtainTypedArray(descriptionArrayId)
        // The typed array entry at the same index as the title holds a string-array id, and -1
        // means there is none; with two titles and no entry at index 1 the list is Title0, its
        // descriptions, Title1, closing notice.
        val items = titles.mapIndexed { index, title ->
            listOf(NoticeTitleItem(title)) + descriptions.getResourceId(index, -1).takeIf { it != -1 }
                ?.let { resources.getStringArray(it).map { description -> NoticeDescriptionItem(description) } }
                .orEmpty()
        }.flatten() + NoticeDescriptionItem(getString(R.string.pre_event_notice), 8)
        // Recycled only after mapIndexed has finished reading every index, since reads after
        // recycle are not allowed.
        descriptions.recycle()
        items
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Reload the event data when the screen opened with this request code returns
            4097 -> viewModel.fetch()
            else -> {}
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        navigateBack(this) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of the injected fields below.
        component?.inject(this)
        super.onCreate(savedInstanceState)
        // Kept in the field as well so the observers can reach the layout later.
        val binding = PreSubscribeEventActivityBinding.inflate(layoutInflater).also {
            this.binding = it
            setContentView(it.root)
        }
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.pre_event_title)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.recyclerView.apply {
            adapter = this@PreSubscribeEventActivity.adapter
            addItemDecoration(itemDecoration)
        }

        viewModel.apply {
            observeLoading(this@PreSubscribeEventActivity) { loading ->
                loading?.let { this@PreSubscribeEventActivity.binding?.loadingLayout?.visible(it) }
            }
            observeError(this@PreSubscribeEventActivity) { error ->
                error?.let {
                    this@PreSubscribeEventActivity.showError(
                        it,
                        this@PreSubscribeEventActivity.adapter.itemCount == DEFAULT_VALUE
                    )
                }
            }
            presentBox.observe(this@PreSubscribeEventActivity, PresentBoxObserver(this@PreSubscribeEventActivity))
            fetch()
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy while the view model is still reachable.
        viewModel.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        presenter.trackScreen(this, presenter.screen)
        super.onResume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
