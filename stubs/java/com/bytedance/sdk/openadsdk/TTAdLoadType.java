/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; an ad service that initialises but never fills an ad. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
