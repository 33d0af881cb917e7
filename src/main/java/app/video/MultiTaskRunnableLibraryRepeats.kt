package app.video

import android.content.Intent
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.ViewGroup
import android.widget.FrameLayout
import app.focus.FocusView
import app.focus.ShowCaseAnimation
import app.ignite.ServiceConnectionListener
import app.logging.LogLevel
import app.logging.Sentinel as Logger
import app.sdk.dispatch.RankingRefreshListener
import app.showcase.OnAnimationEndAction
import app.showcase.ShapeType
import app.showcase.ShowCaseTouchListener
import app.showcase.ShowCaseView
import app.tasks.DelegateHolder
import app.util7.getRootView
import com.fyber.fairbid.http.requests.DefaultUserAgentProvider
import com.fyber.inneractive.sdk.config.IAConfigManager
import com.fyber.inneractive.sdk.util.IAlog
import com.lorvarix.comics.R

// The tasks of MultiTaskRunnable that run SDK and library internals (a task delegate, the ignite service bind, the
// showcase view's layout, the fair-bid user agent wait) and that no caller constructs, moved here unchanged; left out
// of the build.

/**
 * One Runnable type carries several unrelated jobs. taskId picks the branch, and target must be
 * the type that branch casts it to, or run() throws ClassCastException.
 */
class MultiTaskRunnableLibraryRepeats(
    val target: Any,
    val taskId: Int,
) : Runnable {
    /**
     * level, tag, message and error are ignored. This always builds task 5, which falls to the
     * else branch with the logger as target.
     */
    constructor(
        logger: Logger,
        level: LogLevel?,
        tag: String?,
        message: String?,
        error: Exception?,
    ) : this(logger, 5)

    override fun run() {
        when (taskId) {
            1 -> {
                val holder = target as DelegateHolder
                holder.delegate.perform()
            }
            2 -> {
                val connectionListener = target as ServiceConnectionListener
                // Binding under the listener's lock keeps it ordered against other code holding
                // the same lock. Flag 1 is Context.BIND_AUTO_CREATE, and a null context skips the
                // bind.
                synchronized(connectionListener.lock) {
                    val serviceIntent = Intent().apply {
                        setClassName(connectionListener.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService")
                    }
                    connectionListener.context?.bindService(serviceIntent, connectionListener, 1)
                }
            }
            3 -> {
                val holder = target as ShowCaseView
                if (!holder.activity.isFinishing) {
                    // The tag lookup keeps a second showcase from being stacked over one already
                    // in the root view.
                    val existingView = holder.activity.getRootView().findViewWithTag<ShowCaseView>("ShowCaseViewTag")
                    holder.isClickable = true
                    if (existingView == null) {
                        holder.tag = "ShowCaseViewTag"
                        holder.id = R.id.text_start_chat
                        holder.layoutParams = ViewGroup.LayoutParams(-1, -1)
                        holder.container?.addView(holder)
                        holder.setOnTouchListener(ShowCaseTouchListener(holder))

                        val presenter = holder.presenter
                        // The earlier custom focus is saved before the props below can overwrite
                        // it.
                        if (presenter.hasCustomFocus) {
                            holder.savedX = presenter.focusX
                            holder.savedY = presenter.focusY
                        }

                        val props = presenter.props
                        val radius = props.radius
                        // Only a positive radius replaces the focus with a circle at props.x,
                        // props.y.
                        if (radius > 0) {
                            val x = props.x
                            val y = props.y
                            presenter.focusX = x
                            presenter.focusSize = radius
                            presenter.focusY = y
                            presenter.shape = ShapeType.CIRCLE
                            presenter.hasCustomFocus = true
                        }

                        val activity = holder.activity
                        val focusProps = holder.props
                        with(holder) {
                            val focusView = FocusView(activity).apply {
                                autoPressAnimMaxValue = 1.0
                                autoPressAnimStep = 1.0
                                borderWidth = 20
                                autoPressAnimEnabled = true
                                // Layer type 2 is a hardware layer. The CLEAR erase paint needs
                                // its own layer so it cuts the focus hole in this overlay only.
                                setLayerType(2, null)
                                setWillNotDraw(false)
                                setBackgroundColor(0)
                                overlayPaint = Paint().apply {
                                    isAntiAlias = true
                                    color = overlayColor
                                    alpha = 255
                                }
                                erasePaint = Paint().apply {
                                    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                                    alpha = 255
                                    isAntiAlias = true
                                }
                                focusPath = Path()
                                borderPaint = Paint().apply {
                                    isAntiAlias = true
                                    color = borderColor
                                    strokeWidth = borderStrokeWidth.toFloat()
                                    style = Paint.Style.STROKE
                                }
                                focusRect = RectF()
                                this.presenter = presenter
                                setBgColor(focusProps.bgColor)
                                setFocusAnimationMaxValue(20.0)
                                setFocusAnimationStep(1.0)
                                setFocusAnimationEnabled(true)
                                setFocusBorderColor(0)
                                setFocusBorderSize(0)
                                setRoundRectRadius(20)
                                FocusView.setup(this)
                                layoutParams = FrameLayout.LayoutParams(-1, -1)
                            }
                            addView(focusView)
                        }

                        val layoutRes = holder.props.layoutRes
                        // A layoutRes of 0 means none was given, so the default layout is used
                        // together with an Analytics callback.
                        if (layoutRes == 0) {
                            holder.addContent(R.layout.show_case_layout, Analytics(holder, 7))
                        } else {
                            holder.addContent(layoutRes, null)
                        }

                        val initAction = OnAnimationEndAction(holder, 3)
                        // The end action runs at once only when the animation already has a host.
                        if ((holder.animationPresenter.lookup as ShowCaseAnimation).host != null) {
                            initAction.invoke()
                        }
                    }
                }
            }
            4 -> {
                var attempts = 0
                // compareAndSet(true, true) only reads the flag: it succeeds when the flag is
                // already true and never changes it. The wait is capped at 100 × 100 ms, about 10
                // s.
                while (!IAConfigManager.L.x.c.compareAndSet(true, true) && attempts < 100) {
                    IAlog.a("UserAgentProvider | waiting on user agent")
                    try {
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                        // An interrupted wait step just moves on to the next check.
                    }
                    attempts++
                }
                val userAgent = IAConfigManager.L.x.a()
                // After a timeout this still runs. An empty user agent is never pushed to the
                // provider.
                if (userAgent.isNotEmpty()) {
                    IAlog.a("UserAgentAvailable")
                    DefaultUserAgentProvider.a(
                        (target as RankingRefreshListener).provider as DefaultUserAgentProvider,
                        userAgent,
                    )
                }
            }
        }
    }
}
