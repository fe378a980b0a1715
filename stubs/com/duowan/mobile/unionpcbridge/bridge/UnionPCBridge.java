// Stand-in for the union–PC bridge: sends each call on a union2PC interface to the PC as a started-service intent.
package com.duowan.mobile.unionpcbridge.bridge;

import android.app.Application;
import android.content.Intent;

import com.duowan.mobile.annotation.BridgeMethodProperties;
import com.duowan.mobile.annotation.ParamProperties;
import com.duowan.mobile.unionpcbridge.bridge.send.datafactory.Union2PCMethods;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

public class UnionPCBridge {
    /** The intent extras of a message, either way: the method name, and its arguments as one JSON object keyed by parameter name. */
    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_PARAMS = "params";

    private static final Gson GSON = new Gson();
    private static Application application;
    private static String pcPackage;
    private static String packageName;
    private static String action;

    public static void init(Application context, String pcPackage, String packageName, String action) {
        UnionPCBridge.application = context;
        UnionPCBridge.pcPackage = pcPackage;
        UnionPCBridge.packageName = packageName;
        UnionPCBridge.action = action;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getPackageName() {
        return packageName;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPcImpl(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz},
                (proxy, method, args) -> {
                    send(find(clazz, method, args == null ? 0 : args.length), args);
                    return null;
                });
    }

    /** Overloads share a name, so the entry is told apart by its number of parameters. */
    private static BridgeMethodProperties find(Class<?> clazz, Method method, int argCount) {
        for (BridgeMethodProperties entry : Union2PCMethods.getUnion2PCMethods()) {
            if (entry.getClassName().equals(clazz.getName())
                    && entry.getMethodName().equals(method.getName())
                    && entry.getParams().size() == argCount) {
                return entry;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + "." + method.getName() + " is not in union2PCMethods");
    }

    private static void send(BridgeMethodProperties entry, Object[] args) {
        JsonObject params = new JsonObject();
        for (Map.Entry<Integer, ParamProperties> param : entry.getParams().entrySet()) {
            params.add(param.getValue().getName(), GSON.toJsonTree(args[param.getKey()]));
        }
        Intent intent = new Intent(action)
                .setPackage(pcPackage)
                .putExtra(EXTRA_METHOD, entry.getMethodName())
                .putExtra(EXTRA_PARAMS, params.toString());
        application.startService(intent);
    }
}
