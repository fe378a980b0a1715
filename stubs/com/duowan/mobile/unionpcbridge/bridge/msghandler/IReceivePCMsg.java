// Stand-in for the union–PC bridge's receiver of the PC's messages.
package com.duowan.mobile.unionpcbridge.bridge.msghandler;

public interface IReceivePCMsg {
    void receivePCMsg(PCMsg msg);
}
