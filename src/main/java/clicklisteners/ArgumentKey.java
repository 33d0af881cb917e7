/*
 * Click listener for Braze views whose int type picks between two handlers, passing the stored
 * objects and the clicked View.
 */
package clicklisteners;

import android.view.View;

import com.braze.models.IPutIntoJson;
import com.braze.models.cards.Card;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

/**
 * The field named view holds the target object, not the clicked View, which arrives as the onClick
 * argument.
 */
public final class ArgumentKey implements View.OnClickListener {
    public final Object view;
    public final IPutIntoJson json;
    public final Object action;
    public final int type;

    public ArgumentKey(Object target, IPutIntoJson head, Object uriAction, int i) {
        this.type = i;
        this.view = target;
        this.json = head;
        this.action = uriAction;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 expects a BaseContentCardView, a Card and a UriAction.
                BaseContentCardView.f((BaseContentCardView) this.view, (Card) this.json, (UriAction) this.action, view);
                return;
            default:
                // Any other type expects a DefaultInAppMessageViewWrapper, a MessageButton and an
                // IInAppMessageImmersive. Mismatched objects throw ClassCastException at click
                // time.
                DefaultInAppMessageViewWrapper.e((DefaultInAppMessageViewWrapper) this.view, (MessageButton) this.json, (IInAppMessageImmersive) this.action, view);
        }
    }
}
