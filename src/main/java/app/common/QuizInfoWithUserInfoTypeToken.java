/*
 * Captures BaseResponse<QuizInfoWithUserInfoResp> as a full generic type so Gson can deserialize
 * it despite erasure.
 */
package app.common;

import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.bean.QuizInfoWithUserInfoResp;

import com.google.gson.reflect.TypeToken;

public class QuizInfoWithUserInfoTypeToken extends TypeToken<BaseResponse<QuizInfoWithUserInfoResp>> {
}
