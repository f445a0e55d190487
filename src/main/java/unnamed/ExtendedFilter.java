/*
 * Marker interface that adds no members to protobuf's MessageLiteOrBuilder contract.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExtendedFilter extends MessageLiteOrBuilder {
}
