/*
 * Holds one receipt of a red packet and is used by both the packet info reply and the paged
 * receive list. Every field except receiveUserId has a getter.
 */
package com.lanmetix.redpack.api;

public class RedPacketReceiveListBean {

  private String receiveAmount;
  private String receiveTime;
  private String receiveUserAvatar;
  private String receiveUserId;
  private String receiveUserName;
  private boolean isLucky;

  public String getReceiveAmount() {
    return receiveAmount;
  }

  public String getReceiveTime() {
    return receiveTime;
  }

  public String getReceiveUserAvatar() {
    return receiveUserAvatar;
  }

  public String getReceiveUserName() {
    return receiveUserName;
  }

  public boolean isLucky() {
    return isLucky;
  }
}
