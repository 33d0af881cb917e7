package di

import android.app.Activity
import app.di.AppComponent

/** The program's object graph for [activity], or null when the application is not the program's own. */
fun findAppComponent(activity: Activity): AppComponent? = ComponentProvider.from(activity)
