package com.lanmetix.live;

import unnamed.LiveAbility;

/**
 * The home screen's listener for the live module. The live module itself (LiveKit) is not part of
 * this build, so it reports nothing yet.
 */
public class LiveAbilityListenerImpl implements LiveAbility.Listener {
}
