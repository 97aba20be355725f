/*
 * Stand-in for Huawei AGConnect core (com.huawei.agconnect:agconnect-core, Huawei's repository
 * only): a config file stream opened only when it is read.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;

public abstract class LazyInputStream {
    private final Context context;

    public LazyInputStream(Context context) {
        this.context = context;
    }

    public abstract InputStream get(Context context);

    public final InputStream loadInputStream() {
        return get(context);
    }
}
