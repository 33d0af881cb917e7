/*
 * DataStore edit block that stores a PageTurnMode as its integer code under the page-turn-effect
 * key, in the MutablePreferences it is handed.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.pageturn2.PageTurnMode;
import kotlin.Unit;

public final class SaveIntPreference extends SuspendLambda implements TwoArgFunction {
  public Object preferences;
  /**
   * The mode whose getCode value is written; it is read only in invokeSuspend.
   */
  public final PageTurnMode store;

  public SaveIntPreference(PageTurnMode store, Continuation completion) {
    super(2, completion);
    this.store = store;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    SaveIntPreference cont = new SaveIntPreference(this.store, completion);
    // Keeps the MutablePreferences argument for invokeSuspend, which receives only the resume
    // result.
    cont.preferences = value;
    return cont;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    SaveIntPreference cont = (SaveIntPreference)create((MutablePreferences)value, (Continuation)completion);
    Unit uv = Unit.INSTANCE;
    Object result = cont.invokeSuspend(uv);
    // Runs the edit at once and always returns Unit to the caller.
    return uv;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences prefs = (MutablePreferences)this.preferences;
    Preferences.Key key = ViewerPreferences.Companion.getPageTurnEffectKey();
    Preferences.Key pref0 = ViewerPreferences.Companion.getPageTurnEffectKey();
    // The mode is stored as its int code, overwriting any earlier value under this key.
    int intValue = this.store.getCode();
    prefs.set(pref0, intValue);
    return Unit.INSTANCE;
  }
}
