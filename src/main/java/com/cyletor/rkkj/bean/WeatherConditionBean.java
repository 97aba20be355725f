package com.cyletor.rkkj.bean;

/**
 * Current weather of a grid point (weather service).
 */
public class WeatherConditionBean {
}
