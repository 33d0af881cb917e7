package app.signup.gender;

import app.widget.BaseWidget;

public final class ComponentWrapper extends BaseWidget {
    /**
     * Passes the int straight to BaseWidget and adds nothing.
     */
    public ComponentWrapper(int i) {
        super(i);
    }

}
