/*
 * Backs shows and topics: show lists and details, likes, comments, next videos, and topic
 * creation, focus and lookup. Most fetch methods serialise a caller-built map with
 * RetailerApi.toJsonBody, call one endpoint on the inherited apiService and register the
 * subscription with addDisposable. On success they replace one MutableLiveData that a matching
 * getter returns; on failure they call showError. Many getters share a name with their fetch
 * method and differ only by taking no parameters. getCreateNewTopicMul is the exception: it
 * creates several topics one request at a time and reports them through a TopicListListener
 * instead of LiveData.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CreateTopicBean;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.bean.ShowTimeComments;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.bean.ShowTimeLists2.PageBean.RecordsBean;
import com.cyletor.rkkj.bean.ShowTimeLists2.PageBean.RecordsBean.TopicListBean;
import com.cyletor.rkkj.bean.ShowTimeLists2.TopicBean;
import com.cyletor.rkkj.bean.TopicDetailsBean;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.callback.TopicListListener;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowTimeRepository2 extends StatusViewModel {
   public MutableLiveData<List<CodeValue>> showTimeTopic = new MutableLiveData<>();
   /**
    * Named like a method, but it holds the latest show list from getShowTimes(Map); it is read
    * through getShowTimesMd.
    */
   public MutableLiveData<ShowTimeLists2> getShowTimes = new MutableLiveData<>();
   public MutableLiveData<String> likeShow = new MutableLiveData<>();
   /**
    * Holds a single show record, the same RecordsBean type used in list pages and in nextVideo.
    */
   public MutableLiveData<RecordsBean> ShowDetail = new MutableLiveData<>();
   public MutableLiveData<ShowTimeComments> ShowComment = new MutableLiveData<>();
   public MutableLiveData<ShowTimeComment> writeComment = new MutableLiveData<>();
   public MutableLiveData<String> likeComment = new MutableLiveData<>();
   public MutableLiveData<List<RecordsBean>> nextVideo = new MutableLiveData<>();
   public MutableLiveData<TopicDetailsBean> topicDetails = new MutableLiveData<>();
   /**
    * Holds the Boolean that the focusTopic endpoint returns.
    */
   public MutableLiveData<Boolean> topicFocusBean = new MutableLiveData<>();
   public MutableLiveData<List<TopicListBean>> topicList = new MutableLiveData<>();
   public MutableLiveData<String> createShow = new MutableLiveData<>();
   public MutableLiveData<Page<TopicBean>> allTopic = new MutableLiveData<>();
   public MutableLiveData<CreateTopicBean> createTopicBean = new MutableLiveData<>();

   /**
    * Getter for the page filled by getAllTopic(Map).
    */
   public MutableLiveData<Page<TopicBean>> getAllTopic() {
      return this.allTopic;
   }

   public MutableLiveData<CreateTopicBean> getCreateNewTopic() {
      return this.createTopicBean;
   }

   /**
    * Starts the chain with an empty accumulator; the accumulator's size doubles as the index of
    * the next name to create.
    */
   public void getCreateNewTopicMul(List<String> topicNames, TopicListListener callback) {
      this.createTopic(topicNames, new ArrayList(), callback);
   }

   /**
    * Creates topics strictly one after another, sending each request only after the previous one
    * succeeded, so results keep topicNames order. With names a, b, c: topics is empty, so a is
    * sent. After that success topics has 1 entry and 1 < 3, so b is sent, then c. After the third
    * success the size 3 is not below 3, and the callback gets all three.
    */
   private void createTopic(List<String> topicNames, List<CreateTopicBean> topics, TopicListListener callback) {
      Map<String, Object> map = new HashMap<>();
      // The token is read again through AppSettings.getLoginUser() for every topic in the chain.
      map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
      // An empty topicNames list fails here with IndexOutOfBoundsException before any request is
      // made.
      map.put("topicName", topicNames.get(topics.size()));
      this.addDisposable(apiService.createTopic(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<CreateTopicBean>() {
         @Override
         public void onSuccess(CreateTopicBean data) {
            topics.add(data);
            if (topics.size() < topicNames.size()) {
               ShowTimeRepository2.this.createTopic(topicNames, topics, callback);
            } else {
               callback.onTopicsLoaded(topics);
            }

         }

         // A failure ends the chain: onTopicsLoaded is never called, and topics created earlier
         // are not reported to the callback.
         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   public MutableLiveData<String> getCreateShow() {
      return this.createShow;
   }

   public MutableLiveData<Boolean> getFocusTopic() {
      return this.topicFocusBean;
   }

   public MutableLiveData<String> getLikeComment() {
      return this.likeComment;
   }

   public MutableLiveData<String> getLikeShow() {
      return this.likeShow;
   }

   public MutableLiveData<List<RecordsBean>> getNextVideo() {
      return this.nextVideo;
   }

   public MutableLiveData<ShowTimeComments> getShowComment() {
      return this.ShowComment;
   }

   public MutableLiveData<RecordsBean> getShowDetail() {
      return this.ShowDetail;
   }

   /**
    * Each response replaces the previous value in getShowTimes; nothing here merges pages.
    */
   public void getShowTimes(Map<String, Object> map) {
      this.addDisposable(apiService.getShowTimes(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<ShowTimeLists2>() {
         @Override
         public void onSuccess(ShowTimeLists2 data) {
            ShowTimeRepository2.this.getShowTimes.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   public MutableLiveData<ShowTimeLists2> getShowTimesMd() {
      return this.getShowTimes;
   }

   public MutableLiveData<TopicDetailsBean> getTopicDetails() {
      return this.topicDetails;
   }

   public MutableLiveData<List<TopicListBean>> getTopicList() {
      return this.topicList;
   }

   public MutableLiveData<ShowTimeComment> getWriteComment() {
      return this.writeComment;
   }

   /**
    * Publishes the returned list of RecordsBean into nextVideo, replacing any earlier list.
    */
   public void nextVideo(Map<String, Object> map) {
      this.addDisposable(apiService.getNextVideo(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<List<RecordsBean>>() {
         @Override
         public void onSuccess(List<RecordsBean> data) {
            ShowTimeRepository2.this.nextVideo.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * Unlike the other calls, failure also writes the error message into createShow. Observers
    * therefore receive a string on both outcomes and must tell them apart by content.
    */
   public void setCreateShow(Map<String, Object> map) {
      this.addDisposable(apiService.createShow(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<String>() {
         @Override
         public void onSuccess(String data) {
            ShowTimeRepository2.this.createShow.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.createShow.setValue(message);
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * Publishes the server's reply string to likeComment; the comment is identified only by what
    * the caller puts in the map.
    */
   public void setLikeComment(Map<String, Object> map) {
      this.addDisposable(apiService.likeComment(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<String>() {
         @Override
         public void onSuccess(String data) {
            ShowTimeRepository2.this.likeComment.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * Same pattern as setLikeComment but for a show, writing to likeShow.
    */
   public void setLikeShow(Map<String, Object> map) {
      this.addDisposable(apiService.likeShow(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<String>() {
         @Override
         public void onSuccess(String data) {
            ShowTimeRepository2.this.likeShow.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * showNo is not added to the request body here. It is stamped onto the response before
    * publishing, so an observer of ShowComment can tell which show a comment page belongs to even
    * when requests overlap.
    */
   public void setShowComment(Map<String, Object> map, String showNo) {
      this.addDisposable(apiService.getShowComments(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<ShowTimeComments>() {
         @Override
         public void onSuccess(ShowTimeComments data) {
            data.setShowNo(showNo);
            ShowTimeRepository2.this.ShowComment.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   public void setShowDetail(Map<String, Object> map) {
      this.addDisposable(apiService.getShowDetail(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<RecordsBean>() {
         @Override
         public void onSuccess(RecordsBean data) {
            ShowTimeRepository2.this.ShowDetail.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * position is likewise not sent. It is stamped onto the returned comment, so the observer of
    * writeComment gets back the position it passed in with the result.
    */
   public void setWriteComment(Map<String, Object> map, int position) {
      this.addDisposable(apiService.writeComment(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<ShowTimeComment>() {
         @Override
         public void onSuccess(ShowTimeComment data) {
            data.setPosition(position);
            ShowTimeRepository2.this.writeComment.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * The only fetch here with no request body; the topic options arrive as a list of CodeValue.
    */
   public void showTimeTopic() {
      this.addDisposable(apiService.getShowTimeTopics().compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<List<CodeValue>>() {
         @Override
         public void onSuccess(List<CodeValue> data) {
            ShowTimeRepository2.this.showTimeTopic.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   public MutableLiveData<List<CodeValue>> showTimeTopicMd() {
      return this.showTimeTopic;
   }

   /**
    * Fills allTopic with the returned Page of TopicBean, replacing any earlier page.
    */
   public void getAllTopic(Map<String, Object> map) {
      this.addDisposable(apiService.getAllTopics(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<Page<TopicBean>>() {
         @Override
         public void onSuccess(Page<TopicBean> data) {
            ShowTimeRepository2.this.allTopic.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * Single-topic counterpart of getCreateNewTopicMul: the caller builds the whole map, and the
    * result goes to createTopicBean instead of a callback.
    */
   public void getCreateNewTopic(Map<String, Object> map) {
      this.addDisposable(apiService.createTopic(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<CreateTopicBean>() {
         @Override
         public void onSuccess(CreateTopicBean data) {
            ShowTimeRepository2.this.createTopicBean.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * Sends the map to focusTopic and publishes its Boolean reply in topicFocusBean, which the
    * no-argument getFocusTopic returns.
    */
   public void getFocusTopic(Map<String, Object> map) {
      this.addDisposable(apiService.focusTopic(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<Boolean>() {
         @Override
         public void onSuccess(Boolean data) {
            ShowTimeRepository2.this.topicFocusBean.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * Replaces topicDetails with the returned TopicDetailsBean.
    */
   public void getTopicDetails(Map<String, Object> map) {
      this.addDisposable(apiService.getTopicDetails(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<TopicDetailsBean>() {
         @Override
         public void onSuccess(TopicDetailsBean data) {
            ShowTimeRepository2.this.topicDetails.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }

   /**
    * Replaces topicList with the returned list of TopicListBean, the same nested type found inside
    * show records.
    */
   public void getTopicList(Map<String, Object> map) {
      this.addDisposable(apiService.getTopicList(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<List<TopicListBean>>() {
         @Override
         public void onSuccess(List<TopicListBean> data) {
            ShowTimeRepository2.this.topicList.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ShowTimeRepository2.this.showError(message);
         }
      }));
   }
}
