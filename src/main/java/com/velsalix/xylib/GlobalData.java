/*
 * Process-wide static settings; SDKUtil.initGameConfig overwrites gameId, pid and channelId from
 * manifest metadata.
 */
package com.velsalix.xylib;

public class GlobalData {
    public static int pid;
    public static int channelId;
    public static String gameId = "836";
    public static String moduleInfoUrl = "";
    public static String buglyId = "";
    public static String startupVersionUrl = "";
}
