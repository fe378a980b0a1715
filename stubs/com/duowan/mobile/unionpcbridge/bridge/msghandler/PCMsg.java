// Stand-in for the union–PC bridge's message from the PC: a method name and its arguments by position.
package com.duowan.mobile.unionpcbridge.bridge.msghandler;

import java.util.Map;

public class PCMsg {
    private final String methodName;
    private final Map<Integer, Object> params;

    public PCMsg(String methodName, Map<Integer, Object> params) {
        this.methodName = methodName;
        this.params = params;
    }

    public String getMethodName() {
        return methodName;
    }

    public Map<Integer, Object> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return methodName + params;
    }
}
