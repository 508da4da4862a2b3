/*
 * Holds one hourly weather entry as nine private fields with plain getters and setters; nothing is
 * computed, checked or converted, so each value comes back exactly as it was set.
 */
package cn.com.cynovo.common_base.bean;

//逐小时天气数据
public class HourWeatherBean {

    private int HOUR;
    /**
     * ID is a long, unlike the int ID in WeekWeatherBean, so IDs from the two beans are not
     * interchangeable without a cast.
     */
    private long ID;
    /**
     * The prediction time is a string, not a parsed date, so sorting or comparing entries by it
     * needs parsing first.
     */
    private String PREDICTIONTIME;
    private float RAIN;
    private float TEMPERATURE;
    private int WEATHERCODE;
    private String WEATHERDESC;
    /**
     * Wind direction and speed are primitive floats, so an unset value reads as 0.0 rather than
     * null.
     */
    private float WINDDIR;
    private float WINDSPEED;

    public int getHOUR() {
        return HOUR;
    }

    public long getID() {
        return ID;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public float getRAIN() {
        return RAIN;
    }

    public float getTEMPERATURE() {
        return TEMPERATURE;
    }

    public int getWEATHERCODE() {
        return WEATHERCODE;
    }

    public String getWEATHERDESC() {
        return WEATHERDESC;
    }

    public float getWINDDIR() {
        return WINDDIR;
    }

    public float getWINDSPEED() {
        return WINDSPEED;
    }

    public void setHOUR(int HOUR) {
        this.HOUR = HOUR;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }

    public void setRAIN(float RAIN) {
        this.RAIN = RAIN;
    }

    public void setTEMPERATURE(float TEMPERATURE) {
        this.TEMPERATURE = TEMPERATURE;
    }

    public void setWEATHERCODE(int WEATHERCODE) {
        this.WEATHERCODE = WEATHERCODE;
    }

    public void setWEATHERDESC(String WEATHERDESC) {
        this.WEATHERDESC = WEATHERDESC;
    }

    public void setWINDDIR(float WINDDIR) {
        this.WINDDIR = WINDDIR;
    }

    public void setWINDSPEED(float WINDSPEED) {
        this.WINDSPEED = WINDSPEED;
    }
}
