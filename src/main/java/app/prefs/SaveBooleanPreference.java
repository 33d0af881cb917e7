/*
 * DataStore edit block that writes one boolean, the double-page setting, into the
 * MutablePreferences it is handed; every other key stays as it was.
 */
package app.prefs;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SaveBooleanPreference extends SuspendLambda implements TwoArgFunction {
  public Object preferences;
  public final boolean enabled;

  public SaveBooleanPreference(boolean enabled, Continuation completion) {
    super(2, completion);
    this.enabled = enabled;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    SaveBooleanPreference cont = new SaveBooleanPreference(this.enabled, completion);
    // The preferences object arrives as the first argument and is kept on the copy, since
    // invokeSuspend receives only the resume result.
    cont.preferences = value;
    return cont;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    SaveBooleanPreference cont = (SaveBooleanPreference)create((MutablePreferences)value, (Continuation)completion);
    Unit uv = Unit.INSTANCE;
    Object result = cont.invokeSuspend(uv);
    // The edit runs synchronously inside this call, and the caller always receives Unit.
    return uv;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    MutablePreferences prefs = (MutablePreferences)this.preferences;
    Preferences.Key key = ViewerPreferences.Companion.getPageTurnEffectKey();
    Preferences.Key pref0 = ViewerPreferences.Companion.getDoublePageKey();
    // Overwrites any earlier value for this key; the boolean is boxed on the way in.
    prefs.set(pref0, this.enabled);
    return Unit.INSTANCE;
  }
}
