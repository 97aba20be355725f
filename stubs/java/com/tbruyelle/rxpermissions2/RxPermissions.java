/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions, not served by any
 * registry). request() really asks the platform through the activity (a headless fragment calling
 * requestPermissions) for the permissions not granted yet, and emits true when all are granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for permissions through a headless fragment, found or added under TAG only once some
 * permission is not yet granted. Each such permission reuses its pending subject or gets a new
 * one, only the new ones go into one platform request, and all answers fold into one boolean.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    private RxPermissionsFragment fragment() {
        if (fragment == null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            RxPermissionsFragment existing = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
            if (existing == null) {
                existing = new RxPermissionsFragment();
                manager.beginTransaction().add(existing, TAG).commitNow();
            }
            fragment = existing;
        }
        return fragment;
    }

    /** Emits one value when the user has answered: true if every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (permissions == null || permissions.length == 0) {
                return Observable.error(new IllegalArgumentException("RxPermissions.request requires at least one permission"));
            }
            List<Observable<Boolean>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            RxPermissionsFragment host = null;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(true));
                    continue;
                }
                if (host == null) {
                    host = fragment();
                }
                PublishSubject<Boolean> subject = host.subjects.get(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    host.subjects.put(permission, subject);
                    toAsk.add(permission);
                }
                answers.add(subject);
            }
            if (!toAsk.isEmpty()) {
                host.requestPermissionsFromUser(toAsk.toArray(new String[0]));
            }
            return Observable.merge(answers).toList().map(results -> {
                for (Boolean granted : results) {
                    if (!granted) {
                        return false;
                    }
                }
                return true;
            }).toObservable();
        });
    }
}
