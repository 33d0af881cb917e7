package com.eltetec.offerwall.support;

import java.io.Serializable;

/**
 * The reward of an offer: the points as text and as a number, and the event reward when an event
 * runs.
 */
public class ExtraInfo implements Serializable {
    private String coin = "";
    private int coinInt;
    private String eventCoin = "";
    private int eventCoinInt;

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCoinInt(int coinInt) {
        this.coinInt = coinInt;
    }

    /** The same as setCoin. */
    public void setCoinText(String coin) {
        setCoin(coin);
    }

    /** The same as setCoinInt. */
    public void setCoinValue(int coinInt) {
        setCoinInt(coinInt);
    }

    public void setEventCoin(String eventCoin) {
        this.eventCoin = eventCoin;
    }

    public void setEventCoinInt(int eventCoinInt) {
        this.eventCoinInt = eventCoinInt;
    }

    public String getCoin() {
        return coin;
    }

    /** The points of the offer. */
    public int getPoint() {
        return coinInt;
    }

    /** The points of the offer without an event. */
    public int getBasePoint() {
        return coinInt;
    }

    /** The points while an event runs. */
    public int getRewardPoint() {
        return eventCoinInt;
    }

    public String getEventCoin() {
        return eventCoin;
    }
}
