/*
 * Singleton that stores per-dialog translation settings in SPUtils as JSON strings, one key per
 * user and dialog, and fans translation events out to registered listeners. getEntity and
 * saveEntity read and write TranslateEntity, and saveConfig writes a separate Config record under
 * its own prefix. translate reads settings through getEntity before notifying. No text is
 * translated here; translate only reports the status already present on the MsgBean.
 */
package com.lanmetix.base.translate;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MessageTranslateListener;

/**
 * Per user and dialog translation settings, kept as JSON in SPUtils, and the listeners told about
 * message translations. The server translates messages itself and sends the text inside the
 * message (translate status 2); translate() reports that result to the listeners.
 */
public class TranslateManager {
    /**
     * The key is prefix + userUid + "_" + dialogId. For example, user "u1" and dialog "d9" give
     * translate_entity_u1_d9, and dialog "" gives translate_entity_u1_, the defaults slot.
     */
    private static final String ENTITY_KEY = "translate_entity_";
    /**
     * Config records use their own prefix, so they never overwrite a TranslateEntity stored for
     * the same user and dialog.
     */
    private static final String CONFIG_KEY = "translate_config_";

    private static final TranslateManager INSTANCE = new TranslateManager();

    private final Gson gson = new Gson();
    /**
     * Copy-on-write lets a listener add or remove listeners during a notification loop without a
     * ConcurrentModificationException. Each loop walks the snapshot it started with.
     */
    private final List<MessageTranslateListener> listeners = new CopyOnWriteArrayList<>();

    public static TranslateManager getInstance() {
        return INSTANCE;
    }

    public TranslateEntity getEntity(String userUid, String dialogId) {
        String json = SPUtils.getInstance().getString(ENTITY_KEY + userUid + "_" + dialogId, "");
        // A missing key returns null rather than an empty entity, which is what lets translate
        // fall back to the defaults.
        return json.isEmpty() ? null : gson.fromJson(json, TranslateEntity.class);
    }

    public void saveEntity(String userUid, String dialogId, TranslateEntity entity) {
        SPUtils.getInstance().put(ENTITY_KEY + userUid + "_" + dialogId, gson.toJson(entity));
    }

    /**
     * Stores the sending-side settings of a dialog as the server sent them.
     */
    public void saveConfig(String userUid, String dialogId, String channel, String channelName, String targetLang,
                           String targetLangName, boolean translateSwitch, long id) {
        // Copies the arguments field by field into a fresh record, so each call replaces the whole
        // stored config rather than merging with it.
        Config config = new Config();
        config.channel = channel;
        config.channelName = channelName;
        config.targetLang = targetLang;
        config.targetLangName = targetLangName;
        config.translateSwitch = translateSwitch;
        config.id = id;
        SPUtils.getInstance().put(CONFIG_KEY + userUid + "_" + dialogId, gson.toJson(config));
    }

    /**
     * Adding a listener that is already registered does nothing.
     */
    public void addListener(MessageTranslateListener listener) {
        // contains uses equals, so two listener objects that compare equal count as one.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MessageTranslateListener listener) {
        listeners.remove(listener);
    }

    /**
     * When translation is on for the dialog (its own settings, else the user's defaults under
     * dialog ""; receive uses the receive switch, otherwise auto-translate) and notify is set,
     * the listeners get start, then done if the message carries its translation (status 2) or
     * error if not.
     */
    public void translate(String userUid, String dialogId, MsgBean message, boolean receive, boolean notify) {
        TranslateEntity entity = getEntity(userUid, dialogId);
        if (entity == null) {
            entity = getEntity(userUid, "");
        }
        // Example: no entity for the dialog, and defaults with autoTranslate true and
        // receiveTranslateSwitch false. A call with receive false is on and notifies; one with
        // receive true returns silently.
        boolean on = entity != null && (receive ? entity.isReceiveTranslateSwitch() : entity.isAutoTranslate());
        if (!on || !notify) {
            return;
        }
        // Every listener hears start before any hears the outcome; the 0 and 1 arguments are
        // passed as constants.
        for (MessageTranslateListener listener : listeners) {
            listener.onTranslateStart(message, 0, 1);
        }
        for (MessageTranslateListener listener : listeners) {
            // Any status other than 2, including 0 or an unknown value, goes to onTranslateError
            // with code 0.
            if (message.getTranslateStatus() == 2) {
                listener.onTranslateDone(message);
            } else {
                listener.onTranslateError(message, 0);
            }
        }
    }

    /**
     * Field-for-field shape of saveConfig's arguments, serialized by Gson under CONFIG_KEY; it is
     * package-private because it only serves as the storage format.
     */
    static final class Config {
        String channel;
        String channelName;
        String targetLang;
        String targetLangName;
        boolean translateSwitch;
        long id;
    }
}
