/*
 * Exposes the coroutine library's COROUTINE_SUSPENDED marker as a static constant.
 */
package app.unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class LazyConstants {
  public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
