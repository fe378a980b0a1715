/*
 * Declares the fixed table of outgoing bridge calls. Each entry gives a target type as a fully
 * qualified name and as a simple name, a method name given twice, and an ordered map from
 * zero-based argument position to a parameter name and type string. Methods that take no arguments
 * get an empty map. Entries with the same type and method name, such as the two startPlayAREffect
 * forms, differ only in their parameter maps.
 */
package com.duowan.mobile.unionpcbridge;

import com.duowan.mobile.annotation.BridgeMethodProperties;
import com.duowan.mobile.annotation.ParamProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BridgeMethodList {
    /**
     * Arrays.asList gives a fixed-size list, so replacing an element with set works but add or
     * remove throws UnsupportedOperationException. Each map uses double-brace initialization: an
     * anonymous HashMap subclass whose instance initializer calls put once per argument. Map keys
     * are the argument positions, so the first argument is always key 0.
     */
    public static List<BridgeMethodProperties> union2PCMethods = Arrays.asList(
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IPCLianmai", "IPCLianmai", "subscribe", "subscribe", new HashMap<Integer, ParamProperties>() {{
                // Type strings are plain text and keep full generic parameters, for example the
                // whole java.util.List<...PCStreamInfo> form, rather than just the raw List type.
                put(0, new ParamProperties("streams", "java.util.List<com.teldafen.mobile.yyanchorpc.union2pc.PCStreamInfo>"));
                put(1, new ParamProperties("groups", "java.util.List<com.teldafen.mobile.yyanchorpc.union2pc.PCStreamInfo>"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IPCChannelInitializer", "IPCChannelInitializer", "pcChannelInitReq", "pcChannelInitReq", new HashMap<Integer, ParamProperties>() {{
                // The three String arguments must be supplied in this order, since position, not
                // name, is the map key.
                put(0, new ParamProperties("packagename", "java.lang.String"));
                put(1, new ParamProperties("classname", "java.lang.String"));
                put(2, new ParamProperties("action", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IPCChannelInitializer", "IPCChannelInitializer", "init", "init", new HashMap<Integer, ParamProperties>() {{
                // Primitive types are written by their Java keyword, such as "int" and "long", not
                // as wrapper class names.
                put(0, new ParamProperties("appid", "int"));
                put(1, new ParamProperties("scene", "int"));
                put(2, new ParamProperties("uid", "long"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IVideoPublisher", "IVideoPublisher", "setSid", "setSid", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("sid", "long"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IVideoPublisher", "IVideoPublisher", "startPublish", "startPublish", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("videoStreamName", "java.lang.String"));
                put(1, new ParamProperties("audioStreamName", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IVideoPublisher", "IVideoPublisher", "stopPublish", "stopPublish", new HashMap<Integer, ParamProperties>() {{
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer", "IAREffectPlayer", "ARCapReq", "ARCapReq", new HashMap<Integer, ParamProperties>() {{
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer", "IAREffectPlayer", "startPlayAREffect", "startPlayAREffect", new HashMap<Integer, ParamProperties>() {{
                // This is the four-argument startPlayAREffect, whose map has keys 0 to 3 with
                // position 3 named "dir". The next entry has keys 0 to 4, with "effect" at 3 and
                // "password" at 4, so argument count is what tells the two apart.
                put(0, new ParamProperties("type", "int"));
                put(1, new ParamProperties("priority", "int"));
                put(2, new ParamProperties("path", "java.lang.String"));
                put(3, new ParamProperties("dir", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer", "IAREffectPlayer", "startPlayAREffect", "startPlayAREffect", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("type", "int"));
                put(1, new ParamProperties("priority", "int"));
                put(2, new ParamProperties("path", "java.lang.String"));
                put(3, new ParamProperties("effect", "java.lang.String"));
                put(4, new ParamProperties("password", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer", "IAREffectPlayer", "stopPlayAREffect", "stopPlayAREffect", new HashMap<Integer, ParamProperties>() {{
                // This stopPlayAREffect takes two arguments, keys 0 and 1. The following entry for
                // the same method adds "effect" at key 2.
                put(0, new ParamProperties("type", "int"));
                put(1, new ParamProperties("path", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.IAREffectPlayer", "IAREffectPlayer", "stopPlayAREffect", "stopPlayAREffect", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("type", "int"));
                put(1, new ParamProperties("path", "java.lang.String"));
                put(2, new ParamProperties("effect", "java.lang.String"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.ICameraPreview", "ICameraPreview", "startPreview", "startPreview", new HashMap<Integer, ParamProperties>() {{
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.ICameraPreview", "ICameraPreview", "stopPreview", "stopPreview", new HashMap<Integer, ParamProperties>() {{
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.ICameraPreview", "ICameraPreview", "setVideoEncodeParam", "setVideoEncodeParam", new HashMap<Integer, ParamProperties>() {{
                // Five int arguments are given in order: width, height, rate, fps, encoderId. A
                // call passing them in another order would map values to the wrong names.
                put(0, new ParamProperties("width", "int"));
                put(1, new ParamProperties("height", "int"));
                put(2, new ParamProperties("rate", "int"));
                put(3, new ParamProperties("fps", "int"));
                put(4, new ParamProperties("encoderId", "int"));
            }}),
            new BridgeMethodProperties("com.teldafen.mobile.yyanchorpc.union2pc.ICameraPreview", "ICameraPreview", "setLayout", "setLayout", new HashMap<Integer, ParamProperties>() {{
                put(0, new ParamProperties("count", "int"));
                put(1, new ParamProperties("width", "int"));
                put(2, new ParamProperties("height", "int"));
                // The element type is a nested type written with a dot between the outer and inner
                // names, as in ICameraPreview.RenderLayoutItem.
                put(3, new ParamProperties("layout", "java.util.List<com.teldafen.mobile.yyanchorpc.union2pc.ICameraPreview.RenderLayoutItem>"));
            }})
    );
}
