package app

import android.app.Activity
import app.di.AppComponent
import com.lorvarix.comics.ComicsApplication

/** The program's object graph (ComicsApplication.component), which the screens' own components are built over; null outside the program's application. */
fun appComponent(activity: Activity): AppComponent? =
    (activity.application as? ComicsApplication)?.component as? AppComponent
