/*
 * initView reads the mode, which is MODE_SET when none is given, and the signed-in user's uid; it
 * starts in verifying for every mode except MODE_SET. Each finished drawing from PatternLockView
 * reaches onPatternComplete. While verifying, checkCurrent compares the drawing with the stored
 * pattern. Otherwise, a new pattern is collected in firstPattern and saved through PatternUtils
 * under userUid only when the second drawing matches the first.
 */
package com.lanmetix.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanmetix.base.R;
import com.lanmetix.base.databinding.ActivityPatternLockBinding;
import com.lanmetix.base.http.model.LoginModel;

import unnamed.AppSettings;
import unnamed.PatternUtils;
import unnamed.ToastUtils2;

/**
 * The pattern lock screen of the signed-in user, in one of four modes: 100 sets a pattern
 * (drawn twice), 101 changes it (the current one first), 102 unlocks the app on start (back only
 * sends the app away) and 104 turns the lock off (the current pattern first). A pattern joins at
 * least 4 dots. Setting, changing and turning off end with RESULT_OK.
 */
public class PatternLockActivity extends BaseActivity<ActivityPatternLockBinding> {

    public static final int MODE_SET = 100;
    public static final int MODE_MODIFY = 101;
    public static final int MODE_UNLOCK = 102;
    public static final int MODE_CLOSE = 104;

    private static final int MIN_LENGTH = 4;

    public int mode;
    public String userUid;
    /** True while the current pattern still has to be drawn (modes 101, 102, 104). */
    public boolean verifying;
    /** The new pattern's first drawing, waiting to be drawn again. */
    public String firstPattern;

    public static Intent newIntent(Context context, int mode) {
        Intent intent = new Intent(context, PatternLockActivity.class);
        intent.putExtra("mode", mode);
        return intent;
    }

    public static void start(Context context, int mode) {
        Intent intent = newIntent(context, mode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_pattern_lock));
        mode = getIntent().getIntExtra("mode", MODE_SET);
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        userUid = loginInfo != null ? loginInfo.getUserUID() : "";
        verifying = mode != MODE_SET;
        // Hiding the title bar's back button means unlock mode offers no way to close the screen
        // from the title bar.
        if (mode == MODE_UNLOCK && mIvLeftBack != null) {
            mIvLeftBack.setVisibility(View.GONE);
        }
        mBinding.patternLockTipsTv.setText(verifying ? R.string.pattern_lock_draw : R.string.pattern_lock_draw_new);
    }

    @Override
    public void onEvent() {
        mBinding.patternLockView.setOnPatternListener(this::onPatternComplete);
    }

    private void onPatternComplete(String pattern, int count) {
        // Verification is checked first, so the minimum length only applies to new patterns.
        if (verifying) {
            checkCurrent(pattern);
        } else if (count < MIN_LENGTH) {
            // For example, three dots on a new pattern show the error and drop any first drawing
            // already kept, so both drawings start over.
            showError(R.string.pattern_lock_not_enough_length);
            firstPattern = null;
        } else if (firstPattern == null) {
            firstPattern = pattern;
            // The grid is cleared so the second drawing starts empty; after an error, the red
            // drawing stays until the next touch clears it.
            mBinding.patternLockView.clear();
            mBinding.patternLockTipsTv.setText(R.string.pattern_lock_draw_again);
        } else if (firstPattern.equals(pattern)) {
            // Saved only after two identical drawings, for example "0,4,8,5" both times.
            PatternUtils.savePattern(userUid, pattern);
            ToastUtils2.show(R.string.pattern_lock_set_success);
            setResult(RESULT_OK);
            finish();
        } else {
            firstPattern = null;
            showError(R.string.pattern_lock_pattern_different);
        }
    }

    private void checkCurrent(String pattern) {
        if (!PatternUtils.checkPattern(userUid, pattern)) {
            showError(R.string.pattern_lock_pwd_error);
            return;
        }
        if (mode == MODE_UNLOCK) {
            // Unlocking finishes with no result set.
            finish();
        } else if (mode == MODE_CLOSE) {
            PatternUtils.clearPattern(userUid);
            setResult(RESULT_OK);
            finish();
        } else {
            // Modify mode continues in the same screen; firstPattern is still null here, so the
            // next drawing becomes the new pattern's first.
            verifying = false;
            mBinding.patternLockView.clear();
            mBinding.patternLockTipsTv.setText(R.string.pattern_lock_draw_new);
        }
    }

    private void showError(int tipsRes) {
        mBinding.patternLockView.showError();
        // A wrong current pattern leaves verifying on, so the user can try again without limit.
        mBinding.patternLockTipsTv.setText(tipsRes);
    }

    /**
     * While unlocking, back leaves the app in the background instead of skipping the lock.
     */
    @Override
    public void onBackPressed() {
        if (mode == MODE_UNLOCK) {
            // Sends the whole task to the background, so the locked screen stays on top when the
            // app returns.
            moveTaskToBack(true);
            return;
        }
        super.onBackPressed();
    }
}
