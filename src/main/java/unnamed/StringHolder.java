/*
 * Holds one string, set at construction and readable through getValue or the public field.
 */
package unnamed;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
