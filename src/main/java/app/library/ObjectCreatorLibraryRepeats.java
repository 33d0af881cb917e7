package app.library;

import com.braze.models.cards.Card;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import shared.CalendarViewModel2;
import shared.ReplyCommentViewModel;
import shared.ComicSelectionSink;
import shared.SearchState;
import shared.BalanceState;

/**
 * Kinds 6 and up of ObjectCreator, which no caller constructs (library internals), moved here
 * verbatim. Cases 10 to 14 return shared instances, so every call yields the same object.
 */
final class ObjectCreatorLibraryRepeats {
    public final int kind;

    ObjectCreatorLibraryRepeats(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        int selector = this.kind;
        Object result = null;
        switch (selector) {
            case 6:
                result = Card.h();
                break;
            case 7:
                result = Card.j();
                break;
            case 8:
                result = Card.e();
                break;
            case 9:
                result = Card.c();
                break;
            case 10:
                result = ReplyCommentViewModel.INSTANCE;
                break;
            case 11:
                result = ComicSelectionSink.INSTANCE;
                break;
            case 12:
                result = SearchState.INSTANCE;
                break;
            case 13:
                result = CalendarViewModel2.INSTANCE;
                break;
            case 14:
                result = BalanceState.INSTANCE;
                break;
            case 15:
                result = InAppMessageBase.h();
                break;
            case 16:
                result = InAppMessageBase.k();
                break;
            case 17:
                result = InAppMessageBase.j();
                break;
            case 18:
                result = InAppMessageBase.f();
                break;
            case 19:
                result = InAppMessageBase.i();
                break;
            case 20:
                result = InAppMessageBase.c();
                break;
            case 21:
                result = InAppMessageBase.g();
                break;
            case 22:
                result = InAppMessageBase.d();
                break;
            case 23:
                result = InAppMessageControl.n();
                break;
            case 24:
                result = InAppMessageControl.m();
                break;
            case 25:
                result = InAppMessageControl.l();
                break;
            case 26:
                result = InAppMessageControl.o();
                break;
            case 27:
                result = InAppMessageHtmlBase.m();
                break;
            case 28:
                result = InAppMessageHtmlBase.l();
                break;
            // Any kind not listed, including negatives and values above 28, lands here instead of
            // failing.
            default:
                result = InAppMessageHtmlBase.p();
        }

        return result;
    }
}
