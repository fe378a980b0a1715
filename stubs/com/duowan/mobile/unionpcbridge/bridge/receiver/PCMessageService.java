// Stand-in for the union–PC bridge's receiver: the PC starts this service with a callback, which goes to the union side's receiver.
package com.duowan.mobile.unionpcbridge.bridge.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.duowan.mobile.annotation.BridgeMethodProperties;
import com.duowan.mobile.annotation.ParamProperties;
import com.duowan.mobile.unionpcbridge.bridge.UnionPCBridge;
import com.duowan.mobile.unionpcbridge.bridge.msghandler.PC2UnionMethods;
import com.duowan.mobile.unionpcbridge.bridge.msghandler.PCMsg;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class PCMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String name = intent.getStringExtra(UnionPCBridge.EXTRA_METHOD);
        JsonObject json = JsonParser.parseString(intent.getStringExtra(UnionPCBridge.EXTRA_PARAMS)).getAsJsonObject();
        for (BridgeMethodProperties entry : PC2UnionMethods.getPc2UnionMethods()) {
            if (!entry.getMethodName().equals(name)) {
                continue;
            }
            // An argument that the PC leaves out stays absent from the map.
            Map<Integer, Object> args = new HashMap<>();
            for (Map.Entry<Integer, ParamProperties> param : entry.getParams().entrySet()) {
                JsonElement value = json.get(param.getValue().getName());
                if (value != null && !value.isJsonNull()) {
                    args.put(param.getKey(), "int".equals(param.getValue().getType()) ? (Object) value.getAsInt() : value.getAsString());
                }
            }
            PC2UnionMethods.getReceivePCMsg().receivePCMsg(new PCMsg(name, args));
            break;
        }
        return START_NOT_STICKY;
    }
}
