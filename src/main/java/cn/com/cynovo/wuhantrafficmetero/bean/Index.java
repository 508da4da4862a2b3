/*
 * Holds one record of 29 fields: three ints (AQI, FAQI, ID) and 26 strings, each with a getter and
 * setter that only read or write the field. Most strings come in name pairs such as CCLEVEL with
 * CC_DESC or UVLEVEL with UV_DESC. EI_DESC and NEI_DESC have no LEVEL partner, and AQI has
 * AQILEVEL and AQI_DESC alongside its int value. STATIONCODE is also a field of IndexStation, but
 * nothing in this class links the two.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

public class Index {

    /**
     * ADDTIME, ISSUETIME and PREDICTIONTIME are kept as raw strings; this class neither parses nor
     * orders them.
     */
    private String ADDTIME;
    /**
     * The LEVEL fields are strings, not numbers, so comparing levels requires parsing them first;
     * an unset one reads as null.
     */
    private String AIRLEVEL;
    private String AIR_DESC;
    /**
     * AQI and FAQI are ints, so a missing value reads as 0, which a caller cannot tell apart from
     * a real 0.
     */
    private int AQI;
    private String AQILEVEL;
    private String AQI_DESC;
    private String CCLEVEL;
    private String CC_DESC;
    private String CLLEVEL;
    private String CL_DESC;
    private String DILEVEL;
    private String DI_DESC;
    /**
     * EI_DESC has no EILEVEL field to pair with, unlike most DESC fields here.
     */
    private String EI_DESC;
    private int FAQI;
    private String FILEVEL;
    private String FI_DESC;
    /**
     * ID is an int here, while IndexStation declares its ID as a String, so the two cannot be
     * compared without conversion.
     */
    private int ID;
    private String ISSUETIME;
    /**
     * NEI_DESC likewise has no matching LEVEL field.
     */
    private String NEI_DESC;
    private String PREDICTIONTIME;
    /**
     * This has the same name and String type as the STATIONCODE field in IndexStation.
     */
    private String STATIONCODE;
    private String TILEVEL;
    private String TI_DESC;
    private String UILEVEL;
    private String UI_DESC;
    private String UVLEVEL;
    private String UV_DESC;
    private String WILEVEL;
    private String WI_DESC;

    /**
     * The getters and setters below only return or overwrite their field; none trims, copies or
     * validates a value.
     */
    public String getADDTIME() {
        return ADDTIME;
    }

    public String getAIRLEVEL() {
        return AIRLEVEL;
    }

    public String getAIR_DESC() {
        return AIR_DESC;
    }

    public int getAQI() {
        return AQI;
    }

    public String getAQILEVEL() {
        return AQILEVEL;
    }

    public String getAQI_DESC() {
        return AQI_DESC;
    }

    public String getCCLEVEL() {
        return CCLEVEL;
    }

    public String getCC_DESC() {
        return CC_DESC;
    }

    public String getCLLEVEL() {
        return CLLEVEL;
    }

    public String getCL_DESC() {
        return CL_DESC;
    }

    public String getDILEVEL() {
        return DILEVEL;
    }

    public String getDI_DESC() {
        return DI_DESC;
    }

    public String getEI_DESC() {
        return EI_DESC;
    }

    public int getFAQI() {
        return FAQI;
    }

    public String getFILEVEL() {
        return FILEVEL;
    }

    public String getFI_DESC() {
        return FI_DESC;
    }

    public int getID() {
        return ID;
    }

    public String getISSUETIME() {
        return ISSUETIME;
    }

    public String getNEI_DESC() {
        return NEI_DESC;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public String getTILEVEL() {
        return TILEVEL;
    }

    public String getTI_DESC() {
        return TI_DESC;
    }

    public String getUILEVEL() {
        return UILEVEL;
    }

    public String getUI_DESC() {
        return UI_DESC;
    }

    public String getUVLEVEL() {
        return UVLEVEL;
    }

    public String getUV_DESC() {
        return UV_DESC;
    }

    public String getWILEVEL() {
        return WILEVEL;
    }

    public String getWI_DESC() {
        return WI_DESC;
    }

    public void setADDTIME(String ADDTIME) {
        this.ADDTIME = ADDTIME;
    }

    public void setAIRLEVEL(String AIRLEVEL) {
        this.AIRLEVEL = AIRLEVEL;
    }

    public void setAIR_DESC(String AIR_DESC) {
        this.AIR_DESC = AIR_DESC;
    }

    public void setAQI(int AQI) {
        this.AQI = AQI;
    }

    public void setAQILEVEL(String AQILEVEL) {
        this.AQILEVEL = AQILEVEL;
    }

    public void setAQI_DESC(String AQI_DESC) {
        this.AQI_DESC = AQI_DESC;
    }

    public void setCCLEVEL(String CCLEVEL) {
        this.CCLEVEL = CCLEVEL;
    }

    public void setCC_DESC(String CC_DESC) {
        this.CC_DESC = CC_DESC;
    }

    public void setCLLEVEL(String CLLEVEL) {
        this.CLLEVEL = CLLEVEL;
    }

    public void setCL_DESC(String CL_DESC) {
        this.CL_DESC = CL_DESC;
    }

    public void setDILEVEL(String DILEVEL) {
        this.DILEVEL = DILEVEL;
    }

    public void setDI_DESC(String DI_DESC) {
        this.DI_DESC = DI_DESC;
    }

    public void setEI_DESC(String EI_DESC) {
        this.EI_DESC = EI_DESC;
    }

    public void setFAQI(int FAQI) {
        this.FAQI = FAQI;
    }

    public void setFILEVEL(String FILEVEL) {
        this.FILEVEL = FILEVEL;
    }

    public void setFI_DESC(String FI_DESC) {
        this.FI_DESC = FI_DESC;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setISSUETIME(String ISSUETIME) {
        this.ISSUETIME = ISSUETIME;
    }

    public void setNEI_DESC(String NEI_DESC) {
        this.NEI_DESC = NEI_DESC;
    }

    public void setPREDICTIONTIME(String PREDICTIONTIME) {
        this.PREDICTIONTIME = PREDICTIONTIME;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setTILEVEL(String TILEVEL) {
        this.TILEVEL = TILEVEL;
    }

    public void setTI_DESC(String TI_DESC) {
        this.TI_DESC = TI_DESC;
    }

    public void setUILEVEL(String UILEVEL) {
        this.UILEVEL = UILEVEL;
    }

    public void setUI_DESC(String UI_DESC) {
        this.UI_DESC = UI_DESC;
    }

    public void setUVLEVEL(String UVLEVEL) {
        this.UVLEVEL = UVLEVEL;
    }

    public void setUV_DESC(String UV_DESC) {
        this.UV_DESC = UV_DESC;
    }

    public void setWILEVEL(String WILEVEL) {
        this.WILEVEL = WILEVEL;
    }

    public void setWI_DESC(String WI_DESC) {
        this.WI_DESC = WI_DESC;
    }
}
