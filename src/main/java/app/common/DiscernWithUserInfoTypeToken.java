package app.common;

import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.bean.DiscernWithUserInfoResp;

import d.j.b.f0.a_2;

/**
 * Captures the generic type BaseResponse<DiscernWithUserInfoResp> for deserialization.
 */
public class DiscernWithUserInfoTypeToken extends a_2<BaseResponse<DiscernWithUserInfoResp>> {
}
