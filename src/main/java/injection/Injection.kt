package injection

import android.app.Activity
import app.di.AppComponent

/** The program's object graph, which the screens' own components are built over. */
object Injection {
    fun appComponent(activity: Activity): AppComponent? = app.appComponent(activity)
}
