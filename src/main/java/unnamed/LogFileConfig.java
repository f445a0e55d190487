/*
 * A plain holder that can only be filled through its nested builder, because the constructor and
 * fields are package-private. LoganCore reads the paths and header through getters, while the key
 * and iv have no getters.
 */
package unnamed;

/**
 * Settings for LoganCore, made with LogFileConfigBuilder: the cache and log directories, the
 * 16-byte key and iv, and the header line each new day's file starts with.
 */
public class LogFileConfig {
    String cachePath;
    String path;
    byte[] encryptKey;
    byte[] encryptIv;
    String fileHeader;

    /**
     * Package-private, so code outside the package must go through LogFileConfigBuilder.
     */
    LogFileConfig() {
    }

    public String getCachePath() {
        return cachePath;
    }

    public String getPath() {
        return path;
    }

    public String getFileHeader() {
        return fileHeader;
    }

    public static class LogFileConfigBuilder {
        /**
         * Every setter writes into this one instance, so using the builder again after build()
         * changes the config already handed out.
         */
        private final LogFileConfig config = new LogFileConfig();

        public LogFileConfigBuilder setCachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public LogFileConfigBuilder setPath(String path) {
            config.path = path;
            return this;
        }

        public LogFileConfigBuilder setEncryptKey(byte[] encryptKey) {
            config.encryptKey = encryptKey;
            return this;
        }

        public LogFileConfigBuilder setEncryptIv(byte[] encryptIv) {
            config.encryptIv = encryptIv;
            return this;
        }

        public LogFileConfigBuilder setFileHeader(String fileHeader) {
            config.fileHeader = fileHeader;
            return this;
        }

        /**
         * Checks nothing; any value not set stays null.
         */
        public LogFileConfig build() {
            return config;
        }
    }
}
