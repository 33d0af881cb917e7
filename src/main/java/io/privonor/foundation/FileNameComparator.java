/*
 * Orders File objects by their names through a null-tolerant string comparison helper.
 */
package io.privonor.foundation;

import app.util7.MiscUtilsKt;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
	public FileNameComparator() {
	}

	@Override
	public final int compare(Object o1, Object o2) {
		// Both arguments are cast to File, so passing any other type throws ClassCastException.
		return MiscUtilsKt.compareNullable(((File) o1).getName(), ((File) o2).getName());
	}

	public FileNameComparator(int i) {
	}
}
