/*
 * Carries one station's multi-element observation: current air temperature, relative humidity and
 * visibility, an hourly rainfall total with its time window, and a ten-minute wind speed,
 * direction and power. It also holds the station's identity, place names and coordinates. It is a
 * plain getter/setter holder with no constructor, validation or conversion, so each getter returns
 * exactly what its setter was given, or the Java default when nothing was set. Each reading keeps
 * its own time string, separate from the record-level HAPPENTIME.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

/**
 * 单站多要素
 */
public class MultiElement {

    //气温
    private double AIRTEMP_CURRENT_VALUE;

    /**
     * The time of the temperature reading is held as an unparsed string; nothing here checks its
     * format or compares it with the other readings' times.
     */
    private String AIRTEMP_CURRENT_HAPPENTIME;

    //相对湿度
    private int RH_CURRENT_VALUE;

    /**
     * Humidity is an int while temperature is a double, so a fractional humidity would have to be
     * rounded before it can be set.
     */
    private String RH_CURRENT_HAPPENTIME;

    //能见度
    private int VISIBILITY_CURRENT_VALUE;

    private String VISIBILITY_CURRENT_HAPPENTIME;

    //降水量小时
    private String RAIN_SUM_CURHOUR_VALUE;

    /**
     * The hourly rainfall value above is a String, not a number like the other readings, so
     * arithmetic on it needs parsing first; its window is given by these begin and end strings
     * rather than a single happen-time.
     */
    private String RAIN_SUM_CURHOUR_BEGINTIME;

    private String RAIN_SUM_CURHOUR_ENDTIME;

    //10分钟风速
    private double WIND_TENMINUTE_SPEEDVALUE;

    /**
     * Direction and power of the ten-minute wind are ints while its speed is a double; all three
     * share the one time string below.
     */
    private int WIND_TENMINUTE_DIRVALUE;

    private int WIND_TENMINUTE_POWERVALUE;

    private String WIND_TENMINUTE_HAPPENTIME;




    /**
     * From here the fields describe the station and its location rather than a reading; codes and
     * names are stored side by side as separate strings with no link enforced between them.
     */
    private String CITYCODE;

    private String CITY;

    private String COUNTYCODE;

    private String COUNTY;

    private String STATIONNAME;

    private String STATIONNAME_PINYIN;

    private String STATIONCODE;

    private String STATIONTYPE;

    private String STATIONLEVEL_TYPE;

    private String STATIONLEVEL_XZ;

    private String STATIONELEMENT;

    /**
     * Longitude and latitude are doubles with no range check; an unset instance reports 0.0 for
     * both, which cannot be told apart from a real position at 0,0.
     */
    private double STATIONLON;

    private double STATIONLAT;

    /**
     * Record-level time string, independent of the per-reading times above; setting one does not
     * update the others.
     */
    private String HAPPENTIME;

    /**
     * Held as a string, not a boolean, so callers compare its text rather than test a flag.
     */
    private String ISEXCLUDE;

    /**
     * An int stored as given; it is not derived from how many reading fields are actually filled.
     */
    private int ELEMENTCOUNT;


    /**
     * Of the village, province, country and town names, only the province has a matching code
     * field in this class.
     */
    private String VILLAGE;

    private String PROVINCE;

    private String COUNTRY;

    private String PROVINCECODE;

    private String TOWN;




    /**
     * Getters return the fields directly; on a fresh instance the numeric ones give 0 or 0.0 and
     * the strings null, so a humidity of 0 is indistinguishable from one never set.
     */
    public String getAIRTEMP_CURRENT_HAPPENTIME() {
        return AIRTEMP_CURRENT_HAPPENTIME;
    }

    public double getAIRTEMP_CURRENT_VALUE() {
        return AIRTEMP_CURRENT_VALUE;
    }

    public String getCITY() {
        return CITY;
    }

    public String getCITYCODE() {
        return CITYCODE;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getCOUNTYCODE() {
        return COUNTYCODE;
    }

    public int getELEMENTCOUNT() {
        return ELEMENTCOUNT;
    }

    public String getHAPPENTIME() {
        return HAPPENTIME;
    }

    public String getISEXCLUDE() {
        return ISEXCLUDE;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getPROVINCECODE() {
        return PROVINCECODE;
    }

    public String getRAIN_SUM_CURHOUR_BEGINTIME() {
        return RAIN_SUM_CURHOUR_BEGINTIME;
    }

    public String getRAIN_SUM_CURHOUR_ENDTIME() {
        return RAIN_SUM_CURHOUR_ENDTIME;
    }

    public String getRAIN_SUM_CURHOUR_VALUE() {
        return RAIN_SUM_CURHOUR_VALUE;
    }

    public String getRH_CURRENT_HAPPENTIME() {
        return RH_CURRENT_HAPPENTIME;
    }

    public int getRH_CURRENT_VALUE() {
        return RH_CURRENT_VALUE;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public String getSTATIONELEMENT() {
        return STATIONELEMENT;
    }

    public double getSTATIONLAT() {
        return STATIONLAT;
    }

    public String getSTATIONLEVEL_TYPE() {
        return STATIONLEVEL_TYPE;
    }

    public String getSTATIONLEVEL_XZ() {
        return STATIONLEVEL_XZ;
    }

    public double getSTATIONLON() {
        return STATIONLON;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public String getSTATIONNAME_PINYIN() {
        return STATIONNAME_PINYIN;
    }

    public String getSTATIONTYPE() {
        return STATIONTYPE;
    }

    public String getTOWN() {
        return TOWN;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public String getVISIBILITY_CURRENT_HAPPENTIME() {
        return VISIBILITY_CURRENT_HAPPENTIME;
    }

    public int getVISIBILITY_CURRENT_VALUE() {
        return VISIBILITY_CURRENT_VALUE;
    }

    public int getWIND_TENMINUTE_DIRVALUE() {
        return WIND_TENMINUTE_DIRVALUE;
    }

    public String getWIND_TENMINUTE_HAPPENTIME() {
        return WIND_TENMINUTE_HAPPENTIME;
    }

    public int getWIND_TENMINUTE_POWERVALUE() {
        return WIND_TENMINUTE_POWERVALUE;
    }

    public double getWIND_TENMINUTE_SPEEDVALUE() {
        return WIND_TENMINUTE_SPEEDVALUE;
    }

    /**
     * Setters assign straight to the field without checks or conversion, and any order of calls
     * leads to the same final state.
     */
    public void setAIRTEMP_CURRENT_HAPPENTIME(String airtempCurrentHappentime) {
        AIRTEMP_CURRENT_HAPPENTIME = airtempCurrentHappentime;
    }

    public void setAIRTEMP_CURRENT_VALUE(double airtempCurrentValue) {
        AIRTEMP_CURRENT_VALUE = airtempCurrentValue;
    }

    public void setCITY(String city) {
        CITY = city;
    }

    public void setCITYCODE(String citycode) {
        CITYCODE = citycode;
    }

    public void setCOUNTRY(String country) {
        COUNTRY = country;
    }

    public void setCOUNTY(String county) {
        COUNTY = county;
    }

    public void setCOUNTYCODE(String countycode) {
        COUNTYCODE = countycode;
    }

    public void setELEMENTCOUNT(int elementcount) {
        ELEMENTCOUNT = elementcount;
    }

    public void setHAPPENTIME(String happentime) {
        HAPPENTIME = happentime;
    }

    public void setISEXCLUDE(String isexclude) {
        ISEXCLUDE = isexclude;
    }

    public void setPROVINCE(String province) {
        PROVINCE = province;
    }

    public void setPROVINCECODE(String provincecode) {
        PROVINCECODE = provincecode;
    }

    public void setRAIN_SUM_CURHOUR_BEGINTIME(String rainSumCurhourBegintime) {
        RAIN_SUM_CURHOUR_BEGINTIME = rainSumCurhourBegintime;
    }

    public void setRAIN_SUM_CURHOUR_ENDTIME(String rainSumCurhourEndtime) {
        RAIN_SUM_CURHOUR_ENDTIME = rainSumCurhourEndtime;
    }

    /**
     * Takes the rainfall total as text, matching the String field, so a value such as "0.5" is
     * stored verbatim, not parsed.
     */
    public void setRAIN_SUM_CURHOUR_VALUE(String rainSumCurhourValue) {
        RAIN_SUM_CURHOUR_VALUE = rainSumCurhourValue;
    }

    public void setRH_CURRENT_HAPPENTIME(String rhCurrentHappentime) {
        RH_CURRENT_HAPPENTIME = rhCurrentHappentime;
    }

    public void setRH_CURRENT_VALUE(int rhCurrentValue) {
        RH_CURRENT_VALUE = rhCurrentValue;
    }

    public void setSTATIONCODE(String stationcode) {
        STATIONCODE = stationcode;
    }

    public void setSTATIONELEMENT(String stationelement) {
        STATIONELEMENT = stationelement;
    }

    /**
     * This setter and setSTATIONLON are independent, so setting only one leaves the other at its
     * previous value, or 0.0 if it was never set.
     */
    public void setSTATIONLAT(double stationlat) {
        STATIONLAT = stationlat;
    }

    public void setSTATIONLEVEL_TYPE(String stationlevelType) {
        STATIONLEVEL_TYPE = stationlevelType;
    }

    public void setSTATIONLEVEL_XZ(String stationlevelXz) {
        STATIONLEVEL_XZ = stationlevelXz;
    }

    public void setSTATIONLON(double stationlon) {
        STATIONLON = stationlon;
    }

    public void setSTATIONNAME(String stationname) {
        STATIONNAME = stationname;
    }

    public void setSTATIONNAME_PINYIN(String stationnamePinyin) {
        STATIONNAME_PINYIN = stationnamePinyin;
    }

    public void setSTATIONTYPE(String stationtype) {
        STATIONTYPE = stationtype;
    }

    public void setTOWN(String town) {
        TOWN = town;
    }

    public void setVILLAGE(String village) {
        VILLAGE = village;
    }

    public void setVISIBILITY_CURRENT_HAPPENTIME(String visibilityCurrentHappentime) {
        VISIBILITY_CURRENT_HAPPENTIME = visibilityCurrentHappentime;
    }

    public void setVISIBILITY_CURRENT_VALUE(int visibilityCurrentValue) {
        VISIBILITY_CURRENT_VALUE = visibilityCurrentValue;
    }

    public void setWIND_TENMINUTE_DIRVALUE(int windTenminuteDirvalue) {
        WIND_TENMINUTE_DIRVALUE = windTenminuteDirvalue;
    }

    public void setWIND_TENMINUTE_HAPPENTIME(String windTenminuteHappentime) {
        WIND_TENMINUTE_HAPPENTIME = windTenminuteHappentime;
    }

    public void setWIND_TENMINUTE_POWERVALUE(int windTenminutePowervalue) {
        WIND_TENMINUTE_POWERVALUE = windTenminutePowervalue;
    }

    public void setWIND_TENMINUTE_SPEEDVALUE(double windTenminuteSpeedvalue) {
        WIND_TENMINUTE_SPEEDVALUE = windTenminuteSpeedvalue;
    }
}
