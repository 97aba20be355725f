/*
 * Loads community question lists into QuestionData by two routes. One sends a map-based request
 * through the static RetailerApi.api client. The other hands page, size and keyword to
 * RetailerApi.loadQuestions. Both write the same LiveData, so the last reply to arrive wins,
 * whichever method sent it.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.QuestionList;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CommunityRepository extends StatusViewModel {
    public MutableLiveData<QuestionList> QuestionData = new MutableLiveData<>();

    public MutableLiveData<QuestionList> getQuestionData() {
        return QuestionData;
    }

    /**
     * 获取社区问题接口数据
     */
    public void getQuestion(Map<String, Object> map) {
        // Declared with the raw BaseObserver type; the QuestionList type argument appears only on
        // the anonymous class.
        BaseObserver observer = new BaseObserver<QuestionList>() {
            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }

            @Override
            public void onSuccess(QuestionList result) {
                QuestionData.setValue(result);
            }

        };
        Disposable disposable = RetailerApi.api.getQuestionList(RetailerApi.toJsonBody(map))
                .compose(CommonUtils::applyTransformer)
                .subscribeWith(observer);
        addDisposable(disposable);
    }

    public void getQuestion2(int pg, int size, String key) {
        // loadQuestions takes the observer and returns a Disposable, which is registered here just
        // like the one in getQuestion.
        Disposable disposable = RetailerApi.loadQuestions(pg, size, key, new BaseObserver<QuestionList>() {
            @Override
            public void onSuccess(QuestionList list) {
                QuestionData.setValue(list);
            }

            @Override
            public void onFailure(String errorMsg) {
                showError(errorMsg);
            }
        });
        addDisposable(disposable);
    }
}
