/*
 * Plain holder for one key/value pair of the sign-in rules. It has a no-argument constructor with
 * setters, and a constructor that sets both values at once. Neither field is checked or defaulted,
 * so both may be null.
 */
package unnamed;

/**
 * One row of the sign-in rules table: a key (e.g. a number of days in a row) and its value (the
 * points it gives).
 */
public class SignInRuleItem {

    private String key;
    private String value;

    public SignInRuleItem() {
    }

    public SignInRuleItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
