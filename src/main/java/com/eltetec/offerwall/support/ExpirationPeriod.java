/*
 * Five expiration periods, each with a Korean display label. months means three months and
 * half_year means six.
 */
package com.eltetec.offerwall.support;

public enum ExpirationPeriod {
    week("1주일"),
    month("1개월"),
    months("3개월"),
    half_year("6개월"),
    year("1년");

    private final String label;

    ExpirationPeriod(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
