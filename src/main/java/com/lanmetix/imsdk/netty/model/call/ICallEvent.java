package com.lanmetix.imsdk.netty.model.call;

/**
 * A group call state as either call model reports it (BizCallEvent or GroupCallNotifyEvent).
 */
public interface ICallEvent {
}
