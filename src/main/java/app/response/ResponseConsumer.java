/*
 * Consumer that only casts each item to BaseResponse and then discards it. An item of another type
 * throws ClassCastException.
 */
package app.response;

import com.cyletor.rkkj.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * 只把结果转换为 BaseResponse，不做其他处理
 */
public final class ResponseConsumer implements Consumer {
    public static final ResponseConsumer INSTANCE = new ResponseConsumer();

    private ResponseConsumer() {
    }

    @Override
    public final void accept(Object t) {
        BaseResponse response = (BaseResponse) t;
    }
}
