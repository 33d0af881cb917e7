/*
 * Callback contract for receiving each change in combined paging load states.
 */
package app.comic2;

import androidx.paging.CombinedLoadStates;

public interface LoadStateListener {
    void onLoadStateChanged(CombinedLoadStates combinedLoadStates);
}
