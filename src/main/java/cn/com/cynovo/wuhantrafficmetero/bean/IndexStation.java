/*
 * Holds one station record: twelve string fields plus LATITUDE and LONGITUDE as doubles, each with
 * a plain getter and setter. Nothing is validated or converted, and every string reads as null
 * until it is set. Numeric-looking data stored as strings must be parsed by callers.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

public class IndexStation {

    private String CITY;
    private String COUNTRY;
    private String COUNTY;
    /**
     * ELEMENTCOUNT and HEIGHT are stored as strings, so any numeric use requires the caller to
     * parse them and handle null or non-numeric text.
     */
    private String ELEMENTCOUNT;
    private String HEIGHT;
    /**
     * ID and PID are both plain strings, and this class performs no check between them.
     */
    private String ID;
    /**
     * The coordinates default to 0.0, so a station whose position was never set reads as 0.0, 0.0,
     * which is a real point rather than a missing marker.
     */
    private double LATITUDE;
    private double LONGITUDE;
    private String NODETYPE;
    private String PID;
    private String PROVINCE;
    /**
     * STATIONCODE and STATIONCOLLECTIONCODE are separate strings, and this class keeps no link
     * between them.
     */
    private String STATIONCODE;
    private String STATIONCOLLECTIONCODE;
    /**
     * STATIONNAME is stored as given, so callers must handle a null name for display.
     */
    private String STATIONNAME;

    public String getCITY() {
        return CITY;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getELEMENTCOUNT() {
        return ELEMENTCOUNT;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public String getID() {
        return ID;
    }

    public double getLATITUDE() {
        return LATITUDE;
    }

    public double getLONGITUDE() {
        return LONGITUDE;
    }

    public String getNODETYPE() {
        return NODETYPE;
    }

    public String getPID() {
        return PID;
    }

    public String getPROVINCE() {
        return PROVINCE;
    }

    public String getSTATIONCODE() {
        return STATIONCODE;
    }

    public String getSTATIONCOLLECTIONCODE() {
        return STATIONCOLLECTIONCODE;
    }

    public String getSTATIONNAME() {
        return STATIONNAME;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public void setCOUNTY(String COUNTY) {
        this.COUNTY = COUNTY;
    }

    public void setELEMENTCOUNT(String ELEMENTCOUNT) {
        this.ELEMENTCOUNT = ELEMENTCOUNT;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLATITUDE(double LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public void setLONGITUDE(double LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public void setNODETYPE(String NODETYPE) {
        this.NODETYPE = NODETYPE;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public void setSTATIONCODE(String STATIONCODE) {
        this.STATIONCODE = STATIONCODE;
    }

    public void setSTATIONCOLLECTIONCODE(String STATIONCOLLECTIONCODE) {
        this.STATIONCOLLECTIONCODE = STATIONCOLLECTIONCODE;
    }

    public void setSTATIONNAME(String STATIONNAME) {
        this.STATIONNAME = STATIONNAME;
    }
}
