package com.lanmetix.call.activityex;

/**
 * The screen of a one-to-one video call; CallSingleAudioActivity shows it as CallManager's call stands.
 */
public class CallSingleVideoActivity extends CallSingleAudioActivity {
}
