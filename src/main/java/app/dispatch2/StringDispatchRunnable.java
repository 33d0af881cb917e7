/*
 * Runnable that forwards two stored strings to one of two static calls, passing first and then
 * second. Kind 0 goes to ViewOnClickListener.Companion.a, and every other kind goes to
 * UserDataStore.a.
 */
package app.dispatch2;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class StringDispatchRunnable implements Runnable {
  public final String first;

  public final String second;

  public final int kind;

  public StringDispatchRunnable(String first, String second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ViewOnClickListener.Companion.a(first, second);
        return;
      default:
        UserDataStore.a(first, second);
        return;
    }
  }
}
