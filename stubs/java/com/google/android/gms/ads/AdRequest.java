/*
 * Stand-in for Google Mobile Ads' AdRequest (see README): with no ad service here, the test devices
 * it is built with change nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
