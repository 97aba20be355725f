/*
 * Part of the stand-in for Tencent IM SDK (com.tencent.imsdk:imsdk, whose every call is native):
 * the IM cloud, kept in memory for the running application. Each user has C2C conversations
 * (messages oldest first, unread count) and a profile; a message sent by the logged-in user is
 * stored in the sender's and the receiver's conversation, and the logged-in user's listeners are
 * told of new messages and changed conversations. Results and listener calls are delivered on the
 * main thread, as the SDK does. The SDK's connection to the cloud is reported when a user logs in.
 * Another user of the platform (a farmer, an expert) sends through sendAs, as the cloud would
 * deliver it. Not a class of the real SDK.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IMCloud {

    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;

    static final class Conv {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
    }

    private static Object owner;
    static boolean initialized;
    static String loginUser;
    static V2TIMSDKListener sdkListener;
    static final List<V2TIMAdvancedMsgListener> msgListeners = new ArrayList<>();
    static V2TIMConversationListener conversationListener;
    static final Map<String, Map<String, Object>> profiles = new HashMap<>();
    static final Map<String, Map<String, String>> remarks = new HashMap<>();
    static final Map<String, LinkedHashMap<String, Conv>> conversations = new HashMap<>();
    static final Map<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    static final Map<String, Integer> backgroundUnread = new HashMap<>();
    private static long messageSeq;

    private IMCloud() {
    }

    /** The cloud belongs to one application: a new application (a new test) starts empty. */
    static synchronized void attach() {
        Object app = currentApplication();
        if (app != owner) {
            owner = app;
            initialized = false;
            loginUser = null;
            sdkListener = null;
            msgListeners.clear();
            conversationListener = null;
            profiles.clear();
            remarks.clear();
            conversations.clear();
            pushConfigs.clear();
            backgroundUnread.clear();
        }
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void fail(final V2TIMValueCallback<T> callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static synchronized String nextMessageId() {
        return "msg-" + (++messageSeq);
    }

    static Map<String, Object> profile(String userID) {
        Map<String, Object> profile = profiles.get(userID);
        if (profile == null) {
            profile = new HashMap<>();
            profiles.put(userID, profile);
        }
        return profile;
    }

    /** Changes the logged-in user's own profile (nick, face and custom fields). */
    public static synchronized boolean modifySelfProfile(Map<String, Object> values) {
        attach();
        if (loginUser == null) {
            return false;
        }
        profile(loginUser).putAll(values);
        return true;
    }

    /** Changes what the logged-in user knows about a friend (the remark field). */
    public static synchronized boolean modifyFriend(String friendID, Map<String, Object> values) {
        attach();
        if (loginUser == null || friendID == null) {
            return false;
        }
        // Only the remark key is kept. Other friend fields in values are accepted and dropped,
        // though the SDK stores them.
        Object remark = values.get("Tag_SNS_IM_Remark");
        if (remark != null) {
            Map<String, String> map = remarks.get(loginUser);
            if (map == null) {
                map = new HashMap<>();
                remarks.put(loginUser, map);
            }
            map.put(friendID, String.valueOf(remark));
        }
        return true;
    }

    static String nick(String userID) {
        Object nick = profile(userID).get("Tag_Profile_IM_Nick");
        return nick == null ? null : String.valueOf(nick);
    }

    static String face(String userID) {
        Object face = profile(userID).get("Tag_Profile_IM_Image");
        return face == null ? null : String.valueOf(face);
    }

    static Conv conv(String owner, String peer, boolean create) {
        LinkedHashMap<String, Conv> map = conversations.get(owner);
        if (map == null) {
            if (!create) {
                return null;
            }
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        Conv conv = map.get(peer);
        if (conv == null && create) {
            conv = new Conv();
            map.put(peer, conv);
        }
        return conv;
    }

    /** The conversation as the owner sees it. */
    static V2TIMConversation snapshot(String owner, String peer, Conv conv) {
        String showName = null;
        Map<String, String> ownerRemarks = remarks.get(owner);
        if (ownerRemarks != null) {
            showName = ownerRemarks.get(peer);
        }
        if (showName == null || showName.isEmpty()) {
            showName = nick(peer);
        }
        if (showName == null || showName.isEmpty()) {
            showName = peer;
        }
        V2TIMMessage last = conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1);
        return new V2TIMConversation(peer, showName, face(peer), conv.unread, last);
    }

    /** The owner's conversations, the latest message first. */
    static List<V2TIMConversation> snapshots(String owner) {
        List<V2TIMConversation> list = new ArrayList<>();
        LinkedHashMap<String, Conv> map = conversations.get(owner);
        if (map != null) {
            for (Map.Entry<String, Conv> entry : map.entrySet()) {
                list.add(snapshot(owner, entry.getKey(), entry.getValue()));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(V2TIMConversation conversation) {
        return conversation.lastMessage == null ? 0 : conversation.lastMessage.timestamp;
    }

    /** Tells the logged-in user's conversation listener that a conversation is new or changed. */
    static void notifyConversation(String owner, String peer, boolean isNew) {
        if (owner == null || !owner.equals(loginUser) || conversationListener == null) {
            return;
        }
        final V2TIMConversationListener listener = conversationListener;
        final List<V2TIMConversation> changed = new ArrayList<>();
        changed.add(snapshot(owner, peer, conv(owner, peer, true)));
        post(() -> {
            if (isNew) {
                listener.onNewConversation(changed);
            } else {
                listener.onConversationChanged(changed);
            }
        });
    }

    /**
     * A message another user of the platform (nick: the name their own app set) sends to receiver, as
     * the IM cloud delivers it: stored for both sides; when receiver is the logged-in user, its
     * listeners hear of it. Returns its id.
     */
    public static synchronized String sendAs(String sender, String nick, String receiver, V2TIMMessage message) {
        attach();
        if (nick != null) {
            profile(sender).put("Tag_Profile_IM_Nick", nick);
        }
        message.msgID = nextMessageId();
        message.timestamp = System.currentTimeMillis() / 1000;
        message.sender = sender;
        message.nickName = nick(sender);
        message.faceUrl = face(sender);
        message.userID = receiver;
        message.self = true;
        message.read = true;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        deliver(message, receiver);
        return message.msgID;
    }

    /** Stores a sent message for both sides and tells the logged-in user's listeners. */
    static synchronized void deliver(V2TIMMessage message, String receiver) {
        String sender = message.sender;
        boolean senderNew = conv(sender, receiver, false) == null;
        conv(sender, receiver, true).messages.add(message);
        notifyConversation(sender, receiver, senderNew);
        if (receiver.equals(sender)) {
            return;
        }
        V2TIMMessage copy = message.copyFor(receiver);
        boolean receiverNew = conv(receiver, sender, false) == null;
        Conv received = conv(receiver, sender, true);
        received.messages.add(copy);
        received.unread++;
        if (receiver.equals(loginUser)) {
            final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>(msgListeners);
            post(() -> {
                for (V2TIMAdvancedMsgListener listener : listeners) {
                    listener.onRecvNewMessage(copy);
                }
            });
        }
        notifyConversation(receiver, sender, receiverNew);
    }
}
