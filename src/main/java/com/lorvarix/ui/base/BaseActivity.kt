package com.lorvarix.ui.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.episodes.AccountUtils

abstract class BaseActivity : AppCompatActivity() {

    // region Override Functions
    override fun attachBaseContext(newBase: Context) {
        // Uses the original context whenever createLocalizedContext returns null.
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }
    // endregion
}
