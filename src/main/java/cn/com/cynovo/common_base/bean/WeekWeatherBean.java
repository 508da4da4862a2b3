/*
 * Holds one day's weather entry as thirteen private fields with plain getters and setters; apart
 * from boxing, values are stored and returned unchanged.
 */
package cn.com.cynovo.common_base.bean;

//逐日天气数据
public class WeekWeatherBean {

    private String DATE;
    private int ID;
    /**
     * TEMPERATURE_HIGH, TEMPERATURE_LOW, WINDDIRCODE and WINDSPEEDCODE are boxed Floats, so they
     * read as null until set, unlike the int weather codes, which default to 0.
     */
    private Float TEMPERATURE_HIGH;
    private Float TEMPERATURE_LOW;
    /**
     * BEGIN and LATER each pair a weather code with its description; nothing here keeps a code and
     * its description in step, so set both together.
     */
    private int WEATHERCODE_BEGIN;
    private int WEATHERCODE_LATER;
    private String WEATHERDESC_BEGIN;
    private String WEATHERDESC_LATER;
    /**
     * WEEK and DATE are both free strings; nothing checks that they agree.
     */
    private String WEEK;
    private Float WINDDIRCODE;
    private String WINDDIRDESC;
    private Float WINDSPEEDCODE;
    private String WINDSPEEDDESC;

    public String getDATE() {
        return DATE;
    }

    public int getID() {
        return ID;
    }

    /**
     * Returns the boxed value, which is null if the setter was never called; unboxing that into a
     * float throws NullPointerException.
     */
    public Float getTEMPERATURE_HIGH() {
        return TEMPERATURE_HIGH;
    }

    public Float getTEMPERATURE_LOW() {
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

    public Float getWINDDIRCODE() {
        return WINDDIRCODE;
    }

    public String getWINDDIRDESC() {
        return WINDDIRDESC;
    }

    public Float getWINDSPEEDCODE() {
        return WINDSPEEDCODE;
    }

    public String getWINDSPEEDDESC() {
        return WINDSPEEDDESC;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * The setters take a primitive float and autobox it, so the Float fields cannot be reset to
     * null through them.
     */
    public void setTEMPERATURE_HIGH(float TEMPERATURE_HIGH) {
        this.TEMPERATURE_HIGH = TEMPERATURE_HIGH;
    }

    public void setTEMPERATURE_LOW(float TEMPERATURE_LOW) {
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

    public void setWINDDIRCODE(float WINDDIRCODE) {
        this.WINDDIRCODE = WINDDIRCODE;
    }

    public void setWINDDIRDESC(String WINDDIRDESC) {
        this.WINDDIRDESC = WINDDIRDESC;
    }

    public void setWINDSPEEDCODE(float WINDSPEEDCODE) {
        this.WINDSPEEDCODE = WINDSPEEDCODE;
    }

    public void setWINDSPEEDDESC(String WINDSPEEDDESC) {
        this.WINDSPEEDDESC = WINDSPEEDDESC;
    }
}
