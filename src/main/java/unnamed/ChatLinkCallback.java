package unnamed;

import com.lanmetix.imsdk.http.api.ChatLinkGetListApi;

import java.util.List;

/**
 * Receives either the loaded chat links with the flag for showing their visitor counts, or a
 * failure code and message.
 */
public interface ChatLinkCallback {
    void onSuccess(List<ChatLinkGetListApi.ChatLinkDTO> data, boolean showVisitorCount);

    void onFail(int code, String message);
}
