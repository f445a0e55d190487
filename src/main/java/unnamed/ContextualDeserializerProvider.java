/*
 * Declares one method that returns a JsonDeserializer for a given deserialization context and bean
 * property, and that may throw JsonMappingException.
 */
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

public interface ContextualDeserializerProvider {

    /**
     * 返回上下文反序列化器
     */
    public JsonDeserializer<?> createContextual(DeserializationContext ctxt,
                                   BeanProperty property) throws JsonMappingException;
}
