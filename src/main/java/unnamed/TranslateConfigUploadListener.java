/*
 * One callback that receives the protobuf message as pushed, so the listener can apply the new
 * settings.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.UserTranslateConfigUploadMessage;

/**
 * Told when the user's translate settings were changed on another device.
 */
public interface TranslateConfigUploadListener {

    void onTranslateConfigUploaded(UserTranslateConfigUploadMessage message);
}
