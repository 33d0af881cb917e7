/*
 * Carries out one-shot navigation effects for the free coin zone activity. Each effect value given
 * to invoke is stored by create on a fresh copy and matched by type in invokeSuspend. Depending on
 * that type it launches sign-in for a result, opens the activity for the chosen offerwall, follows
 * a banner URL through the deep-link resolver, shows a notice dialog or goes back. Any effect type
 * outside these five throws NoWhenBranchMatchedException.
 */
package episode.state;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.kr.eltetec.EltetecKrFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.us.fyber.FyberUsFreeCoinZoneActivity;
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity;
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;

import app.signin.SignInIntents;

import app.util7.MiscUtilsKt;

import app.analytics2.AnalyticsTracker;

import app.http.headers.DeepLinkUtils;

import app.artist3.AppUtilsKt;

public final class FreeCoinEffectHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the effect being handled; create sets it on the new copy whose invokeSuspend then
     * reads it.
     */
    public Object effect;
    public final FreeCoinZoneActivity activity;

    public FreeCoinEffectHandler(FreeCoinZoneActivity freeCoinZoneActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = freeCoinZoneActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FreeCoinEffectHandler freeCoinEffectHandler = new FreeCoinEffectHandler(this.activity, continuation);
        freeCoinEffectHandler.effect = value;
        return freeCoinEffectHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FreeCoinEffectHandler) create((ActivityEntryPoint) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) this.effect;
        boolean isSignIn = activityEntryPoint instanceof NavigateToSignIn;
        FreeCoinZoneActivity freeCoinZoneActivity = this.activity;
        Uri uri = null;
        if (isSignIn) {
            // Sign-in goes through the activity's result launcher, so the outcome comes back to
            // the activity; the second argument is passed as null.
            freeCoinZoneActivity.getResultLauncher().launch(SignInIntents.createIntent(freeCoinZoneActivity, null));
        } else if (activityEntryPoint instanceof NavigateToOfferwall) {
            NavigateToOfferwall navigateToOfferwallEvent = (NavigateToOfferwall) activityEntryPoint;
            OfferwallType offerwallType = navigateToOfferwallEvent.offerwallType;
            // getClass() throws NullPointerException on a null type before the switch is reached.
            offerwallType.getClass();
            Intent intent;
            // Each enum constant maps to its own host activity; a constant without a case reaches
            // default and throws.
            switch (offerwallType) {
                case ELTETEC_KR:
                    intent = new Intent(freeCoinZoneActivity, EltetecKrFreeCoinZoneActivity.class);
                    break;
                case TAPJOY_KR:
                    intent = new Intent(freeCoinZoneActivity, TapjoyKrFreeCoinZoneActivity.class);
                    break;
                case NEST_ADS_KR:
                    // This is the only type that sends extras: the user id, the client flag and a
                    // placement code string.
                    intent = new Intent(freeCoinZoneActivity, ObleRiaKrFreeCoinZoneActivity.class);
                    intent.putExtra("extra_user_id", navigateToOfferwallEvent.userId);
                    intent.putExtra("extra_is_client", navigateToOfferwallEvent.isClient);
                    intent.putExtra("extra_placement_code", "YOUR_OBLERIA_PLACEMENT_CODE");
                    break;
                case TAPJOY_US:
                    intent = new Intent(freeCoinZoneActivity, TapjoyUsFreeCoinZoneActivity.class);
                    break;
                case FYBER_US:
                    intent = new Intent(freeCoinZoneActivity, FyberUsFreeCoinZoneActivity.class);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            freeCoinZoneActivity.startActivity(intent);
        } else if (activityEntryPoint instanceof NavigateToBanner) {
            String targetUrl = ((NavigateToBanner) activityEntryPoint).targetUrl;
            freeCoinZoneActivity.getBackPressHandler().getClass();
            // The click is logged with the "freecoin" referer before the URL is parsed, so it
            // counts even if nothing opens.
            AnalyticsTracker.trackBannerClick(targetUrl, "freecoin");
            try {
                // A parse failure is reported to Crashlytics, with reporting errors swallowed, and
                // leaves uri null, which skips navigation.
                uri = Uri.parse(((NavigateToBanner) activityEntryPoint).targetUrl);
            } catch (Throwable error) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(error);
                } catch (Throwable ignored) {
                }
            }
            if (uri != null) {
                Intent intent = DeepLinkUtils.resolveIntent(freeCoinZoneActivity, uri);
                // When the resolver returns no intent for the URI, nothing is started.
                if (intent != null) {
                    AppUtilsKt.startActivitySafely(freeCoinZoneActivity, intent);
                }
            }
        } else if (activityEntryPoint instanceof ShowClientOfferwallNotice) {
            DialogFragment dialogFragment = new dialogs.ArgumentKey();
            dialogFragment.setStyle(2, 2132083360);
            // The dialog is tagged with its class's canonical name; commitAllowingStateLoss lets
            // the commit go through even after the activity has saved its state.
            freeCoinZoneActivity.getSupportFragmentManager().beginTransaction().add(dialogFragment, dialogs.ArgumentKey.class.getCanonicalName()).commitAllowingStateLoss();
        } else {
            // NavigateBack is the last accepted type; anything else throws.
            if (!(activityEntryPoint instanceof NavigateBack)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            try {
                freeCoinZoneActivity.getOnBackPressedDispatcher().onBackPressed();
            } catch (Throwable ignored) {
                // If the back dispatch throws for any reason, finishing the activity still leaves
                // the screen.
                freeCoinZoneActivity.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
