/*
 * The declaration order fixes each value's ordinal: NONE 0, WIFI 1, MOBILE 2.
 */
package com.lanmetix.imsdk.net.listener.util;

/**
 * The kind of network the device is on: none, Wi-Fi, or a mobile (or other) network.
 */
public enum NetType {
    NONE,
    WIFI,
    MOBILE
}
