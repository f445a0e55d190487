/*
 * Holds the state of one audio or video call, one-to-one or group, in a single process-wide
 * object. It links a backend call API, an RTC engine and the call screens. An outgoing call goes
 * through init, callRequestApi (which stores call id, room, token and starts the ring countdown),
 * startCallPage and realStartCall. An incoming call fetches room and token through callAnswer or
 * callJoinApi before realStartCall. After room login, the engine listener confirms the join,
 * publishes the local stream and starts the duration and heartbeat timers, while the notify
 * methods keep callMembers in step with server pushes.
 */
package com.lanmetix.call

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.lanmetix.base.activity.BaseActivity
import com.lanmetix.base.http.HttpData
import com.lanmetix.call.activityex.CallGroupAudioActivity
import com.lanmetix.call.activityex.CallGroupVideoActivity
import com.lanmetix.call.activityex.CallSingleAudioActivity
import com.lanmetix.call.activityex.CallSingleVideoActivity
import com.lanmetix.call.engine.CallEngine
import com.lanmetix.call.engine.CallEngineEvent
import com.lanmetix.call.entity.CallMemberExEntity
import com.lanmetix.call.http.api.BizSingleCallApi
import com.lanmetix.call.util.FloatPopHelperEx
import com.lanmetix.call.util.interval.Interval
import com.lanmetix.imsdk.netty.model.call.CallMemberDTO
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.OnHttpListener
import unnamed.RequestManager
import unnamed.ServerClock
import unnamed.ToastUtils2

/**
 * Every field is global to the process, so only one call's state exists at a time. init and
 * preInit both call release first, so starting another call discards whatever the previous one
 * left, including any bound CallManagerEvent.
 */
object CallManager {
    /*
     * 会话id
     * 单聊,对方id
     * 群聊,群组id
     * */
    var chatId: String? = null
        /**
         * Set only by init and cleared by release. The one-to-one create request sends it as the
         * friend id and the group create request sends it as the group id; an empty string is sent
         * when it is null.
         */
        private set

    // 呼叫id
    var callId: String? = null
        /**
         * Comes from preInit or either initCallInfo overload. The callInfo, accept, ringTimeout,
         * cancel, hangUp, join, invite, confirmJoin and heartbeat requests all send it, using an
         * empty string while it is null.
         */
        private set

    // RTC token
    var token: String? = null

    // RTC roomId
    var roomId: String? = null

    // 邀请加入超时时间
    var timeout = 60
        /**
         * Measured in seconds, since startTimeoutCountDown builds its Interval with
         * TimeUnit.SECONDS. A create response without timeOut, and release, both leave it at 60.
         */
        private set

    // 超时呼叫定时
    private var timeoutCountDown: Interval? = null

    //自己
    var selfMember: CallMemberExEntity? = null
        /**
         * Created only by init, which also puts it into callMembers. realStartCall and
         * onLoginRoomSuccess do nothing while it is null, so a call prepared only through preInit
         * never logs into the room.
         */
        private set

    // 呼叫类型 0-视频通话 1-语音通话
    var callType: Int? = null
        /**
         * isVideo() compares only against 0, so any other value, including null after release,
         * counts as voice.
         */
        private set

    // 是否是群通话
    var isGroupCall: Boolean = false
        private set

    // 发起通话时的启动状态,1-发起 2-收到邀请
    @Suppress("MemberVisibilityCanBePrivate")
    var callStartStatus: Int? = null
        /**
         * Read only by callDiscard, which singles out REQUEST and RECEIVE. RECEIVE_AUTO, JOIN and
         * null all fall through to a hang-up request.
         */
        private set

    // 是否进入通话状态
    @Suppress("MemberVisibilityCanBePrivate")
    var isOnCall = false
        /**
         * realStartCall sets this to true before the login result is known. It goes back to false
         * on login failure or release. callDiscard and showFloatDialog branch on it.
         */
        private set

    // 通话时长
    @Suppress("MemberVisibilityCanBePrivate")
    var callDuring: Long = 0

    /**
     * A lazily built one-second ticker that starts only after a successful room login. Each tick
     * passes its Long to the listener, and passes it to the floating window after narrowing to Int
     * and formatting. release calls stop on it, which builds it even if it was never started.
     */
    private val interval: Interval by lazy {
        Interval(1, TimeUnit.SECONDS).apply {
            subscribe { aLong ->
                mCallManagerEvent?.onUpdateDuring(aLong)
                val format = ServerClock.formatDuration(aLong.toInt())
                FloatPopHelperEx.updateFloatPopDuring(format)
            }
            // The finish value goes only to the listener; the floating window is not updated.
            finish { aLong ->
                mCallManagerEvent?.onUpdateDuring(aLong)
            }
        }
    }
    /**
     * Started after login success, it posts a heartbeat for the current callId every 10 seconds.
     * Its results are ignored, and release stops it.
     */
    private val callHeartbeatInterval: Interval by lazy {
        Interval(10, TimeUnit.SECONDS).apply {
            subscribe {
                callHeartbeat()
            }
        }
    }

    // 单聊呼叫的人员
    var callSingleMember: CallMemberExEntity? = null
        /**
         * Set only by addSingleCallMember, which also appends the peer to callMembers without a
         * duplicate check.
         */
        private set

    // 群聊中邀请的人员
    @Suppress("MemberVisibilityCanBePrivate")
    var callGroupInviterMember: CallMemberExEntity? = null
        /**
         * Set only by addGroupCallInviterMember, which adds to callMembers only when no equal
         * entry is already present.
         */
        private set

    // 呼叫的所有人员状态
    @Suppress("MemberVisibilityCanBePrivate")
    val callMembers = CopyOnWriteArrayList<CallMemberExEntity>()

    // 已加入但尚未匹配到成员的流
    val callStreamsNoMember = CopyOnWriteArrayList<String>()

    // 通话引擎
    var mCallEngine: CallEngine? = null
        /**
         * Taken from CallAbilityFactory in init, then released and nulled in release. Every use
         * goes through a safe call, so engine actions before init or after release are skipped.
         */
        private set

    /**
     * These values are passed to init as startStatus and stored in callStartStatus.
     */
    @Suppress("PropertyName")
    // 发起呼叫
    const val CALL_START_STATUS_REQUEST = 1

    // 收到呼叫
    const val CALL_START_STATUS_RECEIVE = 2

    // 收到呼叫并自动接听
    const val CALL_START_STATUS_RECEIVE_AUTO = 3

    // 加入通话
    const val CALL_START_STATUS_JOIN = 4

    //通话事件
    @Suppress("MemberVisibilityCanBePrivate")
    private var mCallManagerEvent: CallManagerEvent? = null

    //监听引擎事件
    private val mCallEngineEvent = object : CallEngineEvent {
        // Clears isOnCall and detaches this listener, so no further engine events arrive until
        // realStartCall binds it again. The engine itself stays alive until release.
        override fun onLoginRoomFailed(roomId: String, msg: String) {
            isOnCall = false
            mCallEngine?.unBindEvent()
            ToastUtils2.show(StringUtils.getString(R.string.call_tips_login_fail))
        }

        // After a successful login the steps run in this order: confirm the join with no callback,
        // report members, publish the local stream, start both timers, then signal onCallStart.
        override fun onLoginRoomSuccess(roomId: String) {
            val self = selfMember ?: return
            callLoginConfirmApi(null)

            // The listener receives the callMembers list itself, so it sees later additions and
            // removals.
            mCallManagerEvent?.onCallMemberAdd(callMembers)
            // Publishes under selfMember's id. A texture renderer is supplied only for video
            // calls; voice calls pass null.
            mCallEngine?.startPublish(
                self.id, isVideo(), true, if (isVideo()) {
                    self.videoTextureRenderer
                } else {
                    null
                }
            )
            interval.start()
            callHeartbeatInterval.start()
            mCallManagerEvent?.onCallStart()
            // Only one-to-one video calls notify the floating window that the call has started.
            if (isVideo() && !isGroupCall) {
                FloatPopHelperEx.updateSingleVideoCallStart()
            }
        }

        // Picks the self or other-party message by comparing the reported id with selfMember's id.
        // If selfMember is null, every report uses the other-party text.
        override fun onNetworkQualityLow(userId: String) {
            val identification = if (userId == selfMember?.id) {
                R.string.call_tips_connection_poor_self
            } else {
                R.string.call_tips_connection_poor_other
            }
            ToastUtils2.show(StringUtils.getString(identification))
        }

        override fun onPublishFailed(streamId: String, msg: String) {
            ToastUtils2.show(StringUtils.getString(R.string.call_tips_connect_fail))
        }

        // Marks the local member with status 2 and reports it. Nothing happens if selfMember is
        // null.
        override fun onPublishSuccess(streamId: String) {
            selfMember?.run {
                status = 2
                mCallManagerEvent?.onCallMemberStatusUpdate(this)
            }
        }

        override fun onStreamAudioMuteChange(streamId: String, isMute: Boolean) {}

        // Streams are matched to members by id. A match sets the member to 2, starts its preview
        // on that member's renderer and reports the change. A stream whose member is not known yet
        // is parked in callStreamsNoMember without duplicates. notifyGroupMemberInvite or
        // notifyGroupMemberJoin later gives that member status 2.
        override fun onStreamJoin(streamId: String) {
            var exist = false
            for (callMember in callMembers) {
                if (callMember.id == streamId) {
                    exist = true
                    callMember.status = 2
                    mCallEngine?.startPreview(streamId, callMember.videoTextureRenderer)
                    mCallManagerEvent?.onCallMemberStatusUpdate(callMember)
                    break
                }
            }
            if (!exist) {
                if (!callStreamsNoMember.contains(streamId)) {
                    callStreamsNoMember.add(streamId)
                }
            }
        }

        // Removes only a parked id; a matched member's status is left as it is.
        override fun onStreamLeave(streamId: String) {
            callStreamsNoMember.remove(streamId)
        }

        // Muting sets the matching member to 3, and unmuting sets it back to 2; for example ("u1",
        // true) gives u1 status 3. Only the first member with that id changes. One-to-one video
        // calls also update the floating window.
        override fun onStreamVideoMuteChange(streamId: String, isMute: Boolean) {
            for (callMember in callMembers) {
                if (callMember.id == streamId) {
                    callMember.status = if (isMute) {
                        3
                    } else {
                        2
                    }
                    mCallManagerEvent?.onCallMemberStatusUpdate(callMember)
                    if (isVideo() && !isGroupCall) {
                        FloatPopHelperEx.updateFloatPopVideoMuted(callMember, isMute)
                    }
                    break
                }
            }
        }
    }

    /*
      初始化参数
     @param chatId 会话id: 单聊为好友id,群聊为群组id
     */
    fun init(
        chatId: String,
        isVideo: Boolean,
        isGroupCall: Boolean,
        selfId: String,
        selfName: String,
        selfAvatar: String,
        startStatus: Int
    ) {
        // Because release clears the listener, bindCallManagerEvent has to run after init to stay
        // bound.
        release()
        this@CallManager.chatId = chatId
        callType = if (isVideo) {
            0
        } else {
            1
        }
        this@CallManager.isGroupCall = isGroupCall
        // A new engine is created for each call and initialised with the application context.
        mCallEngine = CallAbilityFactory.getCallEngine()
        mCallEngine?.init(Utils.getApp())

        // Self becomes the first entry of callMembers, which release has just emptied.
        selfMember = CallMemberExEntity(
            selfId, selfName, selfAvatar
        ).apply {
            callMembers.add(this)
        }
        this@CallManager.callStartStatus = startStatus
    }

    fun isVideo(): Boolean {
        return callType == 0
    }

    /*
    初始化预处理
    * */
    fun preInit(callId: String, isVideo: Boolean, isGroupCall: Boolean) {
        // Works like init but creates neither the engine nor selfMember. It also starts with
        // release, so a later init erases the callId stored here.
        release()
        this@CallManager.callId = callId
        callType = if (isVideo) {
            0
        } else {
            1
        }
        this@CallManager.isGroupCall = isGroupCall
    }

    /**
     * Fetches token and room id for the stored callId; null fields become empty strings. For group
     * calls, a non-null receiveUserInfo replaces callMembers with self followed by each listed
     * user, skipping entries equal to one already present. One-to-one members are left untouched.
     * Null data reports the generic failure message.
     */
    private fun callGetInfoApi(cb: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/callInfo")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onFail(e: Exception) {
                    // The exception message is used, or the localized network-error text when that
                    // message is null.
                    cb.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    val callResponse = result.data
                    if (callResponse != null) {
                        token = callResponse.token ?: ""
                        roomId = callResponse.roomId ?: ""
                        if (isGroupCall) {
                            callResponse.receiveUserInfo?.let {
                                callMembers.clear()
                                selfMember?.let { self -> callMembers.add(self) }
                                for (re in it) {
                                    val friendId = re.userUid ?: ""
                                    val friendName = re.nickname ?: ""
                                    val friendAvatar = re.avatar ?: ""
                                    val member = CallMemberExEntity(
                                        friendId, friendName, friendAvatar
                                    )
                                    if (callMembers.contains(
                                            member
                                        ).not()
                                    ) {
                                        callMembers.add(member)
                                    }
                                }
                            }
                        }
                        cb.invoke(true, "")
                    } else {
                        return cb.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * Picks the screen from isGroupCall and isVideo(); for example, a group call with callType 1
     * opens CallGroupAudioActivity. The top activity serves as both Intent context and launcher,
     * so one must exist.
     */
    fun startCallPage() {
        val intent = Intent(
            ActivityUtils.getTopActivity(), if (isGroupCall && isVideo()) {
                CallGroupVideoActivity::class.java
            } else if (isVideo()) {
                CallSingleVideoActivity::class.java
            } else if (isGroupCall) {
                CallGroupAudioActivity::class.java
            } else {
                CallSingleAudioActivity::class.java
            }
        )
        ActivityUtils.getTopActivity().startActivity(intent)
    }

    /**
     * Not on call with RECEIVE sends reject. Not on call in a one-to-one call with REQUEST sends
     * cancel. Anything else sends hang-up, including a group caller who has not yet joined.
     */
    fun callDiscard(callback: (Boolean, String) -> Unit) {
        when {
            isOnCall.not() && callStartStatus == CALL_START_STATUS_RECEIVE -> {
                callRejectApi(callId ?: "", callback)
            }

            (isOnCall.not() && isGroupCall.not()) && callStartStatus == CALL_START_STATUS_REQUEST -> {
                callCancelApi(callback)
            }

            else -> {
                callHangupApi(callback)
            }
        }
    }

    /**
     * The room and token are needed before accepting, so callInfo runs first. If it fails, a toast
     * is shown and accept is never sent.
     */
    fun callAnswer(callback: (Boolean, String) -> Unit) {
        callGetInfoApi { ok, msg ->
            if (ok) {
                callAnswerApi(callback)
            } else {
                ToastUtils2.show(msg)
                callback.invoke(false, msg)
            }
        }
    }

    /**
     * Both branches post to the same create endpoint and, on success, go through initCallInfo,
     * which starts the ring countdown.
     */
    fun callRequestApi(callback: (Boolean, String) -> Unit) {
        if (isGroupCall) {
            callRequestGroupApi(callback)
        } else {
            callRequestSingleApi(callback)
        }
    }

    /**
     * Only one listener is held; binding a new one replaces the old.
     */
    fun bindCallManagerEvent(managerEvent: CallManagerEvent) {
        this.mCallManagerEvent = managerEvent
    }

    fun unBindCallManagerEvent() {
        this.mCallManagerEvent = null
    }

    /**
     * The call type string is "Video" or "Voice", taken from isVideo(). Missing callId, roomId or
     * token become empty strings, and a missing timeOut becomes 60 before initCallInfo stores
     * them.
     */
    private fun callRequestSingleApi(cb: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/create")
                    .setFriendId(chatId ?: "")
                    .setCallType(
                        if (isVideo()) {
                            "Video"
                        } else {
                            "Voice"
                        }
                    )
                    .setChatType("SINGLE_CHAT")
            )
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onFail(e: Exception) {
                    cb.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    val callResponse = result.data
                    if (callResponse != null) {
                        initCallInfo(
                            callResponse.callId ?: "", callResponse.roomId ?: "",
                            callResponse.token ?: "", callResponse.timeOut ?: 60
                        )
                        cb.invoke(true, "")
                    } else {
                        return cb.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * Invitees are every callMembers entry not equal to selfMember, so group members must be added
     * beforehand. With only self present, the list sent is empty.
     */
    private fun callRequestGroupApi(cb: (Boolean, String) -> Unit) {
        val friendIds = ArrayList<String>()
        callMembers.forEach {
            if (it != selfMember) {
                friendIds.add(it.id)
            }
        }
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/create")
                    .setGroupId(chatId ?: "")
                    .setFriendIds(friendIds)
                    .setCallType(
                        if (isVideo()) {
                            "Video"
                        } else {
                            "Voice"
                        }
                    )
                    .setChatType("GROUP_CHAT")
            )
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onFail(e: Exception) {
                    cb.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    val callResponse = result.data
                    if (callResponse != null) {
                        initCallInfo(
                            callResponse.callId ?: "", callResponse.roomId ?: "",
                            callResponse.token ?: "", callResponse.timeOut ?: 60
                        )
                        // A non-null receiveUserInfo replaces the local list with self plus the
                        // returned users, with duplicates removed.
                        if (isGroupCall) {
                            callResponse.receiveUserInfo?.let {
                                callMembers.clear()
                                selfMember?.let { self -> callMembers.add(self) }
                                for (re in it) {
                                    val friendId = re.userUid ?: ""
                                    val friendName = re.nickname ?: ""
                                    val friendAvatar = re.avatar ?: ""
                                    val member = CallMemberExEntity(
                                        friendId, friendName, friendAvatar
                                    )
                                    if (callMembers.contains(
                                            member
                                        ).not()
                                    ) {
                                        callMembers.add(member)
                                    }
                                }
                            }
                        }
                        cb.invoke(true, "")
                    } else {
                        return cb.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * startTimeoutCountDown returns early while a countdown exists, so a repeated call updates
     * these fields but keeps the first countdown and its original timeout.
     */
    fun initCallInfo(callId: String, roomId: String, token: String, timeout: Int) {
        this@CallManager.callId = callId
        this@CallManager.roomId = roomId
        this@CallManager.token = token
        this@CallManager.timeout = timeout
        // The other side is rung from now on; the ring timeout reports an unanswered call.
        startTimeoutCountDown()
    }

    /**
     * Sets only the id: no countdown starts, and room, token and timeout are unchanged.
     */
    fun initCallInfo(callId: String) {
        this@CallManager.callId = callId
    }

    private fun callAnswerApi(cb: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/accept")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    cb.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    // Success requires data to be exactly true; false and null both report the
                    // generic failure. The other Boolean requests follow the same rule.
                    if (result.data == true) {
                        cb.invoke(true, "")
                    } else {
                        cb.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * Called only by the ring countdown, whose callback decides whether the countdown is
     * discarded.
     */
    private fun callTimeoutApi(cb: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/ringTimeout")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    cb.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        cb.invoke(true, "")
                    } else {
                        cb.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    private fun callCancelApi(cb: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/cancel")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    cb.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        cb.invoke(true, "")
                    } else {
                        cb.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * Takes an explicit id, so an incoming call can be rejected without the stored callId.
     */
    fun callRejectApi(callId: String, callback: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/reject")
                    .setCallId(callId)
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    callback.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    private fun callHangupApi(cb: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/hangUp")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    cb.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        cb.invoke(true, "")
                    } else {
                        cb.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * Stores token and room like callInfo, but rebuilds callMembers from receiveUserInfo whether
     * or not isGroupCall is set. Self stays first and equal entries are skipped.
     */
    fun callJoinApi(callback: (Boolean, String) -> Unit) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/join")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<BizSingleCallApi.Response>> {
                override fun onFail(e: Exception) {
                    callback.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<BizSingleCallApi.Response>) {
                    val callResponse = result.data
                    if (callResponse != null) {
                        token = callResponse.token ?: ""
                        roomId = callResponse.roomId ?: ""
                        callResponse.receiveUserInfo?.let {
                            callMembers.clear()
                            selfMember?.let { self -> callMembers.add(self) }
                            for (re in it) {
                                val friendId = re.userUid ?: ""
                                val friendName = re.nickname ?: ""
                                val friendAvatar = re.avatar ?: ""
                                val member = CallMemberExEntity(
                                    friendId, friendName, friendAvatar
                                )
                                if (callMembers.contains(
                                        member
                                    ).not()
                                ) {
                                    callMembers.add(member)
                                }
                            }
                        }
                        callback.invoke(true, "")
                    } else {
                        return callback.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /*
    登录房间
     */
    fun realStartCall() {
        // Logs in with the stored roomId and token, using empty strings if they are unset. The
        // flag is set and the listener bound before the result arrives, so onLoginRoomFailed can
        // reset them.
        selfMember?.run {
            isOnCall = true
            mCallEngine?.bindEvent(mCallEngineEvent)
            mCallEngine?.loginRoom(
                roomId ?: "",
                token ?: "",
                this.id,
                this.name ?: ""
            )
        }
    }

    /**
     * Drops any entry whose userUid equals selfMember's id before inviting. The local member list
     * is not changed here.
     */
    fun callAddMemberApi(
        groupMembers: ArrayList<CallMemberDTO>,
        callback: (Boolean, String) -> Unit
    ) {
        val friendIds = ArrayList<String>()
        for (g in groupMembers) {
            if (g.userUid != selfMember?.id) {
                friendIds.add(g.userUid)
            }
        }
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/invite")
                    .setCallId(callId ?: "")
                    .setFriendIds(friendIds)
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    callback.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        callback.invoke(true, "")
                    } else {
                        callback.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * Stops all three timers and drops the countdown, so the next initCallInfo builds a new one.
     * It also releases and discards the engine, then resets the call fields, member list and
     * listener.
     */
    fun release() {
        interval.stop()
        callHeartbeatInterval.stop()
        timeoutCountDown?.stop()
        timeoutCountDown = null
        chatId = null
        selfMember = null
        callType = null
        isGroupCall = false
        callStartStatus = null
        callId = null
        roomId = null
        token = null
        timeout = 60
        mCallEngine?.release()
        mCallEngine = null
        callSingleMember = null
        callGroupInviterMember = null
        isOnCall = false
        callDuring = 0
        callMembers.clear()
        mCallManagerEvent = null
    }

    /**
     * Sent once per successful login with a null callback, so its outcome is never reported; the
     * safe calls on cb allow this.
     */
    private fun callLoginConfirmApi(cb: ((Boolean, String) -> Unit)?) {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/confirmJoin")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {
                    cb?.invoke(false, e.message ?: StringUtils.getString(R.string.call_tips_network_error))
                }

                override fun onSucceed(result: HttpData<Boolean>) {
                    if (result.data == true) {
                        cb?.invoke(true, "")
                    } else {
                        cb?.invoke(
                            false,
                            StringUtils.getString(R.string.common_operate_fail)
                        )
                    }
                }
            })
    }

    /**
     * The handlers are empty, so a failed heartbeat has no local effect.
     */
    private fun callHeartbeat() {
        RequestManager
            .post(ApplicationLifecycle.getInstance())
            .api(
                BizSingleCallApi("/biz/call/heartbeat")
                    .setCallId(callId ?: "")
            )
            .request(object : OnHttpListener<HttpData<Boolean>> {
                override fun onFail(e: Exception) {

                }

                override fun onSucceed(result: HttpData<Boolean>) {

                }
            })
    }

    fun showFloatDialog(activity: BaseActivity<*>, showMember: CallMemberExEntity? = null) {
        // The floating window shows formatted callDuring only while on call; otherwise the
        // duration text is empty.
        val format = if (isOnCall) {
            ServerClock.formatDuration(callDuring.toInt())
        } else {
            ""
        }
        FloatPopHelperEx.showFloat(activity, format, showMember)
    }

    /**
     * Builds one countdown from the current timeout, passed as both the first and third Interval
     * arguments, and starts it. When it fires, it reports a ring timeout. Only a successful answer
     * stops and clears it; after a failure the object is kept.
     */
    private fun startTimeoutCountDown() {
        if (timeoutCountDown != null) {
            return
        }
        timeoutCountDown = Interval(timeout.toLong(), TimeUnit.SECONDS, timeout.toLong()).apply {
            subscribe {
                callTimeoutApi { ok, _ ->
                    if (ok) {
                        timeoutCountDown?.stop()
                        timeoutCountDown = null
                    }
                }
            }
            start()
        }
    }

    /**
     * There is no duplicate check, so calling this twice for the same peer adds it twice.
     */
    fun addSingleCallMember(userId: String, userName: String, userAvatar: String) {
        callSingleMember = CallMemberExEntity(
            userId, userName, userAvatar
        ).apply {
            callMembers.add(this)
        }
    }

    /**
     * The field always points to the new object, even when an equal entry was already listed and
     * so nothing was added.
     */
    fun addGroupCallInviterMember(userId: String, userName: String, userAvatar: String) {
        callGroupInviterMember = CallMemberExEntity(
            userId, userName, userAvatar
        ).apply {
            if (callMembers.contains(this).not()) {
                callMembers.add(this)
            }
        }
    }

    /**
     * A DTO status above 0 becomes 2, otherwise 1; for example status 0 gives 1 and status 3 gives
     * 2. Entries equal to an existing member are skipped, and no listener is notified.
     */
    fun addGroupCallMembers(memberList: List<CallMemberDTO>) {
        for (u in memberList) {
            val friendId = u.userUid
            val friendName = u.nickname ?: ""
            val friendAvatar = u.avatar ?: ""
            val status = if (u.status > 0) {
                2
            } else {
                1
            }
            val member = CallMemberExEntity(
                friendId, friendName, friendAvatar, status
            )
            if (callMembers.contains(
                    member
                ).not()
            ) {
                callMembers.add(member)
            }
        }
    }

    /**
     * Stops and clears the ring countdown before onSingleConfirm fires, so the timeout request is
     * not sent afterwards.
     */
    fun notifySingleConfirm() {
        timeoutCountDown?.stop()
        timeoutCountDown = null
        mCallManagerEvent?.onSingleConfirm()
    }

    /**
     * A member whose stream is already parked starts at status 2, and its id is unparked. Only new
     * members are added and reported. onCallMemberAdd fires even with an empty list, including
     * when members is null.
     */
    fun notifyGroupMemberInvite(members: List<CallMemberDTO>?) {
        val list = ArrayList<CallMemberExEntity>()
        members?.forEach {
            val member = CallMemberExEntity(
                it.userUid ?: "",
                it.nickname ?: "",
                it.avatar ?: ""
            )
            if (callStreamsNoMember.contains(member.id)) {
                member.status = 2
                callStreamsNoMember.remove(member.id)
            }
            if (callMembers.contains(member).not()) {
                callMembers.add(member)
                list.add(member)
            }
        }
        mCallManagerEvent?.onCallMemberAdd(list)
    }

    /**
     * The status comes from the DTO (above 0 gives 2, else 1), and self is skipped. An existing
     * member is only ever raised from 1 to 2: existing 1 with DTO status 5 gives 2 and reports the
     * new object.
     */
    fun notifyGroupMemberJoin(members: List<CallMemberDTO>?) {
        val list = ArrayList<CallMemberExEntity>()
        members?.forEach {
            val status = if (it.status > 0) {
                2
            } else {
                1
            }
            val member = CallMemberExEntity(
                it.userUid ?: "",
                it.nickname ?: "",
                it.avatar ?: "",
                status
            )
            if (member == selfMember) {
                return@forEach
            }
            if (callStreamsNoMember.contains(member.id)) {
                member.status = 2
                callStreamsNoMember.remove(member.id)
            }
            if (callMembers.contains(member).not()) {
                callMembers.add(member)
                list.add(member)
            } else {
                val index = callMembers.indexOf(member)
                if (callMembers[index].status == 1 && member.status == 2) {
                    callMembers[index].status = 2
                    mCallManagerEvent?.onCallMemberStatusUpdate(member)
                }
            }
        }
        mCallManagerEvent?.onCallMemberAdd(list)
    }

    /**
     * A leaving member gets status 4 on timeout and 5 otherwise, and unknown members are ignored.
     * The listener is skipped only when the stored status is 4 and the new one is 5, so a member
     * timed out earlier who then leaves is not reported twice. Every known member is removed
     * either way.
     */
    fun notifyGroupMemberLeave(members: List<CallMemberDTO>?, isTimeout: Boolean) {
        members?.forEach {
            val member = CallMemberExEntity(
                it.userUid ?: "",
                it.nickname ?: "",
                it.avatar ?: "", if (isTimeout) {
                    4
                } else {
                    5
                }
            )
            if (callMembers.contains(member).not()) {
                return@forEach
            }
            val index = callMembers.indexOf(member)
            if (callMembers[index].status != 4 || member.status != 5) {
                callMembers[index].status = member.status
                mCallManagerEvent?.onCallMemberDel(member)
            }
            callMembers.remove(member)
        }
    }
}
