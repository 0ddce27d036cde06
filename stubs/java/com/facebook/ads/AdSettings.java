// Stand-in for the Facebook Audience Network SDK: settings; test devices are ignored.
package com.facebook.ads;

public class AdSettings {

    /**
     * Ignores deviceId; the SDK registers it as a test device.
     */
    public static void addTestDevice(String deviceId) {
    }
}
