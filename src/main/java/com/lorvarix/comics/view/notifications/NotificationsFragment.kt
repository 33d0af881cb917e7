/*
 * Shows the notification list. onAttach takes the view model factory from a lazily built DI
 * component, and onCreateView inflates a data-bound layout. onViewCreated then sets up the action
 * bar, a button that opens the system notification settings, the list adapter with its observers,
 * and pull-to-refresh, and finally calls fetch(false). The observers and the click flow all use
 * viewLifecycleOwner, so they end with the view, which is also when binding is cleared. Coming
 * back from the settings screen runs fetch(false) again, whatever its result.
 */
package com.lorvarix.comics.view.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import actionbar.ActionBarProvider

import com.lorvarix.comics.plus.R

import app.binding.RefreshListBinding5 as NotificationsFragmentBinding

import app.flow.clicks

import fastscroll.applyFastScroll

import app.flow.throttleFirst

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import notificationlist.LoadStateHandler
import app.base.NotificationsAdapter
import notificationlist.NotificationsFragmentLambda
import notificationlist.NotificationsStateHandler
import notificationlist.PagingStateHandler
import notificationlist.ReadStateHandler

import notificationsdi.NotificationsComponent
import notificationsdi.NotificationsComponentImpl

import notificationsmodel.NotificationsViewModel

import observers.ObserverCallback

import recycler.AdapterBindings
import recycler.NotificationsAdapterBinder
import recycler.NotificationsDecoration

class NotificationsFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Built with 0 here and with 1 for adapterLazy; the component is created on the first read of
     * value in onAttach.
     */
    val componentLazy = lazy(NotificationsFragmentLambda(this, 0))

    @Suppress("JoinDeclarationAndAssignment")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<NotificationsViewModel> { viewModelFactory }

    /**
     * As a field initializer this registers at construction, before the fragment is created, as
     * registration requires.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.fetch(false)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding is held only while the view
     * exists; later code reads it through safe calls or requireNotNull.
     */
    var binding: NotificationsFragmentBinding? = null
    val adapterLazy = lazy(NotificationsFragmentLambda(this, 1))

    override fun onAttach(context: Context) {
        // onAttach runs before onCreateView, where viewModel is first read, so the factory is set
        // in time.
        with(componentLazy.value as NotificationsComponent?) {
            if (this != null) {
                viewModelFactory = (this as NotificationsComponentImpl).viewModelFactoryProvider.get()
                        as ViewModelProvider.Factory
            }
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself;
        // viewLifecycleOwner keeps data-bound LiveData updates tied to the view.
        return DataBindingUtil.inflate<NotificationsFragmentBinding>(
            LayoutInflater.from(context), R.layout.notifications_fragment, container, false
        ).also {
            binding = it
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActionBarProvider.get(this)?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(getString(R.string.notifications))
        }

        viewModel.state().observe(viewLifecycleOwner, NotificationsStateHandler(this))

        with(binding?.content?.button) {
            if (this != null) {
                // Taps pass through throttleFirst with a 1000 ms window, and collection runs in
                // the view's lifecycle scope, so it is cancelled when the view is destroyed.
                clicks()
                    .throttleFirst(1000L)
                    .onEach {
                        activityLauncher.launch(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        )
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        val notificationsAdapter = NotificationsAdapter(viewLifecycleOwner, viewModel)
        AdapterBindings.bind(notificationsAdapter, adapterLazy.value as NotificationsAdapterBinder)
        // The decoration, adapter, fast scroll and the four adapter observers are set up only when
        // the binding has a recycler view.
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.addItemDecoration(
                NotificationsDecoration(
                    recyclerView.resources,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero,
                    R.dimen.zero
                )
            )
            notificationsAdapter.attach(recyclerView)
            recyclerView.adapter = notificationsAdapter
            recyclerView.applyFastScroll(recyclerView.resources, R.drawable.fast_scroll_track_drawable, DEFAULT_FLAG)

            viewModel.notifications().observe(viewLifecycleOwner, ObserverCallback(notificationsAdapter, 1))
            viewModel.loadState().observe(viewLifecycleOwner, LoadStateHandler(notificationsAdapter))
            viewModel.pagingState().observe(viewLifecycleOwner, PagingStateHandler(notificationsAdapter))
            viewModel.readState().observe(viewLifecycleOwner, ReadStateHandler(notificationsAdapter))
        }

        viewModel.refreshing().observe(viewLifecycleOwner, ObserverCallback(this, 2))
        // Throws IllegalStateException with this message if binding is null; onCreateView has set
        // it before this runs.
        val currentBinding = requireNotNull(binding) { "View binding is not initialized." }
        // Swipe-to-refresh calls fetch(true), while the initial load and the return from settings
        // call fetch(false).
        currentBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetch(true) }

        // Runs on every view creation, including when the fragment returns from the back stack
        // with a new view.
        viewModel.fetch(false)

    }


}
