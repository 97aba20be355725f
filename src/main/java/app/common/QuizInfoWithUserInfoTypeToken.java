package app.common;

import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.bean.QuizInfoWithUserInfoResp;

import d.j.b.f0.a_2;

/**
 * Captures the generic type BaseResponse<QuizInfoWithUserInfoResp> for deserialization.
 */
public class QuizInfoWithUserInfoTypeToken extends a_2<BaseResponse<QuizInfoWithUserInfoResp>> {
}
