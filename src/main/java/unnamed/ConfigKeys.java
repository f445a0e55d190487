package unnamed;

public class ConfigKeys {
    public static final String lookupKey1 = StringDecoder.decode("");
    public static final String lookupKey2 = StringDecoder.decode("");
    public static final String lookupKey3 = StringDecoder.decode("");
    public static final String lookupKey4 = StringDecoder.decode("");
    public static final String lookupKey5 = StringDecoder.decode("");
    public static final String lookupKey6 = StringDecoder.decode("");
    public static final String lookupKey7 = StringDecoder.decode("");
    public static final String lookupKey8 = StringDecoder.decode("");
    public static final String lookupKey9 = StringDecoder.decode("");
    public static final String lookupKey10 = StringDecoder.decode("");
    public static final String lookupKey11 = StringDecoder.decode("");
    public static final String lookupKey12 = StringDecoder.decode("");
    public static final String lookupKey13 = StringDecoder.decode("");
    public static final String lookupKey14 = StringDecoder.decode("");
    public static final String lookupKey15 = StringDecoder.decode("");
    public static final String lookupKey16 = StringDecoder.decode("");
    public static final String lookupKey17 = StringDecoder.decode("");
    public static final String lookupKey18 = StringDecoder.decode("");
    public static final String lookupKey19 = StringDecoder.decode("");
}
