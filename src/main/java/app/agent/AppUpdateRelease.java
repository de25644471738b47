/*
 * Holds one app release as five final strings and gives it value semantics, so equals, hashCode
 * and toString all cover every field. The text form and the hash also take in an isZipArchive flag
 * that has no field and is always false. The constructor passes the first four strings to e9.k.e
 * and stores apkDownloadUrl without that call.
 */
package app.agent;

import hashing.HashUtil;
import app.text.StringBuilderUtil;

public final class AppUpdateRelease {
    public final String apkDownloadUrl;
    public final String apkFileName;
    public final String releaseUrl;
    public final String tagName;
    public final String versionName;

    public AppUpdateRelease(String versionName, String tagName, String releaseUrl, String apkFileName, String apkDownloadUrl) {
        e9.k.e("versionName", versionName);
        e9.k.e("tagName", tagName);
        e9.k.e("releaseUrl", releaseUrl);
        e9.k.e("apkFileName", apkFileName);
        this.versionName = versionName;
        this.tagName = tagName;
        this.releaseUrl = releaseUrl;
        this.apkFileName = apkFileName;
        this.apkDownloadUrl = apkDownloadUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateRelease)) {
            return false;
        }
        AppUpdateRelease appUpdateRelease = (AppUpdateRelease) other;
        return e9.k.a(this.versionName, appUpdateRelease.versionName) && e9.k.a(this.tagName, appUpdateRelease.tagName) && e9.k.a(this.releaseUrl, appUpdateRelease.releaseUrl) && e9.k.a(this.apkFileName, appUpdateRelease.apkFileName) && this.apkDownloadUrl.equals(appUpdateRelease.apkDownloadUrl);
    }

    @Override
    public int hashCode() {
        // Starts from versionName's hash times 31, then chains tagName, releaseUrl, apkFileName
        // and apkDownloadUrl, each step with multiplier 31. This is the same order in which equals
        // compares the fields, so equal releases hash alike.
        int hash = HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(HashUtil.combineString(this.versionName.hashCode() * 31, this.tagName, 31), this.releaseUrl, 31), this.apkFileName, 31), this.apkDownloadUrl, 31);
        // isZipArchive is always false.
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public String toString() {
        // Produces text of the form AppUpdateRelease(versionName=..., tagName=..., releaseUrl=...,
        // apkFileName=..., apkDownloadUrl=..., isZipArchive=false).
        StringBuilder builder = StringBuilderUtil.startBuilder("AppUpdateRelease(versionName=", this.versionName, ", tagName=", this.tagName, ", releaseUrl=");
        StringBuilderUtil.appendFour(builder, this.releaseUrl, ", apkFileName=", this.apkFileName, ", apkDownloadUrl=");
        return HashUtil.appendString(builder, this.apkDownloadUrl, ", isZipArchive=false)");
    }
}
