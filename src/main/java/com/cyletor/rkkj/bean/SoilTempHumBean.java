package com.cyletor.rkkj.bean;

/**
 * Soil temperature and humidity of a grid point (weather service).
 */
public class SoilTempHumBean {
}
