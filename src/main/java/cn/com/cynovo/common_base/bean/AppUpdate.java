/*
 * Plain data holder for one app update record: eight private fields, each with a getter and setter
 * that store and return the value unchanged, with no validation or derived values.
 */
package cn.com.cynovo.common_base.bean;

//app更新实体
public class AppUpdate {

    /**
     * Kept as an int rather than a boolean, and the class gives its values no meaning, so callers
     * decide how to read it.
     */
    private int ISMANDATORY;
    /**
     * Stored as given; nothing in this class computes or checks a file against it.
     */
    private String SOFTFILEMD5CHECKSUM;
    private String SOFTFILEPATH;
    /**
     * The size, release time and version are all strings, so any numeric comparison or ordering
     * must parse them first.
     */
    private String SOFTFILESIZE;
    private String SOFTGUID;
    private String SOFTRELEASETIME;
    private String SOFTUPDLOG;
    private String SOFTVERSION;
    public int getISMANDATORY() {
        return ISMANDATORY;
    }

    public void setISMANDATORY(int ISMANDATORY) {
        this.ISMANDATORY = ISMANDATORY;
    }

    public String getSOFTFILEMD5CHECKSUM() {
        return SOFTFILEMD5CHECKSUM;
    }

    public void setSOFTFILEMD5CHECKSUM(String SOFTFILEMD5CHECKSUM) {
        this.SOFTFILEMD5CHECKSUM = SOFTFILEMD5CHECKSUM;
    }

    public String getSOFTFILEPATH() {
        return SOFTFILEPATH;
    }

    public void setSOFTFILEPATH(String SOFTFILEPATH) {
        this.SOFTFILEPATH = SOFTFILEPATH;
    }

    public String getSOFTFILESIZE() {
        return SOFTFILESIZE;
    }

    public void setSOFTFILESIZE(String SOFTFILESIZE) {
        this.SOFTFILESIZE = SOFTFILESIZE;
    }

    public String getSOFTGUID() {
        return SOFTGUID;
    }

    public void setSOFTGUID(String SOFTGUID) {
        this.SOFTGUID = SOFTGUID;
    }

    public String getSOFTRELEASETIME() {
        return SOFTRELEASETIME;
    }

    public void setSOFTRELEASETIME(String SOFTRELEASETIME) {
        this.SOFTRELEASETIME = SOFTRELEASETIME;
    }

    public String getSOFTUPDLOG() {
        return SOFTUPDLOG;
    }

    public void setSOFTUPDLOG(String SOFTUPDLOG) {
        this.SOFTUPDLOG = SOFTUPDLOG;
    }

    public String getSOFTVERSION() {
        return SOFTVERSION;
    }

    public void setSOFTVERSION(String SOFTVERSION) {
        this.SOFTVERSION = SOFTVERSION;
    }
}
