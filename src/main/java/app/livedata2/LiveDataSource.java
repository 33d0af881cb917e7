/*
 * Contract for an object that exposes one LiveData for others to observe.
 */
package app.livedata2;

import androidx.lifecycle.LiveData;

public interface LiveDataSource {
  LiveData getLiveData();
}
