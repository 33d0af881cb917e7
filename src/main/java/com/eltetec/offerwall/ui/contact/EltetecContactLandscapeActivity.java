package com.eltetec.offerwall.ui.contact;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Adds no behavior. Every override only delegates to EltetecContactActivity, so changes there
 * apply here unchanged.
 */
public class EltetecContactLandscapeActivity extends EltetecContactActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
