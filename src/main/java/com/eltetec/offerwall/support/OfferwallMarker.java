/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.eltetec.offerwall.support;

public interface OfferwallMarker {
}
