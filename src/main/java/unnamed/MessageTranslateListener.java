/*
 * Four callbacks: position and total report how far translation has got, and onTranslateError
 * carries a position but no total.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Told by TranslateManager how the translation of a message goes.
 */
public interface MessageTranslateListener {
    void onTranslateStart(MsgBean message, int position, int total);

    void onTranslateProgress(MsgBean message, int position, int total);

    void onTranslateDone(MsgBean message);

    void onTranslateError(MsgBean message, int position);
}
