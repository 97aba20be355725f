/*
 * Loads a pest or disease detail from one of two sources chosen by comeFrom and exposes it as
 * LiveData. It also fetches a related question by disease id.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.Pdetail;
import com.cyletor.rkkj.core.data.ResultAdviseRepository;

public class ResultAdviseViewModel extends BaseViewModel<ResultAdviseRepository> {

    public Pdetail productDetail;

    public ResultAdviseViewModel(@NonNull Application application) {
        super(application);
    }

    public String textOrNone(String text){
        // null and empty strings give "无", while a blank string such as " " is returned unchanged.
        return text == null || text.length() == 0 ? "无" : text;
    }



    public void loadQuestion(String diseaseId){
        model.getQuestion2(1, 1, diseaseId);
    }

    /**
     * Entries opened from the wiki (comeFrom 9) are read from the wiki library, all others from
     * the pests-diseases detail.
     */
    public void initializeDetail(String pdId, int comeFrom) {
        if (comeFrom == 9) {
            model.getDetailWiki(pdId);
        } else {
            model.getDetail(pdId);
        }
    }

    public MutableLiveData<Pdetail> getPdetail2(){
        return model.getPdetail();
    }

}
