/*
 * Collects packages used in the last four hours from two UsageStatsManager sources: aggregated
 * per-package stats, each turned into a PackageUsageRecord with its last-used time, and raw events
 * of type 12, streamed through UsageEventIterator and reduced by ResultMerger. Both sources skip
 * packages that PackageNameFilter rejects. The result is empty when
 * UsageAccessChecker.hasUsageAccess returns true or the service is unavailable. Otherwise it is an
 * unmodifiable union of both collections.
 */
package io.privonor.protection.core;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AppUsageCollector {

    private static final int RECENT_USAGE_THRESHOLD_HOURS = 4;

    /**
     * Reads one event ahead, so nextEvent holds the next qualifying record, or null once the
     * stream is exhausted. That lets hasNext answer without touching the stream.
     */
    public static final class UsageEventIterator implements Iterator {
        private final UsageEvents events;
        private UsageEventRecord nextEvent;

        public UsageEventIterator(@NonNull UsageEvents events) {
            this.events = events;
            nextEvent = advance();
        }

        private UsageEventRecord advance() {
            UsageEvents.Event event;
            UsageEventRecord result = null;
            while (result == null && events.hasNextEvent()) {
                event = new UsageEvents.Event();
                events.getNextEvent(event);

                String packageName = event.getPackageName();

                switch (event.getEventType())
                {
                    // Only type 12 is kept; any other type leaves result null and the loop reads
                    // on.
                    case 12:
                        if (!PackageNameFilter.accepts(packageName)) {
                            // Inside a switch, continue targets the enclosing while loop, so a
                            // rejected package skips straight to the next event.
                            continue;
                        }
                        result = new UsageEventRecord(
                                event.getPackageName(),
                                event.getTimeStamp()
                        );
                        break;
                }
            }

            return result;
        }

        @Override
        public final boolean hasNext() {
            return (nextEvent != null);
        }

        @Override
        public final Object next() {
            // Once the stream is exhausted this returns null rather than throwing.
            final UsageEventRecord record = nextEvent;
            if (record == null) {
                return null;
            }
            nextEvent = advance();
            return record;
        }
    }

    public static Set<PackageUsageRecord> getRecentlyUsedApps(Context context) {

        // A true result ends the call here; the usage queries run only when the check returns
        // false.
        final boolean usageAccess = UsageAccessChecker.hasUsageAccess(context);
        if (usageAccess) {
            return Collections.emptySet();
        }

        final UsageStatsManager usageStatsManager =
                ContextCompat.getSystemService(context, UsageStatsManager.class);

        if (usageStatsManager != null) {

            // Example: the window starts 4 × 3,600,000 = 14,400,000 ms before now.
            long start = System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS * RECENT_USAGE_THRESHOLD_HOURS;
            long end = System.currentTimeMillis();

            Map<String, UsageStats> appStats =
                    usageStatsManager.queryAndAggregateUsageStats(start, end);

            Set<PackageUsageRecord> recentlyUsedApps = new HashSet<>(appStats.size());

            for (Map.Entry<String, UsageStats> entry : appStats.entrySet()) {
                String packageName = entry.getKey();

                if (!PackageNameFilter.accepts(packageName)) {
                    continue;
                }

                long timestampMillis = entry.getValue().getLastTimeUsed();
                PackageUsageRecord record = new PackageUsageRecord(
                        packageName, timestampMillis);

                recentlyUsedApps.add(record);
            }

            // Recomputed so that the event query ends at the current time, not at the end used by
            // the stats query.
            start = System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS * RECENT_USAGE_THRESHOLD_HOURS;
            end = System.currentTimeMillis();

            UsageEvents usageEvents = usageStatsManager.queryEvents(start, end);
            Iterator eventsIterator = new UsageEventIterator(usageEvents);
            Collection recentlyUsedAppsFromEvents = ResultMerger.mergeIterators(eventsIterator);

            // Sized for the case with no overlap. Whether matching records from the two sources
            // collapse into one depends on PackageUsageRecord equality.
            Set<PackageUsageRecord> mergedApps =
                    new HashSet<>(recentlyUsedApps.size() + recentlyUsedAppsFromEvents.size());

            mergedApps.addAll(recentlyUsedApps);
            mergedApps.addAll(recentlyUsedAppsFromEvents);

            return Collections.unmodifiableSet(mergedApps);

        } else {
            return Collections.emptySet();
        }
    }

}
