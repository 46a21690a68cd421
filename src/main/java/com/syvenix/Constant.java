/*
 * Holds the ad app ID and interstitial unit ID as mutable static strings.
 */
package com.syvenix;

public class Constant {
    public static String adsAppId = "ca-app-pub-0000000000000000~0000000000";
    public static String InterstitialID = "ca-app-pub-0000000000000000/0000000000";
}
