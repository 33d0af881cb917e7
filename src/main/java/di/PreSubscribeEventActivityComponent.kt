package di

import com.lorvarix.ui.event.PreSubscribeEventActivity

/** The pre-subscription event screen's component: it fills the screen's injected members. */
interface PreSubscribeEventActivityComponent {
    fun inject(activity: PreSubscribeEventActivity)
}
