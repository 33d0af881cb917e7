package di

import com.lorvarix.novel.ui.presentation.EyagiViewerActivity

/** The novel viewer's component: it fills the viewer's injected members. */
interface ViewerComponent {
    fun inject(activity: EyagiViewerActivity)
}
