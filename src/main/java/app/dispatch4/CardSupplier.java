/*
 * Wraps one card and, when invoked, hands it to one of thirteen static helpers on the content-card
 * adapter, the base card view and Card itself, chosen by kind and returned as is.
 */
package app.dispatch4;

import app.coroutine.NoArgFunction;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.widget.BaseCardView;

public final class CardSupplier implements NoArgFunction {
    public final int kind;
    public final Card card;

    public CardSupplier(Card card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // The card is read once into a local, so every branch passes the same reference.
        Card localCard = this.card;
        // Kinds 0–1 go to the adapter, 2–6 to the card view and 7–11 to Card; any other value,
        // such as 12 or −1, reaches the default Card helper.
        switch (kind) {
            case 0:
                return ContentCardAdapter.c(localCard);
            case 1:
                return ContentCardAdapter.h(localCard);
            case 2:
                return BaseCardView.a(localCard);
            case 3:
                return BaseCardView.d(localCard);
            case 4:
                return BaseCardView.e(localCard);
            case 5:
                return BaseCardView.b(localCard);
            case 6:
                return BaseCardView.c(localCard);
            case 7:
                return Card.k(localCard);
            case 8:
                return Card.i(localCard);
            case 9:
                return Card.a(localCard);
            case 10:
                return Card.g(localCard);
            case 11:
                return Card.d(localCard);
            default:
                return Card.f(localCard);
        }
    }
}
