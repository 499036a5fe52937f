// Stand-in for the ad SDK (com.facebook.ads), which no registry serves here: no network, no real ads.
package com.facebook.ads;

/** An ad, as the listener callbacks receive it. */
public interface Ad {
}
