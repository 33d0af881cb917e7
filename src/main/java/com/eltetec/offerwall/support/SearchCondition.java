/*
 * Three search conditions, each pairing a numeric code with a Korean label: all uses 9, save uses
 * 0 and deduct uses 1.
 */
package com.eltetec.offerwall.support;

public enum SearchCondition {
    all(9, "전체"),
    save(0, "적립"),
    deduct(1, "차감");

    private final String label;
    private final int code;

    SearchCondition(int code, String label) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
