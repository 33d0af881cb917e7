/*
 * Routes a LiveData value to one of six handlers on EltetecContactActivity, chosen by the index
 * fixed at construction. The value is cast to the type that handler expects, so each index must be
 * paired with LiveData of the matching value type.
 */
package com.eltetec.offerwall.ui.contact;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.OfferwallError;

public final class ContactStateObserver implements Observer {
    public final int index;
    public final EltetecContactActivity activity;

    public ContactStateObserver(EltetecContactActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0:
                activity.onFirstDataChanged((Boolean) value);
                break;
            case 1:
                activity.onTicketChanged((OfferwallError) value);
                break;
            case 2:
                activity.onDirectChanged((Boolean) value);
                break;
            case 3:
                activity.onTicketFlagChanged((Boolean) value);
                break;
            case 4:
                activity.onContactChanged((OfferwallError) value);
                break;
            // Any index outside 0 to 4 falls through to onDirectFlagChanged.
            default:
                activity.onDirectFlagChanged((Boolean) value);
        }
    }
}
