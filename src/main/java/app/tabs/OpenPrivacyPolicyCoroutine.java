/*
 * A coroutine body that asks the system to show the privacy policy page through an implicit VIEW
 * intent started from the captured fragment. create ties a fresh copy to a continuation, and
 * invoke runs it with Unit.
 */
package app.tabs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

public final class OpenPrivacyPolicyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocaleTabsFragment fragment;

    public OpenPrivacyPolicyCoroutine(LocaleTabsFragment localeTabsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = localeTabsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpenPrivacyPolicyCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or the cast throws ClassCastException; the copy runs
        // with Unit.INSTANCE.
        return ((OpenPrivacyPolicyCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before any intent is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only ActivityNotFoundException is caught. The fragment must be attached, because
        // Fragment.startActivity throws IllegalStateException otherwise.
        try {
            // If no app can handle the link, ActivityNotFoundException is swallowed and the
            // coroutine still completes with Unit.INSTANCE.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.comics.example/ko/policy/privacy/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
        }
        return Unit.INSTANCE;
    }
}
