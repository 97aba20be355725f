/*
 * Stand-in for Tencent IM SDK (native only): v1 profile type; the app only keeps it as a field
 * type (ChatSpListBean), calling none of its members.
 */
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMUserProfile implements Serializable {
}
