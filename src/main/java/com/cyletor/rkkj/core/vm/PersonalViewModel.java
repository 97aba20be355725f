/*
 * Holds profile-screen state: the relation status with the viewed user, the selected tab, image
 * and plant lists, and the retailer info. It also builds follow, fans, record and dynamic requests
 * with the logged-in user's token, and every paged request among them uses size 20. toggleRelation
 * rewrites relationStatus locally and returns +1, -1 or 0 to the caller.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.FansResult;
import com.cyletor.rkkj.bean.PersonalDynamic;
import com.cyletor.rkkj.bean.PersonalInfoBean;
import com.cyletor.rkkj.bean.RetailerBean;
import com.cyletor.rkkj.bean.UserPlantInfoDTO;
import com.cyletor.rkkj.core.data.PersonalRepository;

import app.context.AppSettings;

import java.util.HashMap;
import java.util.List;

public class PersonalViewModel extends BaseViewModel<PersonalRepository> {

    /**
     * Neither read nor written inside this class; callers manage it.
     */
    public int page;

    /**
     * Expected to hold FANS, IDOL, NONE or EACH_OTHER. toggleRelation leaves any other value
     * untouched.
     */
    public MutableLiveData<String> relationStatus = new MutableLiveData<>();

    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    public MutableLiveData<List<String>> imageList = new MutableLiveData<>();

    public MutableLiveData<List<UserPlantInfoDTO>> plantList = new MutableLiveData<>();

    public RetailerBean retailerInfo;

    public PersonalViewModel(@NonNull Application application) {
        super(application);
    }

    public void checkBind(String phone){
        model.checkBind(phone);
    }

    public MutableLiveData<PersonalInfoBean> getUserInfo() {
        return model.userInfo();
    }
    public MutableLiveData<FansResult> getFocus(){
        return model.focus();
    }

    /**
     * relationType is passed to model as a separate argument rather than put into the request map.
     */
    public void focusUser(int targetUserId ,int relationType){
        HashMap<String,Object> map = new HashMap<>();
        map.put("targetUserId",targetUserId);
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        model.focus(map,relationType);
    }

    /**
     * Here relationType goes into the request map, unlike in focusUser.
     */
    public void loadFollowFans(int relationType,int current,int targetUserId){
        HashMap<String,Object> map = new HashMap<>();
        map.put("current",current);
        map.put("relationType",relationType);
        map.put("size",20);
        map.put("targetUserId",targetUserId);
        map.put("accessToken",AppSettings.getLoginUser().getAccessToken());
        model.followFans(map);

    }

    /**
     * 查询某个用户识别记录
     */
    public void loadDiscernRecords(String userId,int current){
        // Sends userId, page and a fixed size of 20 straight to model, with no token added here.
        model.getCustomerDiscernRecord(userId, current,20);
    }

    public MutableLiveData<PersonalDynamic> getPersonalDynamic(){
       return model.personalDynamic();
    }

    /**
     * targetUserId is sent as a String here, while focusUser sends an int.
     */
    public void loadPersonalDynamic(int current,String userId){
        HashMap<String,Object> map = new HashMap<>();
        map.put("accessToken",AppSettings.getLoginUser().getAccessToken());
        map.put("current",current);
        map.put("size",20);
        map.put("targetUserId",userId);
        model.personalDynamic(map);
    }

    /*-----------------------UI----------------------------*/

    public void setTabIndex(int index){
        // Uses setValue, so callers must be on the main thread.
        tabIndex.setValue(index);
    }

    /**
     * The first switch maps the status to a code, and the second switch applies the change. NONE
     * becomes FANS and IDOL becomes EACH_OTHER, both returning 1; FANS becomes NONE and EACH_OTHER
     * becomes IDOL, both returning -1. A null or unknown status leaves relationStatus unchanged
     * and returns 0.
     */
    public int toggleRelation() {
        String value;
        int result = 0;
        if (relationStatus.getValue() != null) {
            int f;
            value = relationStatus.getValue();
            switch (value) {
                case "FANS":
                    f = 2;
                    break;
                case "IDOL":
                   f = 1;
                    break;
                case "NONE":
                   f = 0;
                    break;
                case "EACH_OTHER":
                   f = 3;
                    break;
                default:
                    // An unknown string maps to -1, which matches no case below, so the result
                    // stays 0.
                    f = -1;
                    break;
            }
            switch (f) {
                case 0:
                    relationStatus.setValue("FANS");
                    result = 1;
                    break;
                case 1:
                    relationStatus.setValue("EACH_OTHER");
                    result = 1;
                    break;
                case 2:
                    relationStatus.setValue("NONE");
                    result = -1;
                    break;
                case 3:
                    relationStatus.setValue("IDOL");
                    result = -1;
                    break;
            }
        }
        return result;
    }

}
