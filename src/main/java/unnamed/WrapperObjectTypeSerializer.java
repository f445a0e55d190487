/*
 * Jackson type serializer whose inclusion style is WRAPPER_OBJECT, which wraps each value in a
 * single-field object keyed by its type id. All other writing behaviour comes from
 * TypeSerializerBase.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;

public class WrapperObjectTypeSerializer extends TypeSerializerBase {
    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public WrapperObjectTypeSerializer(TypeIdResolver idRes,
                                       BeanProperty property) {
        super(idRes, property);
    }

    /*
    /**********************************************************
    /* Impl of API: fields
    /**********************************************************
     */

    @Override
    public JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.WRAPPER_OBJECT;
    }

    /*
    /**********************************************************
    /* Impl of API: factory
    /**********************************************************
     */

    @Override
    public WrapperObjectTypeSerializer withProperty(BeanProperty prop) {
        // Compares by reference: the same property returns this serializer, and any other property
        // gets a new one that shares the id resolver.
        return (property == prop) ? this : new WrapperObjectTypeSerializer(idResolver, prop);
    }
}
