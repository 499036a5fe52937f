// Stand-in for the ad SDK (com.facebook.ads), which no registry serves here: no network, no real ads.
package com.facebook.ads;

public class AdSize {
    /**
     * Only a height is kept in this stub; the SDK's sizes also carry a width.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height in dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
