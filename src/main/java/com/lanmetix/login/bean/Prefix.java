/*
 * Data holder for one country calling-code entry; CountryCodeAdapter reads its esName and prefix.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.lanmetix.login.bean;

import androidx.annotation.Keep;

@Keep
public class Prefix {

    private int id;
    private int prefix;
    private Float price;
    private String pinYinIndex;
    private String logo;
    private String esName;
    private String first;

    public String getEsName() {
        return esName;
    }

    /**
     * getFirst, getLogo and getPinYinIndex turn a stored null into "", while getEsName and
     * getPrice may return null.
     */
    public String getFirst() {
        return first == null ? "" : first;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public String getPinYinIndex() {
        return pinYinIndex == null ? "" : pinYinIndex;
    }

    public int getPrefix() {
        return prefix;
    }

    /**
     * price is a boxed Float, so it can be null, whereas prefix and id are plain ints that default
     * to 0.
     */
    public Float getPrice() {
        return price;
    }

    public void setEsName(String esName) {
        this.esName = esName;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only setLogo replaces null with "" on the way in; the other setters store what they are
     * given.
     */
    public void setLogo(String logo) {
        this.logo = logo == null ? "" : logo;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    public void setPrefix(int prefix) {
        this.prefix = prefix;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    /**
     * Prints the raw fields, so a null string shows as null here even where its getter returns "".
     */
    @Override
    public String toString() {
        return "Prefix{" +
                "id=" + id +
                ", prefix=" + prefix +
                ", price=" + price +
                ", pinYinIndex='" + pinYinIndex + '\'' +
                ", logo='" + logo + '\'' +
                ", esName='" + esName + '\'' +
                ", first='" + first + '\'' +
                '}';
    }
}
