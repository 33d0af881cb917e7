/*
 * Has no members, and its private constructor stops instances being made elsewhere.
 */
package com.lorvarix.library.data.remote;

public final class RemoteResourceIds {
	private RemoteResourceIds() {}

}
