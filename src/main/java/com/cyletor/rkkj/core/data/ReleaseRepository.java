/*
 * Fetches weather, posts a question release and reads a question's status through the inherited
 * apiService, publishing each success to its own MutableLiveData and sending failures to
 * showError. questionDetail instead builds or reuses the stream held by the WebSocketManager
 * singleton. Every subscription is handed to addDisposable, and each getter returns the same
 * LiveData its fetch method writes to, so observers can attach before or after the fetch.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.QuietResult;
import com.cyletor.rkkj.bean.WeatherBean;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;
import app.websocket.CloseTask;
import app.websocket.ConnectOnSubscribe;
import app.websocket.EmptyWebSocketObserver;
import app.websocket.RetryPredicate;
import app.websocket.WebSocketManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ReleaseRepository extends StatusViewModel {
   /**
    * Receives the server's reply string on success, or the literal "ERROR" on failure; see
    * releaseQuestion.
    */
   public MutableLiveData<String> releaseData = new MutableLiveData<>();
   public MutableLiveData<List<WeatherBean>> weather = new MutableLiveData<>();
   public MutableLiveData<QuietResult> questionStatus = new MutableLiveData<>();

   public MutableLiveData<String> getReleaseData() {
      return this.releaseData;
   }

   public void getWeather() {
      this.addDisposable(apiService.getWeather().compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<List<WeatherBean>>() {
         @Override
         public void onSuccess(List<WeatherBean> data) {
            ReleaseRepository.this.weather.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ReleaseRepository.this.showError(message);
         }
      }));
   }

   public MutableLiveData<List<WeatherBean>> getWeatherMLD() {
      return this.weather;
   }

   public void questionDetail() {
      WebSocketManager manager = WebSocketManager.getInstance();
      // The connection is created once and shared by later calls
      if (manager.disposable == null) {
         // Connects through ConnectOnSubscribe and errors if 10 seconds pass without an emission.
         // It then resubscribes while RetryPredicate allows, runs CloseTask on disposal, works on
         // the io scheduler and delivers on the main thread.
         manager.disposable = Observable.create(new ConnectOnSubscribe(manager)).timeout(10L, TimeUnit.SECONDS)
               .retry(new RetryPredicate(manager)).doOnDispose(new CloseTask(manager)).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new EmptyWebSocketObserver(manager));
      }
      // Registered on every call, including when the existing stream is reused, so each caller's
      // view model holds the same disposable.
      this.addDisposable(manager.disposable);
   }

   /**
    * Returns the LiveData only; the two-argument overload below is the one that fetches.
    */
   public MutableLiveData<QuietResult> questionStatus() {
      return this.questionStatus;
   }

   public void releaseQuestion(Map<String, Object> body) {
      this.addDisposable(apiService.releaseQuestion(RetailerApi.toJsonBody(body)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<String>() {
         @Override
         public void onSuccess(String data) {
            ReleaseRepository.this.releaseData.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ReleaseRepository.this.showError(message);
            // On failure this also publishes the fixed string "ERROR", so observers of releaseData
            // learn the request ended. The other fetches here only call showError.
            ReleaseRepository.this.releaseData.setValue("ERROR");
         }
      }));
   }

   public void questionStatus(String questionNo, String problemType) {
      this.addDisposable(apiService.getQuestionStatus(questionNo, problemType).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<QuietResult>() {
         @Override
         public void onSuccess(QuietResult data) {
            ReleaseRepository.this.questionStatus.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            ReleaseRepository.this.showError(message);
         }
      }));
   }
}
