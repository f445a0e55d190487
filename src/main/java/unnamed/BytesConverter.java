package unnamed;

/** Converts values of type T, made by a BytesConverterFactory. */
public interface BytesConverter<T> {
}
