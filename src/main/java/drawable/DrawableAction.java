/*
 * Pairs a contact item with a drawable source and, on draw, unwraps the Drawable from either of
 * the two supported source types.
 */
package drawable;

import android.graphics.drawable.Drawable;

import app.contacts.ContactItem;
import app.source.DrawableSource;
import app.source.PlainSource;
import app.source.ResourceSource;

public final class DrawableAction implements DrawableOperation {
    public final ContactItem target;
    public final DrawableSource model;

    /**
     * Both references are stored as given; nothing is checked until draw runs.
     */
    public DrawableAction(ContactItem contactItem, DrawableSource drawableSource) {
        this.target = contactItem;
        this.model = drawableSource;
    }

    @Override
    public final void draw() {
        DrawableSource drawableSource = this.model;
        if (drawableSource instanceof ResourceSource) {
            Drawable drawable = ((ResourceSource) drawableSource).drawable;
            // the target is only null-checked, the drawable is not applied
            this.target.getClass();
        } else if (drawableSource instanceof PlainSource) {
            Drawable drawable = ((PlainSource) drawableSource).drawable;
            this.target.getClass();
        } else {
            // Any other source type fails here, and so does a null model, because instanceof is
            // false for null.
            throw new IllegalStateException();
        }
    }
}
