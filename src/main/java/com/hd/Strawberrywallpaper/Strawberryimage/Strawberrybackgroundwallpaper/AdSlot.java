package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

/**
 * One ad slot's settings, parsed from a config string of the form
 * "network,unitId,showCap,clickCap,skipCalls,interval,drawLimit,waitMillis"; for Unity the unit id
 * is "gameId#placement". An empty string is a slot with no network and caps of 0.
 */
public class AdSlot {
    public String network = "";
    public String unitId = "";
    public long showCap;
    public long clickCap;
    public long skipCalls;
    public long interval;
    public long drawLimit;
    public long waitMillis;

    public AdSlot(String setting) {
        if (setting.isEmpty()) {
            return;
        }
        String[] parts = setting.split(",");
        network = parts[0];
        unitId = parts[1];
        showCap = Long.parseLong(parts[2]);
        clickCap = Long.parseLong(parts[3]);
        skipCalls = Long.parseLong(parts[4]);
        interval = Long.parseLong(parts[5]);
        drawLimit = Long.parseLong(parts[6]);
        waitMillis = Long.parseLong(parts[7]);
    }
}
