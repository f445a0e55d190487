/*
 * Group video screen: only the waiting text changes, taken from a string resource; everything else
 * is inherited.
 */
package com.lanmetix.call.activityex;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.call.R;

/**
 * The screen of a group video call; CallSingleAudioActivity shows it as CallManager's call stands.
 */
public class CallGroupVideoActivity extends CallSingleAudioActivity {

    @Override
    public String waitText() {
        return StringUtils.getString(R.string.call_wait_for_answer_self_video_group);
    }
}
