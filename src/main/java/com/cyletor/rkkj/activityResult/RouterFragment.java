/*
 * A retained fragment that maps request codes to listeners and hands each activity result to the
 * listener stored under its code.
 */
package com.cyletor.rkkj.activityResult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activityresult.ActivityResultListener;
import app.log.Logs;

import java.util.Random;

public class RouterFragment extends Fragment {

    public SparseArray<ActivityResultListener> resultCallbacks = new SparseArray<>();
    public Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps resultCallbacks across configuration changes, so listeners
        // registered before a rotation still get their result.
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logs.debug("-ActivityResultHelper--");
        ActivityResultListener callback = resultCallbacks.get(requestCode);
        // Removed before the call so each listener fires at most once; results with an unknown
        // code are ignored.
        resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
