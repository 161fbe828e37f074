package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.Ad;

/** Stand-in for the IMA SDK's ad class, the one with the click-through link. */
public abstract class zzc implements Ad {
    public abstract String getClickThruUrl();
}
