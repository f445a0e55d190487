package unnamed;

/** Converts values of type F into type T. */
public interface TypeConverter<F, T> {
}
