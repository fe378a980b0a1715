// Stand-in for the Darts framework's factory type: a module's entries by the type they are registered under.
package com.yy.android.sniper.api.darts;

import java.util.Map;

public interface DartsFactory {
    Map<Class, Darts> getDartsMap();

    String getDartsFactoryName();
}
