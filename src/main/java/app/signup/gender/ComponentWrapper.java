package app.signup.gender;

import base.BaseViewModel;

public final class ComponentWrapper extends BaseViewModel {
    /**
     * Passes the int straight to BaseViewModel and adds nothing.
     */
    public ComponentWrapper(int i) {
        super(i);
    }

}
