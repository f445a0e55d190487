package unnamed;

import com.lanmetix.imsdk.proto.message.IMServerMessage;

/**
 * 无操作消息侦听器
 */
public class NoOpMessageListener implements MessageListener {

    /**
     * 忽略收到的消息。
     */
    @Override
    public void onMessage(IMServerMessage message, boolean fromHistory) {

    }
}
