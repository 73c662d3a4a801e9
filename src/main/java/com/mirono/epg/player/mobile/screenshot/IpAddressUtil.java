package com.mirono.epg.player.mobile.screenshot;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * This box's address on the local network, which the phone uses to fetch a screenshot.
 */
public class IpAddressUtil {

	/**
	 * The first IPv4 address that isn't a loopback address, or null when there is none.
	 */
	public static String getLocalHostIp() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return null;
	}
}
