/*
 * Collects the parts of one connect attempt's error code and freezes them into an immutable Error.
 * Callers fill the stage part through create().code(...) or a setter, add the nav and OSS detail
 * parts, then call build(), which joins the three parts in that fixed order.
 */
package unnamed;

/**
 * Error code of one connect attempt. code is the failing stage ("01" server id, "00"/"02"/"03"
 * OSS, "10"/"11" config, "20" IM TCP); navCode and ossCode detail the nav and OSS lookups.
 */
public class ErrorCodeBuilder {
    private String code = "";
    private String navCode = "";
    private String ossCode = "";

    public static ErrorCodeBuilder create() {
        return new ErrorCodeBuilder();
    }

    /**
     * Fluent form of setCode, so a code can be chained off create().
     */
    public ErrorCodeBuilder code(String code) {
        this.code = code;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Has the same effect as setCode and code(): all three overwrite the stage part, and the last
     * call wins.
     */
    public void setErrorCode(String code) {
        this.code = code;
    }

    public void setNavCode(String navCode) {
        this.navCode = navCode;
    }

    public void setOssCode(String ossCode) {
        this.ossCode = ossCode;
    }

    public String getCode() {
        return code;
    }

    public Error build() {
        // The parts are joined with no separator, so code "10", nav "7" and oss "7" give the value
        // "1077". Error.getCode() keeps only the stage part, "10".
        return new Error(code, code + navCode + ossCode);
    }

    @Override
    public String toString() {
        return "ErrorCodeBuilder{code='" + code + "', navCode='" + navCode + "', ossCode='" + ossCode + "'}";
    }

    /**
     * The built code: getValue() is the stage code followed by the nav and OSS codes, e.g. "1077".
     */
    public static class Error {
        private final String code;
        private final String value;

        public Error(String code, String value) {
            this.code = code;
            this.value = value;
        }

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        /**
         * The user-facing message with the code appended, e.g. "Failed to get config (1077)".
         */
        public String getMessage(String message) {
            // A null message gives only the bracketed value, such as "(1077)". No space is put
            // before the bracket.
            return (message == null ? "" : message) + "(" + value + ")";
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
