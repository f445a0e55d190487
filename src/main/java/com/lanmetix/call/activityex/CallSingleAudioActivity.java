package com.lanmetix.call.activityex;

import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.call.CallManager;
import com.lanmetix.call.CallManagerEvent;
import com.lanmetix.call.R;
import com.lanmetix.call.databinding.ActivityCallParentBinding;
import com.lanmetix.call.entity.CallMemberExEntity;
import com.lanmetix.call.util.FloatPopHelperEx;

import java.util.List;

import kotlin.Unit;
import unnamed.ServerClock;
import unnamed.ToastUtils2;

/**
 * The screen of a one-to-one voice call, and what the other call screens build on: who is in the
 * call, its state and duration, and answer / refuse / hang up / microphone / camera / small
 * window. The caller's screen asks the server for the call, the invitee's waits for an answer;
 * CallManager logs in to the room once the call is answered.
 */
public class CallSingleAudioActivity extends BaseActivity<ActivityCallParentBinding> implements CallManagerEvent {

    private boolean micOn = true;
    private boolean cameraOn = true;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        CallManager manager = CallManager.INSTANCE;
        manager.bindCallManagerEvent(this);
        CallMemberExEntity other = manager.getCallSingleMember();
        // a group call shows who invited
        CallMemberExEntity caller = other != null ? other : manager.getCallGroupInviterMember();
        mBinding.tvName.setText(caller == null ? "" : caller.getName());
        mBinding.tvCamera.setVisibility(manager.isVideo() ? View.VISIBLE : View.GONE);
        if (manager.isVideo() && manager.getSelfMember() != null) {
            manager.getSelfMember().setVideoTextureRenderer(new TextureView(this));
            if (other != null) {
                other.setVideoTextureRenderer(new TextureView(this));
                mBinding.flVideo.addView(other.getVideoTextureRenderer());
            }
        }
        Integer startStatus = manager.getCallStartStatus();
        int start = startStatus == null ? 0 : startStatus;
        showButtons(start == CallManager.CALL_START_STATUS_RECEIVE && !manager.isOnCall());
        if (manager.isOnCall()) {
            // opened again from the small window: the buttons show what the engine does now
            if (manager.getMCallEngine() != null) {
                micOn = !manager.getMCallEngine().isMicrophoneMuted();
                cameraOn = manager.getMCallEngine().isCameraEnabled();
                mBinding.tvMic.setText(StringUtils.getString(micOn ? R.string.call_mic_on : R.string.call_mic_off));
                mBinding.tvCamera.setText(StringUtils.getString(cameraOn ? R.string.call_camera_on : R.string.call_camera_off));
            }
            onCallStart();
        } else if (start == CallManager.CALL_START_STATUS_REQUEST && manager.getCallId() != null) {
            mBinding.tvState.setText(waitText());
        } else if (start == CallManager.CALL_START_STATUS_REQUEST) {
            mBinding.tvState.setText(waitText());
            manager.callRequestApi((ok, msg) -> {
                if (!ok) {
                    ToastUtils2.show(msg);
                    close();
                } else if (manager.isGroupCall()) {
                    // The group's caller waits in the room for the members.
                    manager.realStartCall();
                }
                return Unit.INSTANCE;
            });
        } else if (start == CallManager.CALL_START_STATUS_RECEIVE) {
            mBinding.tvState.setText(StringUtils.getString(R.string.call_wait_for_answer_other));
        } else if (start == CallManager.CALL_START_STATUS_JOIN) {
            mBinding.tvState.setText(StringUtils.getString(R.string.call_tips_connect));
            manager.callJoinApi((ok, msg) -> {
                if (ok) {
                    manager.realStartCall();
                } else {
                    ToastUtils2.show(msg);
                    close();
                }
                return Unit.INSTANCE;
            });
        }
        showMembers();
    }

    /** The caller's text while the others are rung. */
    public String waitText() {
        return StringUtils.getString(CallManager.INSTANCE.isVideo() ? R.string.call_wait_for_answer_self_video
                : R.string.call_wait_for_answer_self_audio);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvAccept, v -> CallManager.INSTANCE.callAnswer((ok, msg) -> {
            if (ok) {
                showButtons(false);
                mBinding.tvState.setText(StringUtils.getString(R.string.call_tips_connect));
                CallManager.INSTANCE.realStartCall();
            } else {
                close();
            }
            return Unit.INSTANCE;
        }));
        click(mBinding.tvRefuse, v -> discard());
        click(mBinding.tvHangup, v -> discard());
        click(mBinding.tvMic, v -> {
            micOn = !micOn;
            if (CallManager.INSTANCE.getMCallEngine() != null) {
                CallManager.INSTANCE.getMCallEngine().muteMicrophone(!micOn);
            }
            mBinding.tvMic.setText(StringUtils.getString(micOn ? R.string.call_mic_on : R.string.call_mic_off));
        });
        click(mBinding.tvCamera, v -> {
            cameraOn = !cameraOn;
            if (CallManager.INSTANCE.getMCallEngine() != null) {
                CallManager.INSTANCE.getMCallEngine().enableCamera(cameraOn);
            }
            mBinding.tvCamera.setText(StringUtils.getString(cameraOn ? R.string.call_camera_on : R.string.call_camera_off));
        });
        click(mBinding.ivFloat, v -> CallManager.INSTANCE.showFloatDialog(this, CallManager.INSTANCE.getCallSingleMember()));
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // A running call goes on in the small window.
        CallManager.INSTANCE.showFloatDialog(this, CallManager.INSTANCE.getCallSingleMember());
        return true;
    }

    /** Refuses, cancels or hangs up, as the call stands; the screen closes either way. */
    private void discard() {
        CallManager.INSTANCE.callDiscard((ok, msg) -> {
            if (!ok) {
                ToastUtils2.show(msg);
            }
            close();
            return Unit.INSTANCE;
        });
    }

    /** The call is over here: the room is left and the screen and its small window close. */
    public void close() {
        FloatPopHelperEx.dismiss();
        CallManager.INSTANCE.release();
        finish();
    }

    private void showButtons(boolean ringing) {
        mBinding.tvAccept.setVisibility(ringing ? View.VISIBLE : View.GONE);
        mBinding.tvRefuse.setVisibility(ringing ? View.VISIBLE : View.GONE);
        mBinding.tvHangup.setVisibility(ringing ? View.GONE : View.VISIBLE);
    }

    /** Every member but oneself, with the state: waiting, in the call, camera off. */
    public void showMembers() {
        mBinding.llMembers.removeAllViews();
        CallMemberExEntity self = CallManager.INSTANCE.getSelfMember();
        for (CallMemberExEntity member : CallManager.INSTANCE.getCallMembers()) {
            if (member.equals(self)) {
                continue;
            }
            TextView row = new TextView(this);
            row.setGravity(Gravity.CENTER);
            row.setTextColor(getResources().getColor(android.R.color.white));
            int state = member.getStatus() == 1 ? R.string.call_tips_waiting
                    : member.getStatus() == 3 ? R.string.call_tips_camera_off : R.string.call_tips_in_call;
            row.setText(member.getName() + " · " + StringUtils.getString(state));
            mBinding.llMembers.addView(row);
            if (CallManager.INSTANCE.isGroupCall() && CallManager.INSTANCE.isVideo()
                    && member.getVideoTextureRenderer() == null) {
                member.setVideoTextureRenderer(new TextureView(this));
                mBinding.flVideo.addView(member.getVideoTextureRenderer(), new FrameLayout.LayoutParams(1, 1));
            }
        }
    }

    @Override
    public void onUpdateDuring(long during) {
        CallManager.INSTANCE.setCallDuring(during);
        mBinding.tvDuration.setText(ServerClock.formatDuration((int) during));
    }

    @Override
    public void onCallMemberAdd(List<CallMemberExEntity> members) {
        showMembers();
    }

    @Override
    public void onCallMemberStatusUpdate(CallMemberExEntity member) {
        showMembers();
    }

    @Override
    public void onCallMemberDel(CallMemberExEntity member) {
        showMembers();
    }

    @Override
    public void onCallStart() {
        showButtons(false);
        mBinding.tvState.setText(StringUtils.getString(R.string.call_tips_connect));
    }

    @Override
    public void onSingleConfirm() {
        CallManager.INSTANCE.realStartCall();
    }
}
