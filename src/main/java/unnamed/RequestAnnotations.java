package unnamed;

/** The annotations of a request, handed to a BytesConverterFactory. */
public interface RequestAnnotations {
}
