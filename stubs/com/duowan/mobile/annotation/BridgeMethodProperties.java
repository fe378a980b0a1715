// Stand-in for the union–PC bridge's method description: an interface, one of its methods and its parameters by position.
package com.duowan.mobile.annotation;

import java.util.Map;

public class BridgeMethodProperties {
    private final String className;
    private final String methodName;
    private final Map<Integer, ParamProperties> params;

    /**
     * The simple name and the second method name are given by the generated tables; the bridge
     * finds an entry by the class name, the method name and the number of parameters.
     */
    public BridgeMethodProperties(String className, String simpleName, String methodName,
                                  String implMethodName, Map<Integer, ParamProperties> params) {
        this.className = className;
        this.methodName = methodName;
        this.params = params;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public Map<Integer, ParamProperties> getParams() {
        return params;
    }
}
