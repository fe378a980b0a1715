// Stand-in for the union–PC bridge's table holder: the callbacks that the PC may send, and who receives them.
package com.duowan.mobile.unionpcbridge.bridge.msghandler;

import com.duowan.mobile.annotation.BridgeMethodProperties;

import java.util.Collections;
import java.util.List;

public class PC2UnionMethods {
    private static List<BridgeMethodProperties> pc2UnionMethods = Collections.emptyList();
    private static IReceivePCMsg receivePCMsg;

    public static void setPc2UnionMethods(List<BridgeMethodProperties> methods) {
        pc2UnionMethods = methods;
    }

    public static List<BridgeMethodProperties> getPc2UnionMethods() {
        return pc2UnionMethods;
    }

    public static void setReceivePCMsg(IReceivePCMsg receiver) {
        receivePCMsg = receiver;
    }

    public static IReceivePCMsg getReceivePCMsg() {
        return receivePCMsg;
    }
}
