/*
 * Decodes a GEOMessage protobuf into coordinate, place and snapshot fields, and rebuilds the
 * message once the snapshot has a network address. The constructor copies every field from the
 * parsed message. setImageUrl, also reached through setNetPath, builds a fresh message from those
 * same fields plus the new address, so a field not copied in the constructor would be dropped from
 * the rebuilt message. localThumbPath lives only on this object and never enters the message.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.GEOMessage;

/**
 * Location payload decoded from a GEOMessage: name is the place, details the address and cImg
 * the map snapshot address.
 */
public class GeoMsgContent extends MsgContent {

    private String lng;
    private String lat;
    private String name;
    private String address;
    private String imageUrl;
    /**
     * There are no getters for the size. It is kept only so the rebuilt message carries the same
     * cWidth and cHeight as the parsed one.
     */
    private int imageWidth;
    private int imageHeight;
    private String localThumbPath;
    private GEOMessage mGeoMessage;

    /**
     * On a parse error the fields keep their defaults and the message stays null.
     */
    public GeoMsgContent(byte[] content) {
        try {
            mGeoMessage = GEOMessage.parseFrom(content);
            lng = mGeoMessage.getLng();
            lat = mGeoMessage.getLat();
            name = mGeoMessage.getName();
            address = mGeoMessage.getDetails();
            imageUrl = mGeoMessage.getCImg();
            imageWidth = mGeoMessage.getCWidth();
            imageHeight = mGeoMessage.getCHeight();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static GeoMsgContent fromBytes(byte[] bytes) {
        return new GeoMsgContent(bytes);
    }

    public GEOMessage getGeoMessage() {
        return mGeoMessage;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    /**
     * Rebuilds the message with the uploaded snapshot address as cImg.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl == null ? "" : imageUrl;
        // Every string goes through s() because protobuf builder setters throw on null. For
        // example, a null name left by a failed parse becomes "" instead of aborting the rebuild.
        mGeoMessage = GEOMessage.newBuilder().setLng(s(lng)).setLat(s(lat)).setName(s(name)).setDetails(s(address))
                .setCImg(this.imageUrl).setCWidth(imageWidth).setCHeight(imageHeight).build();
    }

    /**
     * Same as setImageUrl: the uploaded file of a location message is its snapshot.
     */
    public void setNetPath(String netPath) {
        setImageUrl(netPath);
    }

    /**
     * Maps null to "" for the builder; any other string passes through unchanged.
     */
    private static String s(String value) {
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        return "GeoMsgContent{" +
                "lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
