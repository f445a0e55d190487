package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegisterWelcomeMessage extends GeneratedMessageLite<RegisterWelcomeMessage,
	RegisterWelcomeMessage.Builder> implements MessageLiteOrBuilder {

	private RegisterWelcomeMessage() {}

	public static final int CONTENT_FIELD_NUMBER = 1;
	private String content_ = "";

	public static final int TITLE_FIELD_NUMBER = 2;
	private String title_ = "";

	public static final int IMAGES_FIELD_NUMBER = 3;
	private String images_ = "";

	private void setContent(
		String value) {
		value.getClass();

		content_ = value;
	}

	private void clearContent() {

		content_ = getDefaultInstance().getContent();
	}

	private void setContentBytes(
		com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		content_ = value.toStringUtf8();
	}

	private void setTitle(
		String value) {
		value.getClass();

		title_ = value;
	}

	private void clearTitle() {

		title_ = getDefaultInstance().getTitle();
	}

	private void setTitleBytes(
		com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		title_ = value.toStringUtf8();
	}

	private void setImages(
		String value) {
		value.getClass();

		images_ = value;
	}

	private void clearImages() {

		images_ = getDefaultInstance().getImages();
	}

	private void setImagesBytes(
		com.google.protobuf.ByteString value) {
		com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
		images_ = value.toStringUtf8();
	}

	public static RegisterWelcomeMessage parseFrom(
		ByteBuffer data)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static RegisterWelcomeMessage parseFrom(
		ByteBuffer data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static RegisterWelcomeMessage parseFrom(ByteString data)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static RegisterWelcomeMessage parseFrom(
		ByteString data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static RegisterWelcomeMessage parseFrom(byte[] data)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}
	public static RegisterWelcomeMessage parseFrom(
		byte[] data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static RegisterWelcomeMessage parseFrom(InputStream input)
		throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static RegisterWelcomeMessage parseFrom(
		InputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws IOException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static RegisterWelcomeMessage parseDelimitedFrom(InputStream input)
		throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static RegisterWelcomeMessage parseDelimitedFrom(
		InputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static RegisterWelcomeMessage parseFrom(CodedInputStream input)
		throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}
	public static RegisterWelcomeMessage parseFrom(
		CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws IOException {
		return GeneratedMessageLite.parseFrom(
			DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}
	public static Builder newBuilder(RegisterWelcomeMessage prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	/**
	 * Builder for {@code RegisterWelcomeMessage}.
	 */
	public static final class Builder extends
		GeneratedMessageLite.Builder<RegisterWelcomeMessage, Builder> implements
		MessageLiteOrBuilder {
		public Builder() {
			super(DEFAULT_INSTANCE);
		}

	}
	@Override
	@SuppressWarnings({"unchecked", "fallthrough"})
	public final Object dynamicMethod(
		MethodToInvoke method,
		Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new RegisterWelcomeMessage();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
					"content_",
					"title_",
					"images_",
				};
				String info =
					"\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
						"\u0208\u0003\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<RegisterWelcomeMessage> parser = PARSER;
				if (parser == null) {
					synchronized (RegisterWelcomeMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
								new GeneratedMessageLite.DefaultInstanceBasedParser<RegisterWelcomeMessage>(
									DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final RegisterWelcomeMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new RegisterWelcomeMessage();
		GeneratedMessageLite.registerDefaultInstance(
			RegisterWelcomeMessage.class, DEFAULT_INSTANCE);
	}

	public static RegisterWelcomeMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<RegisterWelcomeMessage> PARSER;

	public static Parser<RegisterWelcomeMessage> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public String getContent() {
		return content_;
	}
	public com.google.protobuf.ByteString
	getContentBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(content_);
	}

	public String getTitle() {
		return title_;
	}
	public com.google.protobuf.ByteString
	getTitleBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(title_);
	}

	public String getImages() {
		return images_;
	}
	public com.google.protobuf.ByteString
	getImagesBytes() {
		return com.google.protobuf.ByteString.copyFromUtf8(images_);
	}

}
