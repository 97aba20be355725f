/*
 * Stand-in for Tencent IM SDK (native only): the logged-in user's conversation list, kept in the
 * in-memory cloud (IMCloud).
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            IMCloud.conversationListener = listener;
        }
    }

    /** One page of count conversations from position nextSeq, the latest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMConversationResult result;
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (IMCloud.loginUser == null) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMConversation> all = IMCloud.snapshots(IMCloud.loginUser);
            // nextSeq is read as a plain index into the sorted list, and the returned nextSeq is
            // the end index of this page. The SDK's nextSeq is an opaque cursor that starts from
            // 0.
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
            result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        }
        IMCloud.succeed(callback, result);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (IMCloud.class) {
            IMCloud.attach();
            if (IMCloud.loginUser == null) {
                IMCloud.fail(callback, IMCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            String peer = conversationID != null && conversationID.startsWith("c2c_")
                    ? conversationID.substring(4) : null;
            LinkedHashMap<String, IMCloud.Conv> map = IMCloud.conversations.get(IMCloud.loginUser);
            if (peer == null || map == null || map.remove(peer) == null) {
                IMCloud.fail(callback, IMCloud.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
                return;
            }
        }
        IMCloud.succeed(callback);
    }
}
