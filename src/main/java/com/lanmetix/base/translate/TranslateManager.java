package com.lanmetix.base.translate;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

/**
 * Per user and dialog translation settings, kept as JSON in SPUtils.
 */
public class TranslateManager {
    private static final String ENTITY_KEY = "translate_entity_";
    private static final String CONFIG_KEY = "translate_config_";

    private static final TranslateManager INSTANCE = new TranslateManager();

    private final Gson gson = new Gson();

    public static TranslateManager getInstance() {
        return INSTANCE;
    }

    public TranslateEntity getEntity(String userUid, String dialogId) {
        String json = SPUtils.getInstance().getString(ENTITY_KEY + userUid + "_" + dialogId, "");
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
        Config config = new Config();
        config.channel = channel;
        config.channelName = channelName;
        config.targetLang = targetLang;
        config.targetLangName = targetLangName;
        config.translateSwitch = translateSwitch;
        config.id = id;
        SPUtils.getInstance().put(CONFIG_KEY + userUid + "_" + dialogId, gson.toJson(config));
    }

    static final class Config {
        String channel;
        String channelName;
        String targetLang;
        String targetLangName;
        boolean translateSwitch;
        long id;
    }
}
