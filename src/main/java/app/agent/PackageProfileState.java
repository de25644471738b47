/*
 * Records whether a profile is installed, when it was installed and its last error, with value
 * equality, hashing and a text form over all four fields.
 */
package app.agent;

import app.text.StringBuilderUtil;

public final class PackageProfileState {
    public final boolean installed;
    public final long installedAtMillis;
    public final String lastError;
    public final String profileId;

    public PackageProfileState(String profileId, boolean installed, long installedAtMillis, String lastError) {
        // Only profileId is passed to e9.k.e, and lastError is stored without that call.
        e9.k.e("profileId", profileId);
        this.profileId = profileId;
        this.installed = installed;
        this.installedAtMillis = installedAtMillis;
        this.lastError = lastError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageProfileState)) {
            return false;
        }
        PackageProfileState packageProfileState = (PackageProfileState) other;
        return e9.k.a(this.profileId, packageProfileState.profileId) && this.installed == packageProfileState.installed && this.installedAtMillis == packageProfileState.installedAtMillis && e9.k.a(this.lastError, packageProfileState.lastError);
    }

    @Override
    public int hashCode() {
        // Starts from profileId's hash times 31, then folds in installed and installedAtMillis
        // with multiplier 31, and adds lastError's hash last, following the order of equals.
        int hash = StringBuilderUtil.combineLong(StringBuilderUtil.combineBoolean(this.profileId.hashCode() * 31, 31, this.installed), 31, this.installedAtMillis);
        return this.lastError.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "PackageProfileState(profileId=" + this.profileId + ", installed=" + this.installed + ", installedAtMillis=" + this.installedAtMillis + ", lastError=" + this.lastError + ")";
    }
}
