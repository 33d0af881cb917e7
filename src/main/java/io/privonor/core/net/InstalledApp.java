/*
 * Holds an installed package with its install time, level and timestamp. Equality and hashing use
 * only packageName and installedAt, so two instances that differ only in level or timestamp are
 * equal.
 */
package io.privonor.core.net;

public final class InstalledApp extends BaseEntity {

    public String packageName;

    public long installedAt;

    public int level;

    public long timestamp;

    public InstalledApp() {
        super(0);
    }

    public InstalledApp(int unused) {
        super(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InstalledApp that = (InstalledApp) o;

        if (installedAt != that.installedAt) return false;
        // packageName must not be null here or in hashCode.
        return packageName.equals(that.packageName);
    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode();
        // Folds the 64-bit installedAt into an int by XORing its high and low 32 bits.
        result = 31 * result + (int)(installedAt ^ (installedAt >>> 32));
        return result;
    }
}
