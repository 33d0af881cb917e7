/*
 * Event subscriber whose variant picks the target: variant 0 passes each ContentCardsUpdatedEvent
 * to ContentCardsFragment.Z, and any other variant calls ContentCardsFragment.a0 without the
 * event.
 */
package contentcards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {
    public final int variant;
    public final ContentCardsFragment fragment;

    public ContentCardsSubscriber(ContentCardsFragment contentCardsFragment, int i) {
        this.variant = i;
        this.fragment = contentCardsFragment;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch (this.variant) {
            case 0:
                // The cast fails with ClassCastException for any non-null event of another type.
                ContentCardsFragment.Z(this.fragment, (ContentCardsUpdatedEvent) event);
                return;
            default:
                // This variant only accepts a null event.
                if (event != null) {
                    throw new ClassCastException();
                }
                // The fragment is the only argument; nothing from the event is passed on.
                ContentCardsFragment.a0(this.fragment);
                return;
        }
    }
}
