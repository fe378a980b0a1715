/*
 * Describes the incoming bridge calls in pc2UnionMethods and dispatches them by name in
 * onReceivePCMsg. Each recognised name has its own receiver object, created the first time that
 * name arrives and kept in realObjList for later calls. onClear empties that cache, so the next
 * message for each name builds a new receiver. Arguments come as a map keyed by zero-based
 * position, matching the parameter maps in pc2UnionMethods.
 */
package com.duowan.mobile.unionpcbridge;

import com.duowan.mobile.annotation.BridgeMethodProperties;
import com.duowan.mobile.annotation.ParamProperties;
import com.teldafen.mobile.yyanchorpc.PCInitUtil;
import com.teldafen.mobile.yyanchorpc.pc2union.AREffectStateListener;
import com.teldafen.mobile.yyanchorpc.pc2union.CameraStateListener;
import com.teldafen.mobile.yyanchorpc.pc2union.LianmaiStateListener;
import com.teldafen.mobile.yyanchorpc.pc2union.PublishStateListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PCMsgListener {
    /**
     * This table lists the same names that onReceivePCMsg handles. Its positions and types match
     * the casts made there; for example, onSubscribeState reads key 0 as Integer (appid), key 1 as
     * String (streamName) and key 2 as Integer (status).
     */
    public static List<BridgeMethodProperties> pc2UnionMethods = Arrays.asList(
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.pc2union.LianmaiStateListener", "LianmaiStateListener", "onSubscribeState", "onSubscribeState", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("appid", "int"));
                put(1, new ParamProperties("streamName", "java.lang.String"));
                put(2, new ParamProperties("status", "int"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.pc2union.AREffectStateListener", "AREffectStateListener", "onARCapability", "onARCapability", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("cap", "int"));
                put(1, new ParamProperties("error", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.pc2union.AREffectStateListener", "AREffectStateListener", "ARCapRsp", "ARCapRsp", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("cap", "int"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.pc2union.AREffectStateListener", "AREffectStateListener", "onPlayAREffectEnd", "onPlayAREffectEnd", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("type", "int"));
                put(1, new ParamProperties("path", "java.lang.String"));
                put(2, new ParamProperties("effect", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.pc2union.PublishStateListener", "PublishStateListener", "onPublishState", "onPublishState", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("streamName", "java.lang.String"));
                put(1, new ParamProperties("status", "int"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.pc2union.CameraStateListener", "CameraStateListener", "onCameraStatus", "onCameraStatus", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("status", "int"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.PCInitUtil", "PCInitUtil", "pcChannelInitRsp", "pcChannelInitRsp", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("code", "int"));
                put(1, new ParamProperties("msg", "java.lang.String"));
            }})
    );

    /**
     * The cache is keyed by the incoming method name, not by receiver class. onARCapability,
     * ARCapRsp and onPlayAREffectEnd therefore each keep a separate AREffectStateListener
     * instance.
     */
    public Map<String, Object> realObjList = new HashMap<>();

    /**
     * Once the cache is cleared, the next message for any name creates a fresh receiver. Instances
     * created before this call are no longer reached from here.
     */
    public void onClear() {
        realObjList.clear();
    }

    /**
     * Dispatch is by string equality, so a null name throws NullPointerException before any branch
     * runs. A missing position key yields null to the cast. A value of the wrong type throws
     * ClassCastException. Exceptions thrown by a receiver method propagate to the caller.
     */
    public void onReceivePCMsg(String name, Map<Integer, Object> paramsArray) throws Exception {
        if(name.equals("onSubscribeState")) {
            // The first message with this name creates and stores a receiver. Later messages reuse
            // it. For example, two onSubscribeState calls with {0:7, 1:"s", 2:1} build one
            // LianmaiStateListener and call it twice.
            if(realObjList.containsKey("onSubscribeState")) {
                LianmaiStateListener obj = (LianmaiStateListener) realObjList.get("onSubscribeState");
                obj.onSubscribeState((Integer) paramsArray.get(0), (String) paramsArray.get(1), (Integer) paramsArray.get(2));
            } else {
                LianmaiStateListener obj = new LianmaiStateListener();
                // The receiver is stored before it is invoked, so it stays cached even if this
                // first call throws.
                realObjList.put("onSubscribeState", obj);
                obj.onSubscribeState((Integer) paramsArray.get(0), (String) paramsArray.get(1), (Integer) paramsArray.get(2));
            }
        } else if(name.equals("onARCapability")) {
            if(realObjList.containsKey("onARCapability")) {
                // The cast assumes that only this method stored a value under this key.
                // realObjList is public, so any other object put under this key would cause a
                // ClassCastException here.
                AREffectStateListener obj = (AREffectStateListener) realObjList.get("onARCapability");
                obj.onARCapability((Integer) paramsArray.get(0), (String) paramsArray.get(1));
            } else {
                AREffectStateListener obj = new AREffectStateListener();
                realObjList.put("onARCapability", obj);
                obj.onARCapability((Integer) paramsArray.get(0), (String) paramsArray.get(1));
            }
        } else if(name.equals("ARCapRsp")) {
            if(realObjList.containsKey("ARCapRsp")) {
                AREffectStateListener obj = (AREffectStateListener) realObjList.get("ARCapRsp");
                obj.ARCapRsp((Integer) paramsArray.get(0));
            } else {
                // This is a separate instance from the one cached under onARCapability, so state
                // held by one receiver is not seen by the other.
                AREffectStateListener obj = new AREffectStateListener();
                realObjList.put("ARCapRsp", obj);
                obj.ARCapRsp((Integer) paramsArray.get(0));
            }
        } else if(name.equals("onPlayAREffectEnd")) {
            if(realObjList.containsKey("onPlayAREffectEnd")) {
                AREffectStateListener obj = (AREffectStateListener) realObjList.get("onPlayAREffectEnd");
                obj.onPlayAREffectEnd((Integer) paramsArray.get(0), (String) paramsArray.get(1), (String) paramsArray.get(2));
            } else {
                AREffectStateListener obj = new AREffectStateListener();
                realObjList.put("onPlayAREffectEnd", obj);
                obj.onPlayAREffectEnd((Integer) paramsArray.get(0), (String) paramsArray.get(1), (String) paramsArray.get(2));
            }
        } else if(name.equals("onPublishState")) {
            if(realObjList.containsKey("onPublishState")) {
                PublishStateListener obj = (PublishStateListener) realObjList.get("onPublishState");
                // Here position 0 is the String stream name and position 1 the Integer status.
                // This is the reverse of onSubscribeState, where the Integer comes first.
                obj.onPublishState((String) paramsArray.get(0), (Integer) paramsArray.get(1));
            } else {
                PublishStateListener obj = new PublishStateListener();
                realObjList.put("onPublishState", obj);
                obj.onPublishState((String) paramsArray.get(0), (Integer) paramsArray.get(1));
            }
        } else if(name.equals("onCameraStatus")) {
            if(realObjList.containsKey("onCameraStatus")) {
                CameraStateListener obj = (CameraStateListener) realObjList.get("onCameraStatus");
                obj.onCameraStatus((Integer) paramsArray.get(0));
            } else {
                CameraStateListener obj = new CameraStateListener();
                realObjList.put("onCameraStatus", obj);
                obj.onCameraStatus((Integer) paramsArray.get(0));
            }
        } else if(name.equals("pcChannelInitRsp")) {
            if(realObjList.containsKey("pcChannelInitRsp")) {
                PCInitUtil obj = (PCInitUtil) realObjList.get("pcChannelInitRsp");
                obj.pcChannelInitRsp((Integer) paramsArray.get(0), (String) paramsArray.get(1));
            } else {
                // PCInitUtil is cached under pcChannelInitRsp in the same lazy way as the listener
                // types.
                PCInitUtil obj = new PCInitUtil();
                realObjList.put("pcChannelInitRsp", obj);
                obj.pcChannelInitRsp((Integer) paramsArray.get(0), (String) paramsArray.get(1));
            }
        }
        else {
            // Any name not matched above ends here, including names that differ only in letter
            // case, because equals is case-sensitive.
            throw new Exception(name + " method not annotated with @PC2Union");
        }
    }
}
