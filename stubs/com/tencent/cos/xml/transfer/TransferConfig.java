// Stand-in for Tencent Cloud COS's TransferConfig (com.tencent.cos.xml, cos-android, not served here).
// The stand-in stores every upload whole, which is what forceSimpleUpload asks for.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private final boolean forceSimpleUpload;

    private TransferConfig(Builder builder) {
        this.forceSimpleUpload = builder.forceSimpleUpload;
    }

    public boolean isForceSimpleUpload() {
        return forceSimpleUpload;
    }

    public static class Builder {

        private boolean forceSimpleUpload;

        public Builder setForceSimpleUpload(boolean forceSimpleUpload) {
            this.forceSimpleUpload = forceSimpleUpload;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
