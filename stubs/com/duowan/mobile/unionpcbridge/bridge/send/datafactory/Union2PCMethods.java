// Stand-in for the union–PC bridge's table holder: the calls that the union side may send to the PC.
package com.duowan.mobile.unionpcbridge.bridge.send.datafactory;

import com.duowan.mobile.annotation.BridgeMethodProperties;

import java.util.Collections;
import java.util.List;

public class Union2PCMethods {
    private static List<BridgeMethodProperties> union2PCMethods = Collections.emptyList();

    public static void setUnion2PCMethods(List<BridgeMethodProperties> methods) {
        union2PCMethods = methods;
    }

    public static List<BridgeMethodProperties> getUnion2PCMethods() {
        return union2PCMethods;
    }
}
