package unnamed;

/**
 * Looks up the protobuf parser for a generated message class.
 */
public interface ParserFactory {

    /**
     * Creates the protobuf handler for a message type.
     *
     * @param messageType protobuf message class
     */
    <T> com.google.protobuf.j0<T> getParser(Class<T> messageType);
}
