/*
 * Shows a paged list of notifications whose loading is driven by an injected presenter that
 * reports back through this activity's view callbacks. Setup in onCreate injects first, then
 * builds the list and refresh gesture, attaches the view and asks for the first page, and
 * requestPage asks for later ones. A click tracks the event, marks an unread item read on the
 * server and in its row, then opens the item's link when it parses and resolves to an intent. An
 * unauthorized error opens sign-in, whose result either reloads the list or leaves the screen.
 */
package com.lorvarix.ui.notificationbox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvarix.api.common.model.Notification
import com.lorvarix.api.common.model.ReadRequest
import com.lorvarix.comics.plus.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import d0.SessionHelper
import d4.ClickEventHelper
import gk.TrackingDestination
import gn.NotificationAdapter
import gn.NotificationBoxPresenter
import gn.NotificationBoxView
import gn.NotificationClickListener
import h.IntentResolver
import h.setVisible
import hc.ActivityPresenter
import hk.TrackingAction
import hn.NotificationBoxComponentImpl
import hn.NotificationBoxModule
import ik.TrackingCategory
import javax.inject.Inject
import ke.NotificationBoxActivityBinding
import kk.ScreenTags
import lk.Tracker
import qa.Logger
import rk.ActivityRouter
import rk.BaseActivity
import rk.ScreenContract
import tj.DialogHelper
import tj.DialogHost
import zp.applySchedulers

class NotificationBoxActivity : BaseActivity(),
    ScreenContract,
    NotificationBoxView,
    ActivityRouter,
    NotificationClickListener,
    DialogHost {

    /**
     * Reports this screen on every onResume.
     */
    private val screenTracker = ActivityPresenter(ScreenTags.NotificationBox)

    private val clickEventHelper = ClickEventHelper()

    /**
     * Yields null when SessionHelper has no component, in which case onCreate injects nothing.
     */
    private val presenterLazy = lazy {
        SessionHelper.getComponent(this)?.let { session ->
            NotificationBoxComponentImpl(NotificationBoxModule(), session, this)
        }
    }

    private val adapterLazy = lazy {
        // Built on first use and shared by the RecyclerView and every view callback, so list state
        // carries across pages and refreshes.
        NotificationAdapter(this, this, this)
    }

    /**
     * Nullable, so view callbacks that arrive without a layout do nothing through the safe calls.
     */
    private var binding: NotificationBoxActivityBinding? = null

    @Inject
    internal lateinit var presenter: NotificationBoxPresenter

    private val errorHandler = DialogHelper()

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; only RESULT_OK reloads, and any other result, cancel included,
     * backs out of this screen.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> presenter.loadItems()
                else -> onBackPressed()
            }
        }

    private fun getAdapter(): NotificationAdapter {
        return adapterLazy.value
    }

    override fun onCreate(state: Bundle?) {
        // Must run before super.onCreate and before any use of presenter below.
        presenterLazy.value?.inject(this)

        super.onCreate(state)

        val binding = NotificationBoxActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        setSupportActionBar(binding.includeToolbar.toolbar)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@NotificationBoxActivity)
            adapter = getAdapter()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.loadItems()
        }

        supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.notification_box)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Attached before the first load so that its results have a view to report to.
        presenter.attachView(this)

        presenter.loadItems()
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        // Passes whether the activity is finishing, so the presenter can tell leaving apart from
        // being hidden.
        presenter.stop(isFinishing)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
    }

    /**
     * Hides the first-load overlay, then replaces or appends; for example, a replace with 20 items
     * shows 20, and a later append of 20 more shows 40, while more sets whether the adapter has
     * further pages.
     */
    override fun showItems(items: List<Notification>, more: Boolean, replace: Boolean, length: Int) {
        binding?.loadingLayout?.setVisible(false)

        val adapter = getAdapter()
        if (replace) adapter.replaceItems(items, length) else adapter.appendItems(items, length)
        adapter.hasMore = more
    }

    override fun requestPage(next: Int) {
        // The page number comes straight from the caller; the presenter does the loading.
        presenter.loadItems(page = next)
    }

    override fun launchForResult(caller: Activity, intent: Intent, onFinish: () -> Unit) {
        super.launchForResult(caller, intent, onFinish)
    }

    override fun createSignInIntent(caller: Activity): Intent {
        return super.createSignInIntent(caller)
    }

    override fun Activity.showMessage(message: String, shouldFinishCaller: Boolean, onAction: (() -> Unit)?) {
        // Delegates to DialogHelper with the receiver rebound, so the message appears on the
        // activity it was called on.
        errorHandler.run { this@showMessage.showMessage(message, shouldFinishCaller, onAction) }
    }

    override fun showError(e: Throwable) {
        // The last argument is true only when the list holds no items, such as when the first page
        // fails.
        when (e) {
            is HttpError.Unauthorized -> signInLauncher.launch(Intent(this, SignInActivity::class.java), null)
            else -> errorHandler.handleError(this, e, getAdapter().itemCount == 0)
        }
    }

    override fun showProgress() {
        // The progress layout and the adapter's loading flag change together, and hideProgress
        // undoes both.
        binding?.progressLayout?.setVisible(true)
        getAdapter().loading = true
    }

    override fun hideProgress() {
        binding?.progressLayout?.setVisible(false)
        getAdapter().loading = false
    }

    override fun showLoading() {
        binding?.loadingLayout?.setVisible(true)
    }

    override fun hideRefreshing() {
        // The refresh listener never stops the spinner itself; only this callback does.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed so it shares the navigateBack
            // handling.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // navigateBack decides when the default back behavior in the lambda runs.
        navigateBack(this) {
            super.onBackPressed()
        }
    }

    /**
     * Tracks the click with the item's title in the tag name, sending it once to each of the two
     * destinations.
     */
    override fun onNotificationClick(item: Notification, position: Int) {
        val category = TrackingCategory.NOTIFICATION_BOX
        val action = TrackingAction.CLICK
        val tagName = "버튼_${item.title}"
        Tracker.track(TrackingDestination.PRIMARY, this, category.value, action.value, tagName)
        Tracker.track(TrackingDestination.SECONDARY, this, category.value, action.value, tagName)

        // Only unread items cause a request; it uses the presenter's user manager and API, and the
        // subscription is handed to addDisposable. On failure the error reaches showError, so an
        // unauthorized reply opens sign-in.
        if (!item.isRead) {
            presenter.run {
                val onSuccess = MarkReadAction(item, this@NotificationBoxActivity, position)
                val token = userManager.authToken()
                val userId = userManager.userId()
                val disposable = userApi.service
                    .readNotification(token.token, userId, item.id, ReadRequest())
                    .applySchedulers()
                    .subscribe({ onSuccess() }, { error -> view?.showError(error) })
                addDisposable(disposable)
            }
        }

        // An item without a link ends here, but any read request above has already been sent.
        val link = item.link ?: return

        // A link that cannot be parsed is reported and otherwise ignored
        val uri = try {
            LinkUriParser(link).invoke()
        } catch (e: Throwable) {
            // Keeps a failing logger from turning a bad link into a crash.
            try {
                Logger.getInstance().report(e)
            } catch (ignored: Throwable) {
            }
            null
        }

        uri?.let {
            // A link that resolves to no intent starts nothing.
            IntentResolver.resolve(it, this)?.also { intent ->
                startActivity(intent)
            }
        }
    }

    /**
     * Sets the read flag on the clicked item and redraws the row at the position captured when it
     * was clicked.
     */
    private class MarkReadAction(
        private val item: Notification,
        private val activity: NotificationBoxActivity,
        private val position: Int
    ) : () -> Unit {
        override fun invoke() {
            item.isRead = true
            activity.getAdapter().notifyItemChanged(position)
        }
    }

    /**
     * Wraps Uri.parse so that any exception it throws lands in the click handler's catch.
     */
    private class LinkUriParser(
        private val link: String
    ) : () -> Uri {
        override fun invoke(): Uri {
            return Uri.parse(link)
        }
    }

}
