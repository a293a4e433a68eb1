/*
 * Holds public string and long fields with no methods or checks, so other code reads and writes
 * them directly; strings start as null and longs as zero.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

/**
 * With no constructor declared, the default no-argument constructor creates instances with every
 * field unset.
 */
public class trails {
    public String referee;
    public long latvia;
    public long stick;
    public String manindra11;
    public String manindra12;
    public String manindra21;
    public String manindra22;
    public String manindra31;
    public String manindra32;
    public String manindra41;
    public String manindra42;
    public long vdata;
    public long issn;
    public String containers;
    public long hottie;
    public String monica;
    public String azerbaijan;
}
