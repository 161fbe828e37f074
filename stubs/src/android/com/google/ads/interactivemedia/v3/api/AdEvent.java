package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's ad event (the stand-in loader sends none). */
public interface AdEvent {
    enum AdEventType {
        ALL_ADS_COMPLETED, AD_PROGRESS, CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED,
        ICON_FALLBACK_IMAGE_CLOSED, ICON_TAPPED, LOADED, PAUSED, SKIPPED, STARTED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    AdEventType getType();

    Ad getAd();
}
