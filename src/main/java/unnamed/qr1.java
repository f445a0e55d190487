package unnamed;

/**
 * TypeReference under the name the sign-in screens use; handed to ho4, it takes the callback's type.
 */
public class qr1<T> extends TypeReference<T> {
}
