// Stand-in for the Darts framework's base of an instance that is told once that it was created.
package com.yy.android.sniper.api.darts;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DartsTransfer {
    public final AtomicBoolean state = new AtomicBoolean(false);

    public abstract void onDartsCreated();
}
