package di

import android.app.Activity
import app.di.AppComponent
import com.lorvarix.comics.ComicsApplication

/**
 * The program's object graph for an activity: the application's component, or null when the
 * application is not the program's own.
 */
object ComponentProvider {
    fun from(activity: Activity): AppComponent? =
        (activity.application as? ComicsApplication)?.component as? AppComponent
}
