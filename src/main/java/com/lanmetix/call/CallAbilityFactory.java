package com.lanmetix.call;

import unnamed.CallAbility;

/**
 * Makes the call ability's listener for the engine the server's boot config names.
 */
public final class CallAbilityFactory {

    public static final CallAbilityFactory INSTANCE = new CallAbilityFactory();

    private CallAbilityFactory() {
    }

    public CallAbility.Listener getCallAbilityListener(String config, long appId) {
        final String engineConfig = config == null ? "" : config;
        return new CallAbility.Listener() {
            @Override
            public String getEngineConfig() {
                return engineConfig;
            }

            @Override
            public long getAppId() {
                return appId;
            }
        };
    }
}
