/*
 * Holds one record of an int ID, eight float readings and two strings, RAIN_SUM_CURHOUR_BEGINTIME
 * and RAIN_SUM_CURHOUR_ENDTIME, each with a plain getter and setter. Nothing is validated or
 * converted, so units, ranges and time formats are exactly what the setters received.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

public class CurrentWeather {
    /**
     * Primitive floats default to 0f, so a reading that was never set cannot be told apart from a
     * real zero. For example, new CurrentWeather().getAIRTEMP_CURRENT_VALUE() returns 0.0.
     */
    private float AIRTEMP_CURRENT_VALUE;
    private int ID;
    /**
     * RAIN_SUM_1H_VALUE and RAIN_SUM_CURHOUR_VALUE are separate fields; this class never derives
     * one from the other.
     */
    private float RAIN_SUM_1H_VALUE;
    /**
     * The begin and end times are plain strings; nothing parses them or checks that begin comes
     * before end.
     */
    private String RAIN_SUM_CURHOUR_BEGINTIME;
    private String RAIN_SUM_CURHOUR_ENDTIME;
    private float RAIN_SUM_CURHOUR_VALUE;
    private float RH_CURRENT_VALUE;
    private float STAPRESSURE_CURRENT_VALUE;
    private float VISIBILITY_CURRENT_VALUE;
    /**
     * Direction and speed are independent floats, and nothing here limits direction to any range.
     */
    private float WIND_CURRENT_DIRVALUE;
    private float WIND_CURRENT_SPEEDVALUE;

    public float getAIRTEMP_CURRENT_VALUE() {
        return AIRTEMP_CURRENT_VALUE;
    }

    /**
     * ID is a primitive int, so an unset record reads as ID 0.
     */
    public int getID() {
        return ID;
    }

    public float getRAIN_SUM_1H_VALUE() {
        return RAIN_SUM_1H_VALUE;
    }

    public String getRAIN_SUM_CURHOUR_BEGINTIME() {
        return RAIN_SUM_CURHOUR_BEGINTIME;
    }

    public String getRAIN_SUM_CURHOUR_ENDTIME() {
        return RAIN_SUM_CURHOUR_ENDTIME;
    }

    public float getRAIN_SUM_CURHOUR_VALUE() {
        return RAIN_SUM_CURHOUR_VALUE;
    }

    public float getRH_CURRENT_VALUE() {
        return RH_CURRENT_VALUE;
    }

    public float getSTAPRESSURE_CURRENT_VALUE() {
        return STAPRESSURE_CURRENT_VALUE;
    }

    public float getVISIBILITY_CURRENT_VALUE() {
        return VISIBILITY_CURRENT_VALUE;
    }

    public float getWIND_CURRENT_DIRVALUE() {
        return WIND_CURRENT_DIRVALUE;
    }

    public float getWIND_CURRENT_SPEEDVALUE() {
        return WIND_CURRENT_SPEEDVALUE;
    }

    public void setAIRTEMP_CURRENT_VALUE(float AIRTEMP_CURRENT_VALUE) {
        this.AIRTEMP_CURRENT_VALUE = AIRTEMP_CURRENT_VALUE;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setRAIN_SUM_1H_VALUE(float RAIN_SUM_1H_VALUE) {
        this.RAIN_SUM_1H_VALUE = RAIN_SUM_1H_VALUE;
    }

    public void setRAIN_SUM_CURHOUR_BEGINTIME(String RAIN_SUM_CURHOUR_BEGINTIME) {
        this.RAIN_SUM_CURHOUR_BEGINTIME = RAIN_SUM_CURHOUR_BEGINTIME;
    }

    public void setRAIN_SUM_CURHOUR_ENDTIME(String RAIN_SUM_CURHOUR_ENDTIME) {
        this.RAIN_SUM_CURHOUR_ENDTIME = RAIN_SUM_CURHOUR_ENDTIME;
    }

    public void setRAIN_SUM_CURHOUR_VALUE(float RAIN_SUM_CURHOUR_VALUE) {
        this.RAIN_SUM_CURHOUR_VALUE = RAIN_SUM_CURHOUR_VALUE;
    }

    public void setRH_CURRENT_VALUE(float RH_CURRENT_VALUE) {
        this.RH_CURRENT_VALUE = RH_CURRENT_VALUE;
    }

    public void setSTAPRESSURE_CURRENT_VALUE(float STAPRESSURE_CURRENT_VALUE) {
        this.STAPRESSURE_CURRENT_VALUE = STAPRESSURE_CURRENT_VALUE;
    }

    public void setVISIBILITY_CURRENT_VALUE(float VISIBILITY_CURRENT_VALUE) {
        this.VISIBILITY_CURRENT_VALUE = VISIBILITY_CURRENT_VALUE;
    }

    public void setWIND_CURRENT_DIRVALUE(float WIND_CURRENT_DIRVALUE) {
        this.WIND_CURRENT_DIRVALUE = WIND_CURRENT_DIRVALUE;
    }

    public void setWIND_CURRENT_SPEEDVALUE(float WIND_CURRENT_SPEEDVALUE) {
        this.WIND_CURRENT_SPEEDVALUE = WIND_CURRENT_SPEEDVALUE;
    }
}
