package com.eltetec.offerwall.support;

/**
 * The overloads differ only by argument type, so onSelect(null) needs a cast to compile.
 */
public interface SelectionListener {
    void onSelect(String number);

    void onSelect(AdDetail adlistDto);
}
