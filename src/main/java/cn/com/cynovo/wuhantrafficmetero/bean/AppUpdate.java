/*
 * Holds eight fields, one int ISMANDATORY and seven strings, each with a getter and setter that
 * neither check nor convert. Size, release time and version stay as text, so any comparison or
 * arithmetic on them needs parsing by the caller. An unset ISMANDATORY reads as 0 and unset
 * strings as null.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

public class AppUpdate {

    /**
     * ISMANDATORY is an int, not a boolean, so callers must compare it against a number.
     */
    private int ISMANDATORY;
    /**
     * The checksum is kept as given; nothing in this class computes or verifies it.
     */
    private String SOFTFILEMD5CHECKSUM;
    private String SOFTFILEPATH;
    private String SOFTFILESIZE;
    private String SOFTGUID;
    private String SOFTRELEASETIME;
    private String SOFTUPDLOG;
    private String SOFTVERSION;

    public int getISMANDATORY() {
        return ISMANDATORY;
    }

    public String getSOFTFILEMD5CHECKSUM() {
        return SOFTFILEMD5CHECKSUM;
    }

    public String getSOFTFILEPATH() {
        return SOFTFILEPATH;
    }

    public String getSOFTFILESIZE() {
        return SOFTFILESIZE;
    }

    public String getSOFTGUID() {
        return SOFTGUID;
    }

    public String getSOFTRELEASETIME() {
        return SOFTRELEASETIME;
    }

    public String getSOFTUPDLOG() {
        return SOFTUPDLOG;
    }

    public String getSOFTVERSION() {
        return SOFTVERSION;
    }

    public void setISMANDATORY(int ISMANDATORY) {
        this.ISMANDATORY = ISMANDATORY;
    }

    public void setSOFTFILEMD5CHECKSUM(String SOFTFILEMD5CHECKSUM) {
        this.SOFTFILEMD5CHECKSUM = SOFTFILEMD5CHECKSUM;
    }

    public void setSOFTFILEPATH(String SOFTFILEPATH) {
        this.SOFTFILEPATH = SOFTFILEPATH;
    }

    public void setSOFTFILESIZE(String SOFTFILESIZE) {
        this.SOFTFILESIZE = SOFTFILESIZE;
    }

    public void setSOFTGUID(String SOFTGUID) {
        this.SOFTGUID = SOFTGUID;
    }

    public void setSOFTRELEASETIME(String SOFTRELEASETIME) {
        this.SOFTRELEASETIME = SOFTRELEASETIME;
    }

    public void setSOFTUPDLOG(String SOFTUPDLOG) {
        this.SOFTUPDLOG = SOFTUPDLOG;
    }

    public void setSOFTVERSION(String SOFTVERSION) {
        this.SOFTVERSION = SOFTVERSION;
    }
}
