/*
 * Stateless singleton that builds DrawableAction objects. All factory instances compare equal and
 * share one hash, so any of them can stand in for INSTANCE.
 */
package drawable;

import app.contacts.ContactItem;
import app.source.DrawableSource;

public final class DrawableActionFactory {
    public static final DrawableActionFactory INSTANCE = new DrawableActionFactory();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DrawableActionFactory;
    }

    @Override
    public final int hashCode() {
        return DrawableActionFactory.class.hashCode();
    }

    /**
     * Returns a new action on every call and stores both arguments unchecked.
     */
    public final DrawableOperation create(ContactItem contactItem, DrawableSource drawableSource) {
        return new DrawableAction(contactItem, drawableSource);
    }
}
