package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/** Stand-in for the IMA SDK's ad event class. */
public abstract class zze implements AdEvent {
}
