/*
 * Saves the given provider by running a SaveRecentSnsFunction on the default dispatcher, off the
 * caller's thread.
 */
package app.signin;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.lorvarix.library.data.core.user.SNS;

public final class SnsPreferenceStore {
    public final SharedPreferences preferences;

    public SnsPreferenceStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /**
     * Returns withContext's result, the block's value once done or the suspended marker while it
     * runs; the lambda ignores the scope and hands the completion to save.
     */
    public final Object signIn(SNS sns, Continuation continuationCallback) {
        SaveRecentSnsFunction save = new SaveRecentSnsFunction(this, sns, null);
        return BuildersKt.withContext(Dispatchers.getDefault(), (scope, completion) -> save.invoke(completion), continuationCallback);
    }
}
