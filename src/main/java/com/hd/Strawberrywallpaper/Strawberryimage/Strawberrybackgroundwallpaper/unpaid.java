package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

/**
 * One ad slot's settings, parsed from a config string of the form
 * "network,unitId,showCap,clickCap,slam,dollar,verifying,waitMillis"; for Unity the unit id is
 * "gameId#placement". An empty string is a slot with no network and caps of 0.
 */
public class unpaid {
    public String farhat = "";
    public String humphrey = "";
    public long ministers;
    public long circular;
    public long forbidden;
    public long dushyanta;
    public long fruit;
    public long waters;

    public unpaid(String setting) {
        if (setting.isEmpty()) {
            return;
        }
        String[] parts = setting.split(",");
        farhat = parts[0];
        humphrey = parts[1];
        ministers = Long.parseLong(parts[2]);
        circular = Long.parseLong(parts[3]);
        forbidden = Long.parseLong(parts[4]);
        dushyanta = Long.parseLong(parts[5]);
        fruit = Long.parseLong(parts[6]);
        waters = Long.parseLong(parts[7]);
    }
}
