/*
 * Holds an immutable named boolean flag together with the timestamp it was recorded at.
 */
package io.privonor.core.net;

import androidx.annotation.NonNull;

public final class TimedFlag extends BaseEntity {

	public final String flagName;
	public final long timestamp;
	public final boolean value;

	public TimedFlag(@NonNull final String flagName, final long timestamp, final boolean value) {
		super(0);
		this.flagName = flagName;
		this.timestamp = timestamp;
		this.value = value;
	}

}
