package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.Pdetail;
import com.cyletor.rkkj.core.data.ResultAdviseRepository;

public class ResultAdviseViewModel extends BaseViewModel<ResultAdviseRepository> {

    /**
     * Product detail kept for the screen.
     */
    public Pdetail productDetail;

    public ResultAdviseViewModel(@NonNull Application application) {
        super(application);
    }

    public String textOrNone(String text){
        // Both null and empty text become "无".
        return text == null || text.length() == 0 ? "无" : text;
    }



    public void loadQuestion(String diseaseId){
        // Asks for page 1, with size 1, for the disease.
        model.getQuestion2(1, 1, diseaseId);
    }

    public MutableLiveData<Pdetail> getPdetail(){
        return model.getPdetail();
    }

}
