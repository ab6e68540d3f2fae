/*
 * Holds the fixed API base URL and the mutable static token and device identifier.
 */
package net.dravorix.qrcode.framework.net;

public class HttpHost {

    public final static String BASEURL = "https://jobs-host.example/api/";
    public static String TOKEN = "";

    public static String deviceIdOrMac = ""; // 初始化设备标识符


}
