package com.lorvarix.ui.viewer.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lorvarix.comics.plus.R
import e0.a.f0.e
import e0.a.g0.b.a
import e0.a.g0.e.e.n0
import f.i.b.f.i0.h

class ContinuousBrowseShowcaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.grm_activity_continuous_browse_showcase)
        // Looked up nullably; if the layout lacks this view, nothing subscribes and finish() is
        // never called from here.
        findViewById<View>(R.id.fl_grm_activity_continuous_browse_showcase)?.let {
            h.s4(n0(h.d0(it), 1L)).w().y(e<Any> { finish() }, a.e, a.c, a.d)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
