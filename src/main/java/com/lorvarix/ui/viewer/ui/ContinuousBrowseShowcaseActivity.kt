/*
 * Shows the showcase layout and finishes the activity on the first tap on its container view.
 */
package com.lorvarix.ui.viewer.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lorvarix.comics.plus.R
import io.reactivex.Observable

class ContinuousBrowseShowcaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.grm_activity_continuous_browse_showcase)
        // If the layout has no such view, no click handler is set and the screen stays until left
        // by other means.
        findViewById<View>(R.id.fl_grm_activity_continuous_browse_showcase)?.let {
            // take(1L) ends the stream after the first click, so finish() runs once even if the
            // view is tapped again before the activity closes.
            Observable.create<Any> { clicks -> it.setOnClickListener(clicks::onNext) }.take(1L).subscribe { finish() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
