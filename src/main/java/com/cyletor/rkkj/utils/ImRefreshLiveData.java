package com.cyletor.rkkj.utils;

import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.bean.ImRefreshBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import app.common.ConversationLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * IM刷新数据的LiveData
 */
public class ImRefreshLiveData extends MutableLiveData<ImRefreshBean> {
    /**
     * This is the merged list of every conversation seen, shared with each posted refreshBean.
     */
    public List<V2TIMConversation> conversations;
    public ImRefreshBean refreshBean;

    public static class InstanceHolder{
        public static final ImRefreshLiveData INSTANCE = new ImRefreshLiveData();
    }

    public static ImRefreshLiveData getInstance(){
        return InstanceHolder.INSTANCE;
    }

    /**
     * Merges by conversation ID. A known ID is replaced in its current slot and a new ID is
     * appended.
     */
    public void updateConversations(List<V2TIMConversation> v2TIMConversations){
        if(conversations == null){
            conversations = new ArrayList<>();
        }
        if (refreshBean == null){
            refreshBean = new ImRefreshBean();
        }
        // The bean holds both the incoming batch and the full merged list. The same bean instance
        // is reposted each time.
        refreshBean.setRefreshConversationList(v2TIMConversations);
        for(int j = 0; j < v2TIMConversations.size(); j ++){
            //替换或者添加
            V2TIMConversation v2TIMConversation = v2TIMConversations.get(j);
            boolean add = false;
            for(int i = 0; i < conversations.size(); i ++){
                V2TIMConversation conversation = conversations.get(i);
                if(conversation.getConversationID().equals(v2TIMConversation.getConversationID())){
                    //替换原始数据
                    conversations.set(i,v2TIMConversation);
                    add = true;
                    break;
                }
            }
            if(add == false){
                //添加新的数据
                conversations.add(v2TIMConversation);
            }
        }
        //然后进行排序 按照最后更新时间，lastmessageDate
        Collections.sort(conversations, new Comparator() {

            @Override
            public int compare(Object o, Object t1) {
                V2TIMConversation conversation1 = (V2TIMConversation) o;
                V2TIMConversation conversation2 = (V2TIMConversation) t1;
                // Sorted newest last message first.
                return conversation1.getLastMessage().getTimestamp() > conversation2.getLastMessage().getTimestamp() ? -1 : 1;
            }
        });
        // The unread total is summed over the whole merged list, not just this batch.
        int unReadCount = 0;
        for (V2TIMConversation v2TIMConversation : conversations){
            unReadCount += v2TIMConversation.getUnreadCount();
        }
        refreshBean.setImUnReadCountAll(unReadCount);
        refreshBean.setAllConversationList(conversations);
        // setValue requires the main thread.
        setValue(refreshBean);
    }


    /**
     * Clears the cached list, then requests conversations from offset 0, at most 50. The callback
     * receives this LiveData.
     */
    public void loadConversations(){
        if(conversations == null){
            conversations = new ArrayList<>();
        }else{
            conversations.clear();
        }
        V2TIMManager.getConversationManager().getConversationList(0,50,new ConversationLoadCallback(this));
    }
}
