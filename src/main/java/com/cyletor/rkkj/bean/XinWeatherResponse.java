package com.cyletor.rkkj.bean;

/**
 * Reply of the weather service, which does not use the app's {code, msg, data} envelope.
 */
public class XinWeatherResponse<T> {
}
