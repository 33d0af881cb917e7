package com.lorvarix.ui.setting.preference

import android.app.Activity
import base.ActivityRouter

/** Back on the preference screens goes the router's way ([ActivityRouter.navigateBack]). */
fun ActivityRouter.onBackPressed(activity: Activity, back: () -> Unit) = navigateBack(activity, back)
