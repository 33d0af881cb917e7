/*
 * Shows the showcase layout and, when its root frame exists, passes a callback that calls finish()
 * into a chain built from that frame view; onDestroy and onStop only call the superclass.
 */
package com.lorvarix.ui.viewer

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.lorvarix.comics.plus.R

import f.i.b.f.i0.h

import f0.a.f0.e
import f0.a.g0.b.a
import f0.a.g0.e.e.n0_2

class ContinuousBrowseShowcaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.grm_activity_continuous_browse_showcase)

        // The safe call skips all wiring when the id is absent from the inflated layout.
        findViewById<View>(R.id.fl_grm_activity_continuous_browse_showcase)?.run {
            val clicks = h.e0(this)
            val abort = e<Any> { finish() }

            h.z4(n0_2(clicks, 1L)).w().y(abort, a.e, a.c, a.d)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
