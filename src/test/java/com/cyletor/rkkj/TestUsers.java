/*
 * Makes a fresh retailer account by going through LoginRepository exactly as the app does. It
 * requests an SMS code, registers with it, then logs in with the same code. Each step waits on the
 * server or the repository's LiveData before the next, since each needs the one before it to have
 * finished.
 */
package com.cyletor.rkkj;

import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.core.data.LoginRepository;

import java.util.HashMap;
import java.util.Map;

import app.context.AppSettings;
import server.FarmServer;

/** A retailer registered and signed in as the app does it: LoginRepository's code, register and login against the server. */
public final class TestUsers {

    public static LoginUser signIn(String nickName) {
        FarmServer server = TestServer.get();
        // The number is 136 plus the last eight digits of the microsecond clock, for example 136
        // followed by 12345678. That keeps each call's account new.
        String mobile = String.format("136%08d", System.nanoTime() / 1000 % 100000000L);
        LoginRepository repo = new LoginRepository();
        repo.getCode(mobile);
        // The server only knows the code after the asynchronous getCode request reaches it.
        TestServer.await(() -> server.smsCode(mobile) != null);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", server.smsCode(mobile));
        params.put("nickName", nickName);
        params.put("realName", nickName);
        repo.register(params);
        TestServer.await(() -> repo.register().getValue() != null);
        // Login reuses the same SMS code the server issued for registration.
        repo.login(mobile, server.smsCode(mobile));
        TestServer.await(() -> repo.getLogin().getValue() != null);
        repo.unDisposable(); // ends the resend countdown
        // Returns the user that the login flow stored in AppSettings, which carries its id and
        // access token.
        return AppSettings.getLoginUser();
    }
}
