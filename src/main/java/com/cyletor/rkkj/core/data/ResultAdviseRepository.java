/*
 * Loads problem details and paged question lists and publishes them through LiveData. getDetail
 * and getDetailWiki call different endpoints on the static RetailerApi.api but write to the same
 * Pdetail, so observers see whichever response arrives last. Failures only reach showError and
 * leave the LiveData unchanged.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.Pdetail;
import com.cyletor.rkkj.bean.QuestionList;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

public class ResultAdviseRepository extends StatusViewModel {
    public MutableLiveData<Pdetail> Pdetail = new MutableLiveData<>();
    public MutableLiveData<QuestionList> QuestionData = new MutableLiveData<>();

    public void getDetail(String problemId) {
        BaseObserver pdetailObserver = new BaseObserver<Pdetail>() {

            @Override
            public void onSuccess(Pdetail pdetail) {
                ResultAdviseRepository.this.Pdetail.setValue(pdetail);
            }

            @Override
            public void onFailure(String msg) {
                ResultAdviseRepository.this.showError(msg);
            }
        };
        addDisposable(RetailerApi.api.getDetail(problemId)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(pdetailObserver));

    }

    /**
     * Same flow as getDetail except for the endpoint; the result type and the target LiveData are
     * shared.
     */
    public void getDetailWiki(String problemId) {
        BaseObserver pdetailObserver = new BaseObserver<Pdetail>() {

            @Override
            public void onSuccess(Pdetail pdetail) {
                ResultAdviseRepository.this.Pdetail.setValue(pdetail);
            }

            @Override
            public void onFailure(String msg) {
                ResultAdviseRepository.this.showError(msg);
            }
        };
        addDisposable(RetailerApi.api.getDetailWiki(problemId)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(pdetailObserver));

    }

    public MutableLiveData<Pdetail> getPdetail() {
        return Pdetail;
    }

    /**
     * page, size and accessToken are forwarded unchanged; each successful page replaces
     * QuestionData rather than being appended to it.
     */
    public void getQuestion2(int page, int size, String accessToken) {
        // Unlike the detail calls, the observer is passed into RetailerApi.getQuestionList, and
        // whatever that helper returns is registered with addDisposable.
        addDisposable(RetailerApi.getQuestionList(page, size, accessToken, new BaseObserver<QuestionList>() {
            @Override
            public void onSuccess(QuestionList questionLists2) {
                ResultAdviseRepository.this.QuestionData.setValue(questionLists2);
            }

            @Override
            public void onFailure(String msg) {
                ResultAdviseRepository.this.showError(msg);
            }
        }));
    }

    public MutableLiveData<QuestionList> getQuestionData() {
        return QuestionData;
    }
}
