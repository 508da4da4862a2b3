/*
 * Holds one day of a forecast: a date string, high and low temperatures as floats, and two int
 * weather codes, BEGIN and LATER. It uses plain getters and setters with no checks.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

/**
 * 精细化预报--近两天数据
 */
public class TwoDayWeather {

    private String date;

    /**
     * This is a float, unlike the string temperatures in WeekWeather, so moving values between the
     * two types needs a conversion.
     */
    private float TEMPERATURE_HIGH;

    private float TEMPERATURE_LOW;

    private int WEATHERCODE_BEGIN;

    private int WEATHERCODE_LATER;

    public String getDate() {
        return date;
    }

    public float getTEMPERATURE_HIGH() {
        return TEMPERATURE_HIGH;
    }

    public float getTEMPERATURE_LOW() {
        return TEMPERATURE_LOW;
    }

    public int getWEATHERCODE_BEGIN() {
        return WEATHERCODE_BEGIN;
    }

    public int getWEATHERCODE_LATER() {
        return WEATHERCODE_LATER;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTEMPERATURE_HIGH(float temperatureHigh) {
        TEMPERATURE_HIGH = temperatureHigh;
    }

    public void setTEMPERATURE_LOW(float temperatureLow) {
        TEMPERATURE_LOW = temperatureLow;
    }

    public void setWEATHERCODE_BEGIN(int weathercodeBegin) {
        WEATHERCODE_BEGIN = weathercodeBegin;
    }

    public void setWEATHERCODE_LATER(int weathercodeLater) {
        WEATHERCODE_LATER = weathercodeLater;
    }
}
