/*
 * Describes one issued product: an ID, an RN number, add, issue and prediction times as strings, a
 * title, and separate path strings for JPG, PDF, SWF and Word versions. It is a getter/setter
 * holder with no constructor or checks, so unset ints read 0 and unset strings read null.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

public class ProductData {

    /**
     * Kept as its own int next to ID; nothing here ties the two together or derives one from the
     * other.
     */
    private int RN;

    private String ADDTIME;

    private String ISSUETIME;

    /**
     * Each format's path is independent, so a product may carry any subset of them, and an absent
     * path simply stays null.
     */
    private String JPGFILEPATH;

    private String PDFFILEPATH;

    private String PREDICTIONTIME;

    private String SWFFILEPATH;

    private String TITLE;

    private String WORDFILEPATH;

    private int ID;

    public String getADDTIME() {
        return ADDTIME;
    }

    public int getID() {
        return ID;
    }

    public String getISSUETIME() {
        return ISSUETIME;
    }

    public String getJPGFILEPATH() {
        return JPGFILEPATH;
    }

    public String getPDFFILEPATH() {
        return PDFFILEPATH;
    }

    public String getPREDICTIONTIME() {
        return PREDICTIONTIME;
    }

    public int getRN() {
        return RN;
    }

    public String getSWFFILEPATH() {
        return SWFFILEPATH;
    }

    public String getTITLE() {
        return TITLE;
    }

    public String getWORDFILEPATH() {
        return WORDFILEPATH;
    }

    public void setADDTIME(String addtime) {
        ADDTIME = addtime;
    }

    public void setID(int id) {
        ID = id;
    }

    public void setISSUETIME(String issuetime) {
        ISSUETIME = issuetime;
    }

    public void setJPGFILEPATH(String jpgfilepath) {
        JPGFILEPATH = jpgfilepath;
    }

    public void setPDFFILEPATH(String pdffilepath) {
        PDFFILEPATH = pdffilepath;
    }

    public void setPREDICTIONTIME(String predictiontime) {
        PREDICTIONTIME = predictiontime;
    }

    public void setRN(int rn) {
        RN = rn;
    }

    public void setSWFFILEPATH(String swffilepath) {
        SWFFILEPATH = swffilepath;
    }

    public void setTITLE(String title) {
        TITLE = title;
    }

    public void setWORDFILEPATH(String wordfilepath) {
        WORDFILEPATH = wordfilepath;
    }
}
