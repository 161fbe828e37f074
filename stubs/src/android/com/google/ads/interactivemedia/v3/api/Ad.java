package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's ad. */
public interface Ad {
    String getAdSystem();

    String getAdvertiserName();

    String getDescription();

    String getTitle();
}
