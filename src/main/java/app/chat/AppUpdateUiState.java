/*
 * Holds an immutable snapshot of the app-update screen: whether a check or download is running,
 * the download progress, the release on offer, whether its dialog is shown, and a URI waiting to
 * be installed. A changed state is made with copy$default, which keeps the fields picked by a
 * bitmask and takes the passed values for the rest. equals, hashCode and toString each cover all
 * six fields, so two snapshots holding the same values compare equal.
 */
package app.chat;

import app.agent.AppUpdateRelease;
import e9.Intrinsics;
import app.text.StringBuilderUtil;

public final class AppUpdateUiState {
    public final boolean isChecking;
    public final boolean isDownloading;
    /**
     * Nullable; hashCode counts a null progress as 0.
     */
    public final Float downloadProgress;
    /**
     * Nullable; a null release adds 0 to the hash.
     */
    public final AppUpdateRelease availableRelease;
    public final boolean showAvailableDialog;
    public final String pendingInstallUri;

    public AppUpdateUiState(boolean z, boolean z2, Float f, AppUpdateRelease appUpdateRelease, boolean z3, String str) {
        this.isChecking = z;
        this.isDownloading = z2;
        this.downloadProgress = f;
        this.availableRelease = appUpdateRelease;
        this.showAvailableDialog = z3;
        this.pendingInstallUri = str;
    }

    /**
     * Only forwards to copy$default, with the same meaning for the mask.
     */
    public static AppUpdateUiState copy(AppUpdateUiState appUpdateUiState, boolean z, boolean z2, Float f, AppUpdateRelease appUpdateRelease, boolean z3, String str, int i) {
        return copy$default(appUpdateUiState, z, z2, f, appUpdateRelease, z3, str, i);
    }

    /**
     * Each set bit in the mask keeps the current value and each clear bit takes the argument: 1
     * isChecking, 2 isDownloading, 4 downloadProgress, 8 availableRelease, 16 showAvailableDialog,
     * 32 pendingInstallUri. For example, mask 20 (4 + 16) keeps the progress and the dialog flag
     * from the old state and takes the other four from the arguments.
     */
    public static AppUpdateUiState copy$default(AppUpdateUiState appUpdateUiState, boolean z, boolean z2, Float f, AppUpdateRelease appUpdateRelease, boolean z3, String str, int i) {
        boolean z4 = (i & 1) != 0 ? appUpdateUiState.isChecking : z;
        boolean z5 = (i & 2) != 0 ? appUpdateUiState.isDownloading : z2;
        Float f2 = (i & 4) != 0 ? appUpdateUiState.downloadProgress : f;
        AppUpdateRelease appUpdateRelease2 = (i & 8) != 0 ? appUpdateUiState.availableRelease : appUpdateRelease;
        boolean z6 = (i & 16) != 0 ? appUpdateUiState.showAvailableDialog : z3;
        String str2 = (i & 32) != 0 ? appUpdateUiState.pendingInstallUri : str;
        return new AppUpdateUiState(z4, z5, f2, appUpdateRelease2, z6, str2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateUiState)) {
            return false;
        }
        AppUpdateUiState appUpdateUiState = (AppUpdateUiState) obj;
        if (this.isChecking != appUpdateUiState.isChecking) {
            return false;
        }
        if (this.isDownloading != appUpdateUiState.isDownloading) {
            return false;
        }
        // The nullable fields go through Intrinsics.areEqual instead of ==, so two states whose
        // Float progress objects are different but equal still compare equal.
        if (!Intrinsics.areEqual(this.downloadProgress, appUpdateUiState.downloadProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableRelease, appUpdateUiState.availableRelease)) {
            return false;
        }
        if (this.showAvailableDialog != appUpdateUiState.showAvailableDialog) {
            return false;
        }
        return Intrinsics.areEqual(this.pendingInstallUri, appUpdateUiState.pendingInstallUri);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, using the same fields that
        // equals compares.
        int hashCombine = StringBuilderUtil.hashCombine(Boolean.hashCode(this.isChecking) * 31, 31, this.isDownloading);
        Float f = this.downloadProgress;
        int hashCode = (hashCombine + (f == null ? 0 : f.hashCode())) * 31;
        AppUpdateRelease appUpdateRelease = this.availableRelease;
        return this.pendingInstallUri.hashCode() + StringBuilderUtil.hashCombine((hashCode + (appUpdateRelease == null ? 0 : appUpdateRelease.hashCode())) * 31, 31, this.showAvailableDialog);
    }

    public final String toString() {
        return "AppUpdateUiState(isChecking=" + this.isChecking + ", isDownloading=" + this.isDownloading + ", downloadProgress=" + this.downloadProgress + ", availableRelease=" + this.availableRelease + ", showAvailableDialog=" + this.showAvailableDialog + ", pendingInstallUri=" + this.pendingInstallUri + ")";
    }
}
