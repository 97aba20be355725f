/*
 * Holds one weather report: an identifier plus air and soil readings. Every reading is a String,
 * so units, number format and parsing are left to the code that fills and reads it. It is
 * Serializable without a declared serialVersionUID, so Java computes the stream version from the
 * class shape.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;

/**
 * 天气上报的Bean
 */
public class WeatherUpload implements Serializable {
    /**
     * Kept as a String identifier, stored as given.
     */
    public String discernNo;
    public String humidity; //空气湿度
    /**
     * Like every reading here, text that may be null or not a number; callers parse it themselves.
     */
    public String precip;  //降雨量
    /**
     * Readings at different soil depths are separate fields; a missing depth is simply null.
     */
    public String soilHumidityTencm;  //土壤十厘米湿度
    public String soilHumidityTwentycm; //土壤二十厘米湿度
    public String soilTemperatureFivecm;  //土壤五厘米温度
    public String soilTemperatureTencm;  //土壤十厘米温度
    public String solarRadiation;  //太阳辐射
    public String temperature;  //空气温度

    /**
     * Returns the stored identifier with no checking.
     */
    public String getDiscernNo() {
        return discernNo;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPrecip() {
        return precip;
    }

    public String getSoilHumidityTencm() {
        return soilHumidityTencm;
    }

    public String getSoilHumidityTwentycm() {
        return soilHumidityTwentycm;
    }

    public String getSoilTemperatureFivecm() {
        return soilTemperatureFivecm;
    }

    public String getSoilTemperatureTencm() {
        return soilTemperatureTencm;
    }

    public String getSolarRadiation() {
        return solarRadiation;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setDiscernNo(String discernNo) {
        this.discernNo = discernNo;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setPrecip(String precip) {
        this.precip = precip;
    }

    public void setSoilHumidityTencm(String soilHumidityTencm) {
        this.soilHumidityTencm = soilHumidityTencm;
    }

    public void setSoilHumidityTwentycm(String soilHumidityTwentycm) {
        this.soilHumidityTwentycm = soilHumidityTwentycm;
    }

    public void setSoilTemperatureFivecm(String soilTemperatureFivecm) {
        this.soilTemperatureFivecm = soilTemperatureFivecm;
    }

    public void setSoilTemperatureTencm(String soilTemperatureTencm) {
        this.soilTemperatureTencm = soilTemperatureTencm;
    }

    public void setSolarRadiation(String solarRadiation) {
        this.solarRadiation = solarRadiation;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
