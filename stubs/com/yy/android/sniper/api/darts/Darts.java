// Stand-in for the Darts framework's entry: makes its instance once, at once or on first use.
package com.yy.android.sniper.api.darts;

public class Darts {
    private final InnerClass innerClass;
    private Object instance;

    public Darts(boolean lazy, InnerClass innerClass) {
        this.innerClass = innerClass;
        if (!lazy) {
            getDartsInstance();
        }
    }

    public synchronized Object getDartsInstance() {
        if (instance == null) {
            instance = innerClass.getImplInstance();
        }
        return instance;
    }

    public interface InnerClass {
        Object getImplInstance();
    }
}
