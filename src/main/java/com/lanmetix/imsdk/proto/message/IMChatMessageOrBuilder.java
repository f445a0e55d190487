/*
 * Declares no methods of its own, so it gives chat messages only the MessageLiteOrBuilder
 * contract.
 */
package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IMChatMessageOrBuilder extends MessageLiteOrBuilder {
}
