/*
 * Holds no members; the private constructor blocks instantiation from outside the class.
 */
package com.lorvarix.library.data.core;

public final class ResourceIds {
	private ResourceIds() {}
}
