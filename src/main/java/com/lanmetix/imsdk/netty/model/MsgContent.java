/*
 * Empty base class shared by the image, sticker, red packet and merged forward content types.
 */
package com.lanmetix.imsdk.netty.model;

public class MsgContent {
}
