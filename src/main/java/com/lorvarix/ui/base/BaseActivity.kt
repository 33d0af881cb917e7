package com.lorvarix.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import common.AppExtensions

abstract class BaseActivity : AppCompatActivity() {

    // region Override Functions
    override fun attachBaseContext(newBase: Context) {
        // Uses the original context whenever wrapContext returns null.
        super.attachBaseContext(AppExtensions.wrapContext(newBase) ?: newBase)
    }
    // endregion
}
