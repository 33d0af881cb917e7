/*
 * Function0 whose single invoke forwards to one of many static no-argument calls on Braze in-app
 * message classes, picked by the selector given at construction. Cases 0 to 28 each map to one
 * call and return its result; any other selector, negative or above 28, falls through to
 * ViewUtils.g. Case 24 instead reads a field of a scroll view class and returns Unit.
 */
package app.inappmessage.dispatch;

import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;
import com.braze.ui.support.ViewUtils;
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppMessageDispatcher implements Function0 {

    /**
     * Fixed per instance, so the same dispatcher always routes to the same call.
     */
    public final int selector;

    public InAppMessageDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Selectors group by class: 0 to 2 the background preparer, 3 to 5 the view utilities, 6
        // the back-event listener, 7 to 9 the full view, 10 to 15 the HTML base view, 16 and 17
        // its web view helper, 18 and 19 the image view, 20 and 21 the immersive base view, 22 the
        // modal view, 23 the slide-up view, and 25 onward ViewUtils.
        switch (this.selector) {
            case 0:
                return BackgroundInAppMessagePreparer.n();
            case 1:
                return BackgroundInAppMessagePreparer.m();
            case 2:
                return BackgroundInAppMessagePreparer.c();
            case 3:
                return InAppMessageViewUtils.b();
            case 4:
                return InAppMessageViewUtils.c();
            case 5:
                return InAppMessageViewUtils.a();
            case 6:
                return IInAppMessageBackEventListener.a();
            case 7:
                return InAppMessageFullView.g();
            case 8:
                return InAppMessageFullView.j();
            case 9:
                return InAppMessageFullView.i();
            case 10:
                return InAppMessageHtmlBaseView.b();
            case 11:
                return InAppMessageHtmlBaseView.h();
            case 12:
                return InAppMessageHtmlBaseView.a();
            case 13:
                return InAppMessageHtmlBaseView.g();
            case 14:
                return InAppMessageHtmlBaseView.d();
            case 15:
                return InAppMessageHtmlBaseView.c();
            case 16:
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            case 17:
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            case 18:
                return InAppMessageImageView.a();
            case 19:
                return InAppMessageImageView.b();
            case 20:
                return InAppMessageImmersiveBaseView.e();
            case 21:
                return InAppMessageImmersiveBaseView.f();
            case 22:
                return InAppMessageModalView.h();
            case 23:
                return InAppMessageSlideupView.b();
            // Case 24 yields Unit rather than a call result, so callers must not expect a value of
            // the same kind as the other cases.
            case 24:
                // Reading the field makes sure the view class is initialised.
                int flag = ComicEpisodeContentsScrollRecyclerView.initialFlag;
                return Unit.INSTANCE;
            case 25:
                return ViewUtils.c();
            case 26:
                return ViewUtils.d();
            case 27:
                return ViewUtils.h();
            case 28:
                return ViewUtils.e();
            // Catches every selector not listed above, so an out-of-range value reaches
            // ViewUtils.g instead of leaving the switch without a result.
            default:
                return ViewUtils.g();
        }
    }
}
