/*
 * Coroutine body that opens a link chosen by the locale type the view holder reports. It takes the
 * alternate URL when that type's ordinal is 2 and the default URL otherwise, parses it, and starts
 * an ACTION_VIEW activity from the action view's context. create copies the holder and links into
 * a fresh instance, and invoke runs that copy once and returns Unit. A URL that fails to parse, a
 * null context or no app to handle the link each end quietly with nothing opened.
 */
package app.arcade.attendance;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvarix.library.core.LorvarixLocaleType;

public final class ExternalLinkAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final SnsItemViewHolder host;
  public final SnsType links;

  public ExternalLinkAction(SnsItemViewHolder host, SnsType links, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.host = host;
    this.links = links;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ExternalLinkAction(host, links, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The first argument must be Unit or the cast throws; the result of invokeSuspend is dropped
    // and Unit returned.
    ExternalLinkAction action = (ExternalLinkAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    SnsItemViewHolder host = this.host;
    LorvarixLocaleType type = host.getLocale().getLocaleType();
    int localeOrdinal = type.ordinal();
    SnsType links = this.links;
    String url;
    // Switches on the raw ordinal, so reordering LorvarixLocaleType changes which locale gets the
    // alternate URL.
    switch (localeOrdinal) {
      // Example: ordinal 2 opens getAlternateUrl(); ordinals 0, 1 and 3 open getDefaultUrl().
      case 2:
        url = links.getAlternateUrl();
        break;
      default:
        url = links.getDefaultUrl();
        break;
    }
    Uri uri = null;
    try {
      uri = Uri.parse(url);
    } catch (Throwable e) {}
    if (uri != null) {
      try {
        Context context = host.getActionView().getContext();
        if (context != null) {
          // Intent.FLAG_ACTIVITY_NEW_TASK is required when the view's context is not an Activity.
          context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
      } catch (ActivityNotFoundException e) {}
    }
    return kotlin.Unit.INSTANCE;
  }
}
