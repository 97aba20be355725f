/*
 * Gathers a multi-step release form in one shared params map, with currentStep tracking progress.
 * Typed getters read the crop id and image lists back from the map.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.ReleaseRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseViewModel extends BaseViewModel<ReleaseRepository> {

    public int currentStep;

    public Map<String,Object> params = new HashMap<>();

    public ReleaseViewModel(@NonNull Application application) {
        super(application);
    }

    public String getCropId() {
        // These getters cast without checks. A missing key gives null, and a value of another type
        // under the key throws ClassCastException.
        return (String) params.get("cropId");
    }

    public List<String> getAllImages(){
        return (List<String>) params.get("allImgs");
    }

    public List<String> getReplenishImages(){
        return (List<String>) params.get("replenishImg");
    }

    public void setOccurrenceArea(int occurrenceArea){
        // Overwrites any earlier occurrenceArea in the shared map.
        params.put("occurrenceArea",occurrenceArea);
    }

}
