package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

/**
 * The wallpaper gallery opened from acquires when no promoted page is configured.
 */
public class varied extends reged {
}
