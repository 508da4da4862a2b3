/*
 * Holds one day of a seven-day forecast: the date, weekday and ID, high and low temperatures,
 * BEGIN and LATER weather codes with matching descriptions, and the wind direction and speed, each
 * as a code and a description. All fields go through plain accessors without checks, so a fresh
 * instance returns 0 for the ints and null for the strings.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

/**
 * 精细化预报--近七天数据
 */
public class WeekWeather {

    private String DATE;

    private int ID;

    /**
     * Temperatures are strings here, so any comparison or arithmetic needs parsing first, unlike
     * the float fields in TwoDayWeather.
     */
    private String TEMPERATURE_HIGH;

    private String TEMPERATURE_LOW;

    /**
     * The weather codes are ints, but their descriptions below are separate strings, and nothing
     * keeps a code and its description consistent.
     */
    private int WEATHERCODE_BEGIN;

    private int WEATHERCODE_LATER;

    private String WEATHERDESC_BEGIN;

    private String WEATHERDESC_LATER;

    private String WEEK;

    /**
     * Wind codes are strings rather than ints like the weather codes, and each is paired with its
     * own description field.
     */
    private String WINDDIRCODE;

    private String WINDDIRDESC;

    private String WINDSPEEDCODE;

    private String WINDSPEEDDESC;

    public String getDATE() {
        return DATE;
    }

    public int getID() {
        return ID;
    }

    public String getTEMPERATURE_HIGH() {
        return TEMPERATURE_HIGH;
    }

    public String getTEMPERATURE_LOW() {
        return TEMPERATURE_LOW;
    }

    public int getWEATHERCODE_BEGIN() {
        return WEATHERCODE_BEGIN;
    }

    public int getWEATHERCODE_LATER() {
        return WEATHERCODE_LATER;
    }

    public String getWEATHERDESC_BEGIN() {
        return WEATHERDESC_BEGIN;
    }

    public String getWEATHERDESC_LATER() {
        return WEATHERDESC_LATER;
    }

    public String getWEEK() {
        return WEEK;
    }

    public String getWINDDIRCODE() {
        return WINDDIRCODE;
    }

    public String getWINDDIRDESC() {
        return WINDDIRDESC;
    }

    public String getWINDSPEEDCODE() {
        return WINDSPEEDCODE;
    }

    public String getWINDSPEEDDESC() {
        return WINDSPEEDDESC;
    }

    /**
     * These setters take parameters named like the fields, so the this. prefix is what makes each
     * assignment reach the field rather than the parameter itself.
     */
    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setTEMPERATURE_HIGH(String TEMPERATURE_HIGH) {
        this.TEMPERATURE_HIGH = TEMPERATURE_HIGH;
    }

    public void setTEMPERATURE_LOW(String TEMPERATURE_LOW) {
        this.TEMPERATURE_LOW = TEMPERATURE_LOW;
    }

    public void setWEATHERCODE_BEGIN(int WEATHERCODE_BEGIN) {
        this.WEATHERCODE_BEGIN = WEATHERCODE_BEGIN;
    }

    public void setWEATHERCODE_LATER(int WEATHERCODE_LATER) {
        this.WEATHERCODE_LATER = WEATHERCODE_LATER;
    }

    public void setWEATHERDESC_BEGIN(String WEATHERDESC_BEGIN) {
        this.WEATHERDESC_BEGIN = WEATHERDESC_BEGIN;
    }

    public void setWEATHERDESC_LATER(String WEATHERDESC_LATER) {
        this.WEATHERDESC_LATER = WEATHERDESC_LATER;
    }

    public void setWEEK(String WEEK) {
        this.WEEK = WEEK;
    }

    public void setWINDDIRCODE(String WINDDIRCODE) {
        this.WINDDIRCODE = WINDDIRCODE;
    }

    public void setWINDDIRDESC(String WINDDIRDESC) {
        this.WINDDIRDESC = WINDDIRDESC;
    }

    public void setWINDSPEEDCODE(String WINDSPEEDCODE) {
        this.WINDSPEEDCODE = WINDSPEEDCODE;
    }

    public void setWINDSPEEDDESC(String WINDSPEEDDESC) {
        this.WINDSPEEDDESC = WINDSPEEDDESC;
    }
}
