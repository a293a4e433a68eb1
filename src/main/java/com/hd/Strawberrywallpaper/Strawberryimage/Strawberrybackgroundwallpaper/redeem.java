/*
 * Holds a trails object and a long value, with no behaviour.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

public class redeem {
    public trails univ;
    public long week;
}
