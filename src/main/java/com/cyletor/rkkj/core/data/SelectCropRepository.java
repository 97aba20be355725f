/*
 * Fetches the field crop list and sends crop updates through the inherited apiService, publishing
 * each success to its own LiveData. A failure calls showError and leaves that LiveData unchanged.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CropList;

import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.List;
import java.util.Map;

public class SelectCropRepository extends StatusViewModel {
   public MutableLiveData<List<CropList>> crop = new MutableLiveData<>();
   public MutableLiveData<String> updata = new MutableLiveData<>();
   public MutableLiveData<List<String>> fieldCropList = new MutableLiveData<>();

   /**
    * Each success replaces fieldCropList with the returned list of strings.
    */
   public void getFieldCropList() {
      this.addDisposable(apiService.getFieldCropList().compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<List<String>>() {
         @Override
         public void onSuccess(List<String> data) {
            SelectCropRepository.this.fieldCropList.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            SelectCropRepository.this.showError(message);
         }
      }));
   }

   public MutableLiveData<List<String>> getFieldCropListMd() {
      return this.fieldCropList;
   }

   public MutableLiveData<String> getUpdata() {
      return this.updata;
   }

   /**
    * Serialises the map to a JSON body for updateCrop and sends the server's reply string to
    * updata, so observers get no new value when the update fails.
    */
   public void updata(Map<String, Object> map) {
      this.addDisposable(apiService.updateCrop(RetailerApi.toJsonBody(map)).compose(CommonUtils::applySchedulers).subscribeWith(new BaseObserver<String>() {
         @Override
         public void onSuccess(String data) {
            SelectCropRepository.this.updata.setValue(data);
         }

         @Override
         public void onFailure(String message) {
            SelectCropRepository.this.showError(message);
         }
      }));
   }
}
