/*
 * Captures BaseResponse<DiscernWithUserInfoResp> as a full generic type so Gson can deserialize it
 * despite erasure.
 */
package app.common;

import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.bean.DiscernWithUserInfoResp;

import com.google.gson.reflect.TypeToken;

public class DiscernWithUserInfoTypeToken extends TypeToken<BaseResponse<DiscernWithUserInfoResp>> {
}
