/*
 * Merges several streams of usage records into one collection keyed by normalized package name,
 * keeping the higher-scored record for each name.
 */
package io.privonor.protection.core;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ResultMerger {

	private static PackageUsageRecord selectHigher(PackageUsageRecord top, PackageUsageRecord second) {
		// A tie keeps top, which Map.merge supplies as the record already stored.
		return top.score >= second.score ? top : second;
	}

	@SafeVarargs
	public static Collection<? extends PackageUsageRecord> mergeIterators(
			@NonNull Iterator<? extends PackageUsageRecord>... iterators
	) {
		Map<String, PackageUsageRecord> result = new HashMap<>();

		for (Iterator<? extends PackageUsageRecord> iterator : iterators) {
			while (iterator.hasNext()) {
				final PackageUsageRecord item = iterator.next();

				// Names are trimmed and lowercased, so "App " and "app" collide. For example,
				// scores 5 then 5 keep the first record, while a later 7 replaces it.
				result.merge(
						item.name.trim().toLowerCase(),
						item,
						ResultMerger::pickHigher
				);
			}
		}
		// A view of the HashMap values in no defined order.
		return result.values();
	}

	public static PackageUsageRecord pickHigher(PackageUsageRecord p, PackageUsageRecord packageUsageRecord) {
		return selectHigher(p, packageUsageRecord);
	}
}
