package injection

import android.app.Activity
import app.di.AppComponent
import di.ComponentProvider

/** The program's object graph for [activity], or null when the application is not the program's own. */
fun appComponent(activity: Activity): AppComponent? = ComponentProvider.from(activity)
