/*
 * Collects the app and device details that go with an ad request: the ad id, package bundle,
 * screen width and height as strings, OS version and device maker. The store link, app name and OS
 * name are fixed in the constructor rather than passed in. All nine fields take part in equals,
 * hashCode and toString, in one shared order.
 */
package tv.sputnik24.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class AppInfoForAd {
    public final String adId;
    public final String appName;
    public final String bundle;
    public final String deviceManufacturer;
    public final String height;
    public final String osName;
    public final String osVersion;
    public final String storeurl;
    public final String width;

    public AppInfoForAd(String adId, String bundle, String width, String height, String osVersion, String deviceManufacturer) {
        // Only width, height and osVersion are checked for null; adId, bundle and
        // deviceManufacturer may arrive null.
        Intrinsics.checkNotNullParameter(width, "width");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.adId = adId;
        this.bundle = bundle;
        // These three values are the same for every instance, so they never make two instances
        // differ.
        this.storeurl = "https://play.google.com/";
        this.appName = "Sputnik24";
        this.width = width;
        this.height = height;
        this.osName = "AndroidTV";
        this.osVersion = osVersion;
        this.deviceManufacturer = deviceManufacturer;
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash as h * 31 + field hash, in toString order. It calls hashCode on
        // adId, bundle and deviceManufacturer directly, so a null in any of them throws
        // NullPointerException.
        int iM = ((((((((((((this.adId.hashCode() * 31) + this.bundle.hashCode()) * 31) + this.storeurl.hashCode()) * 31) + this.appName.hashCode()) * 31) + this.width.hashCode()) * 31) + this.height.hashCode()) * 31) + this.osName.hashCode()) * 31;
        // The osVersion term is added before the last multiply by 31; deviceManufacturer's hash is
        // added last, without one.
        return this.deviceManufacturer.hashCode() + (iM + this.osVersion.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order that hashCode folds them.
        StringBuilder sb = new StringBuilder("AppInfoForAd(adId=");
        sb.append(this.adId);
        sb.append(", bundle=");
        sb.append(this.bundle);
        sb.append(", storeurl=");
        sb.append(this.storeurl);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", osName=");
        sb.append(this.osName);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", deviceManufacturer=");
        return sb.append(this.deviceManufacturer).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoForAd)) {
            return false;
        }
        AppInfoForAd appInfoForAd = (AppInfoForAd) obj;
        // areEqual is null-safe, so equals works even when adId, bundle or deviceManufacturer is
        // null.
        if (!Intrinsics.areEqual(this.adId, appInfoForAd.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundle, appInfoForAd.bundle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeurl, appInfoForAd.storeurl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, appInfoForAd.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, appInfoForAd.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, appInfoForAd.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osName, appInfoForAd.osName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, appInfoForAd.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceManufacturer, appInfoForAd.deviceManufacturer)) {
            return false;
        }
        return true;
    }
}
