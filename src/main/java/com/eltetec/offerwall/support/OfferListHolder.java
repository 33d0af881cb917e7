/*
 * Serializable pair of an offer list and its SimpleOfferwall info. Both start non-null, but the
 * setters store whatever they are given, including null, and getOfferList returns the held list
 * itself.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;
import java.util.ArrayList;

public class OfferListHolder implements Serializable {
    private ArrayList<SessionData> offerList = new ArrayList<>();
    private SimpleOfferwall offerInfo = new SimpleOfferwall();

    public ArrayList<SessionData> getOfferList() {
        return offerList;
    }

    public void setOfferList(ArrayList<SessionData> offerList) {
        this.offerList = offerList;
    }

    public void setOfferInfo(SimpleOfferwall offerInfo) {
        this.offerInfo = offerInfo;
    }

    public SimpleOfferwall getOfferInfo() {
        return offerInfo;
    }
}
