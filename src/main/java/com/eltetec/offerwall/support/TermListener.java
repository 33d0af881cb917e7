package com.eltetec.offerwall.support;

/**
 * The terms dialog's answers: the two buttons of ResultListener and a tap on the terms card.
 */
public interface TermListener extends ResultListener {
    void onTermClick();
}
