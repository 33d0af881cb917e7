package io.privonor.protection.core;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A package that was used recently, with its score: the time it was last used, in epoch millis.
 * Two records are equal when both the name and the score are.
 */
public final class PackageUsageRecord {
    @NonNull
    public final String name;
    public final long score;

    public PackageUsageRecord(@NonNull String name, long score) {
        this.name = name;
        this.score = score;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackageUsageRecord)) return false;
        PackageUsageRecord that = (PackageUsageRecord) o;
        return score == that.score && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, score);
    }

    @NonNull
    @Override
    public String toString() {
        return "PackageUsageRecord{name=" + name + ", score=" + score + "}";
    }
}
