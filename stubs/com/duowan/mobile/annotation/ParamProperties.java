// Stand-in for the union–PC bridge's parameter description: a parameter's name and its type in source form.
package com.duowan.mobile.annotation;

public class ParamProperties {
    private final String name;
    private final String type;

    public ParamProperties(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
