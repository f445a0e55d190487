/*
 * Keeps netType in step with system network callbacks and reports each update to
 * NetworkStateManager. onCapabilitiesChanged recomputes the type from NetTypeResolver on every
 * call, so listeners can hear the same type several times. onLost resets it to NONE before
 * notifying. onAvailable only delegates, leaving the type unchanged until a capability change
 * arrives.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.lanmetix.imsdk.net.listener.util.NetType;

/**
 * 监听网络变化
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    // 当前网络连接类型
    public NetType netType = NetType.NONE;

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
    }

    /**
     * * @param network 网络实体
     * * @param networkCapabilities 网络的链接信息
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // 获取当前网络类型
        netType = NetTypeResolver.getNetType();
        Logger.log("onLost: 网络连变化。。。。。。" + netType);
        // 查询网络是否已验证，结果未使用
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
        }
        // Notification happens whether or not the network is validated.
        NetworkStateManager.getInstance().notifyNetChange(netType);
    }



    // 网络断开时重置为无网络并通知
    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Logger.log("onLost: 网络连接丢失了。。。。。。");
        netType = NetType.NONE;
        NetworkStateManager.getInstance().notifyNetChange(netType);
    }
}
