/*
 * Maps chat-kind numbers to enum constants for protobuf-lite code. forNumber turns 0 and 1 into
 * SingleChat and GroupChat, getNumber goes back the other way, and the shared value map hands
 * lookups to forNumber.
 */
package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.Internal;

/**
 * Kind of chat of an IMChatMessage: one-to-one or group.
 */
public enum ChatType implements Internal.EnumLite {
    SingleChat(0),
    GroupChat(1),
    /**
     * Its -1 is never returned by getNumber.
     */
    UNRECOGNIZED(-1);

    public static final int SingleChat_VALUE = 0;
    public static final int GroupChat_VALUE = 1;

    private static final Internal.EnumLiteMap<ChatType> internalValueMap =
            new Internal.EnumLiteMap<ChatType>() {
                @Override
                public ChatType findValueByNumber(int number) {
                    return ChatType.forNumber(number);
                }
            };

    private final int value;

    ChatType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Refusing here keeps -1 from ever being written as a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static ChatType valueOf(int value) {
        return forNumber(value);
    }

    public static ChatType forNumber(int value) {
        switch (value) {
            case 0:
                return SingleChat;
            case 1:
                return GroupChat;
            default:
                // Unknown numbers give null, not UNRECOGNIZED: forNumber(2) returns null, so
                // callers must check for it.
                return null;
        }
    }

    public static Internal.EnumLiteMap<ChatType> internalGetValueMap() {
        return internalValueMap;
    }
}
