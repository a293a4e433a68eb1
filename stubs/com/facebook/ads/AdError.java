// Stand-in for Facebook Audience Network: the error a failed load reports. The stand-in's ads
// never fail.
package com.facebook.ads;

public abstract class AdError {
    public abstract String getErrorMessage();
}
