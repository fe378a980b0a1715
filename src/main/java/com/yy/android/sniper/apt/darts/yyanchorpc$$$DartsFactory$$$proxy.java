/*
 * Binds three interfaces to implementations in a map keyed by interface class, each entry a Darts
 * whose callback returns a process-wide singleton. The constructor runs init, so getDartsMap
 * returns the filled map right after construction. For the AR gift and PK scene gift bindings,
 * init requests the instance at once and runs its creation hook if it is a DartsTransfer; the
 * live-params instance is not requested during init. Each singleton lives in a static holder
 * class.
 */
package com.yy.android.sniper.apt.darts;

import com.teldafen.mobile.yyanchorpc.effect.PCARGiftCoreImpl;
import com.teldafen.mobile.yyanchorpc.effect.PCPkSceneGiftCoreImpl;
import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.android.sniper.api.darts.DartsTransfer;
import com.yy.mobile.liveapi.pk.IPkScenenGiftCore;
import com.yy.mobile.pluginstartlive.media.liveparam.INormalLiveParamsManager;
import com.yy.mobile.pluginstartlive.media.liveparam.PCNormalLiveParamsManager;
import com.yymobile.core.gift.IArGiftCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class yyanchorpc$$$DartsFactory$$$proxy implements DartsFactory {

    /**
     * Filled once by init and keyed by interface class; a second put for the same key would
     * replace the earlier entry.
     */
    private Map<Class, Darts> mDartsMap;
    private List<Darts> mDartsList;

    public yyanchorpc$$$DartsFactory$$$proxy() {
        init();
    }

    private void init() {
        mDartsMap = new HashMap<Class, Darts>();

        {
            Darts darts = new Darts(true, new Darts.InnerClass() {
                @Override
                public Object getImplInstance () {
                    return getPCNormalLiveParamsManagerInstance();
                }
            });
            mDartsMap.put(INormalLiveParamsManager.class, darts);
        }

        {
            Darts darts = new Darts(false, new Darts.InnerClass() {
                @Override
                public Object getImplInstance () {
                    return getPCARGiftCoreImplInstance();
                }
            });
            mDartsMap.put(IArGiftCore.class, darts);
            {
                // The instance is requested during init. The compareAndSet moves the transfer's
                // state from false to true only once, so onDartsCreated runs at most once even if
                // another path dispatches the same hook.
                Object object= darts.getDartsInstance();
                if (object != null && object instanceof DartsTransfer) {
                    // Dispatch Create Transfer Method.
                    if(((DartsTransfer) object).state.compareAndSet(false, true)){
                        ((DartsTransfer) object).onDartsCreated();
                    }
                }
            }
        }

        {
            Darts darts = new Darts(false, new Darts.InnerClass() {
                @Override
                public Object getImplInstance () {
                    return getPCPkSceneGiftCoreImplInstance();
                }
            });
            mDartsMap.put(IPkScenenGiftCore.class, darts);
            {
                Object object= darts.getDartsInstance();
                if (object != null && object instanceof DartsTransfer) {
                    // Dispatch Create Transfer Method.
                    if(((DartsTransfer) object).state.compareAndSet(false, true)){
                        ((DartsTransfer) object).onDartsCreated();
                    }
                }
            }
        }

    }

    /**
     * Builds a new empty map on each call, sharing nothing with the map filled by init.
     */
    public static Map<Class, Darts> getStaticDartsMap () {
        Map<Class, Darts> mDartsMap = new HashMap<Class, Darts>();
        return mDartsMap;
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        // Returns the field itself rather than a copy, so callers see the registered bindings
        // directly.
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        return "yyanchorpc$$$DartsFactory$$$proxy";
    }

    public static PCNormalLiveParamsManager getPCNormalLiveParamsManagerInstance() {
        return PCNormalLiveParamsManagerDartsInnerInstance.instance;
    }

    /**
     * The JVM initializes this holder, and so builds the instance, only on the first call to the
     * getter above, and class initialization runs once across threads.
     */
    private static class PCNormalLiveParamsManagerDartsInnerInstance{
        private static final PCNormalLiveParamsManager instance = new PCNormalLiveParamsManager();
    }

    public static PCARGiftCoreImpl getPCARGiftCoreImplInstance() {
        return PCARGiftCoreImplDartsInnerInstance.instance;
    }

    private static class PCARGiftCoreImplDartsInnerInstance{
        private static final PCARGiftCoreImpl instance = new PCARGiftCoreImpl();
    }

    public static PCPkSceneGiftCoreImpl getPCPkSceneGiftCoreImplInstance() {
        return PCPkSceneGiftCoreImplDartsInnerInstance.instance;
    }

    private static class PCPkSceneGiftCoreImplDartsInnerInstance{
        private static final PCPkSceneGiftCoreImpl instance = new PCPkSceneGiftCoreImpl();
    }

}
