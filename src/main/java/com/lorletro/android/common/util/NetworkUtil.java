/*
 * Looks up device network identifiers: the Wi-Fi MAC address from WifiManager's current connection
 * info, and the first non-loopback IPv4 address found on any network interface.
 */
package com.lorletro.android.common.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import org.apache.http.conn.util.InetAddressUtils;

public class NetworkUtil {

    public static String getWifiMacAddress(Context c){
        WifiManager wfManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        return wfManager.getConnectionInfo().getMacAddress(); //TODO:check if mac address will return null if wifi is off
    }
    
    public static String getLocalIpAddress(Context c) {
        try {
            // Interfaces and their addresses are scanned in enumeration order, and the first match
            // wins. Null is returned when none qualifies, or when listing interfaces throws
            // SocketException, which is only logged.
            for (NetworkInterface networkinterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress ia : Collections.list(networkinterface.getInetAddresses())) {
                   String ipAddress =  ia.getHostAddress();
                   if (!ia.isLoopbackAddress() && InetAddressUtils.isIPv4Address(ipAddress)) {
                       return ipAddress;
                   }
                }
            }
        } catch (SocketException ex) {
            Logger.log("Exception when trying to get the IP Address. Message: " + ex.getMessage());
        }
        return null;
    }
}
