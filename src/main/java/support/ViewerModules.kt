package support

import android.app.Activity
import app.di.AppComponent
import di.ComponentProvider

/** Where the novel viewer finds the program's graph. */
object ViewerModules {
    fun serviceComponent(activity: Activity): AppComponent? = ComponentProvider.from(activity)
}
