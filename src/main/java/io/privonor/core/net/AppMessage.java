/*
 * Parses an incoming JSON payload into an immutable pair of application id and message text.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppMessage extends BaseEntity {

	public final String appId;
	public final String message;

	public AppMessage(JSONObject payload) throws JSONException {
		super(0);
		this.appId = payload.getString("AppID");
		// The Title key must be present, or getString throws JSONException, but its value is not
		// kept.
		payload.getString("Title");
		this.message = payload.getString("Message");
	}
}
