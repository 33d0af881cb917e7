package com.eltetec.offerwall.support;

/**
 * How the contact screen opens: non shows the form and the history of inquiries in two tabs,
 * contact only the form. It travels between screens as its ordinal.
 */
public enum ContactType {
    non,
    contact
}
