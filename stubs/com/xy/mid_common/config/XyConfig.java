/* Stand-in for the XY SDK's game settings (the SDK can't be had here): the fields the app sets and reads. */
package com.xy.mid_common.config;

public class XyConfig {
    public static String gameId;
    public static String fgameId;
    public static String gameFlag;
    public static String payPackageName;
    public static boolean isInit;
    public static boolean isFaInit;
    // "0" blocks login or pay; the platform sends these, and both start allowed.
    public static String is_login = "1";
    public static String is_pay = "1";
}
