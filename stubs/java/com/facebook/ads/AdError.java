// Stand-in for the Facebook Audience Network SDK: the error handed to onError ("no fill").
package com.facebook.ads;

/**
 * Has no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
