/*
 * Mutable holder of four public fields: a last call time, a coroutine Job, a boolean and a
 * counter. It has value-based toString, equals and hashCode over all four fields, and no logic of
 * its own that reads or updates them.
 */
package tv.sputnik24.util;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class SpamPreventHelper {
    public long lastCallTime = 0;
    public Job changingJob = null;
    public boolean tempValue = false;
    /**
     * Starts at 1, not 0.
     */
    public long clickCounter = 1;

    public final String toString() {
        long lastCallTime = this.lastCallTime;
        Job job = this.changingJob;
        boolean tempValue = this.tempValue;
        long clickCounter = this.clickCounter;
        StringBuilder sb = new StringBuilder("SpamPreventHelper(lastCallTime=");
        sb.append(lastCallTime);
        sb.append(", changingJob=");
        sb.append(job);
        sb.append(", tempValue=");
        sb.append(tempValue);
        sb.append(", clickCounter=");
        return sb.append(clickCounter).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpamPreventHelper)) {
            return false;
        }
        SpamPreventHelper spamPreventHelper = (SpamPreventHelper) obj;
        // Two helpers are equal only when all four fields match; Intrinsics.areEqual compares the
        // Jobs safely when either one is null.
        return this.lastCallTime == spamPreventHelper.lastCallTime && Intrinsics.areEqual(this.changingJob, spamPreventHelper.changingJob) && this.tempValue == spamPreventHelper.tempValue && this.clickCounter == spamPreventHelper.clickCounter;
    }

    public final int hashCode() {
        long lastCallTime = this.lastCallTime;
        // Combines fields with the usual multiplier of 31; a null Job adds 0, and true adds 1.
        int hashCode = (((Long.hashCode(lastCallTime) * 31) + (this.changingJob == null ? 0 : this.changingJob.hashCode())) * 31) + (this.tempValue ? 1 : 0);
        long clickCounter = this.clickCounter;
        // Folds the long's high and low halves with XOR, the same formula Long.hashCode applies to
        // lastCallTime. The hash changes whenever a field is set, so a helper changed after being
        // placed in a hash-based collection can no longer be found there.
        return (hashCode * 31) + ((int) (clickCounter ^ (clickCounter >>> 32)));
    }
}
