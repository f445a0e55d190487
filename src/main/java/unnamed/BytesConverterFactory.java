package unnamed;

/**
 * 通过工厂创建一个 {@link BytesConverter}
 *
 */
public interface BytesConverterFactory {

    <T> BytesConverter<T> create(String rsaKey , Class<T> type, RequestAnnotations annotations, TypeConverter<T, byte[]> dec);
}
