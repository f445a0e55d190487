// Stand-in for Tencent Cloud COS's CosXmlServiceConfig (com.tencent.cos.xml, cos-android, not served here):
// region, scheme and acceleration, which make up the address of an uploaded object.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private final String region;
    private final boolean https;
    private final boolean accelerate;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
        this.accelerate = builder.accelerate;
    }

    public String getRegion() {
        return region;
    }

    public boolean isHttps() {
        return https;
    }

    public boolean isAccelerate() {
        return accelerate;
    }

    /**
     * Keeps only these three settings; the real Builder has many more, such as setDebuggable.
     */
    public static class Builder {

        private String region;
        private boolean https;
        private boolean accelerate;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setAccelerate(boolean accelerate) {
            this.accelerate = accelerate;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
