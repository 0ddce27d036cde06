// Stand-in for the Facebook Audience Network SDK: marker for anything that is an ad.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad.
 */
public interface Ad {
}
