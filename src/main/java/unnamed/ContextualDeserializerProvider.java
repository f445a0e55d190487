package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Gives the deserializer to use for property within ctxt.
 */
public interface ContextualDeserializerProvider {

    /**
     * 返回上下文反序列化器
     */
    public ValueDeserializer<?> createContextual(DeserializerContext ctxt,
                                   BeanProperty property) throws JsonMappingException;
}
