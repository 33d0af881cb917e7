package com.eltetec.offerwall.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.eltetec.offerwall.ad.model.AdInfo;

/**
 * Asks the user for the permission an ad needs (READ_PHONE_STATE, as AdInfo.checkForAdPermission
 * checks) and answers its caller RESULT_OK when it is held, RESULT_CANCELED when refused.
 */
public class EltetecPermissionActivity extends Activity {
    private static final int REQUEST_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AdInfo.checkForAdPermission(this)) {
            setResult(RESULT_OK);
            finish();
        } else if (savedInstanceState == null) {
            requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        setResult(AdInfo.checkForAdPermission(this) ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
