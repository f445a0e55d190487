/*
 * Group voice screen: only its waiting text differs, read from a string resource; all else is
 * inherited.
 */
package com.lanmetix.call.activityex;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.call.R;

/**
 * The screen of a group voice call; CallSingleAudioActivity shows it as CallManager's call stands.
 */
public class CallGroupAudioActivity extends CallSingleAudioActivity {

    @Override
    public String waitText() {
        return StringUtils.getString(R.string.call_wait_for_answer_self_audio_group);
    }
}
