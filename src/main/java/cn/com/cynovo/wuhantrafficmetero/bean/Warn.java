/*
 * Holds one weather warning: a signal type, level and signal, a county, a standard text, a defence
 * guide, an issue time, the issue content and a long ID. It is Parcelable so it can be passed
 * between Android components. writeToParcel emits the nine fields in a fixed order, and CREATOR
 * rebuilds a Warn through the Parcel constructor, which reads them back in that order.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 天气预警
 */
public class Warn implements Parcelable {

    private long ID;

    private String SIGNALTYPE;

    private String SIGNALLEVEL;

    private String SIGNAL;

    private String COUNTY;

    private String STANDARD;

    private String DEFENSEGUIDE;

    private String ISSUETIME2;

    private String ISSUECONTENT;

    /**
     * The only constructor not taking a Parcel sets just the three signal fields; ID stays 0 and
     * the other strings stay null until their setters run.
     */
    public Warn(String signalType, String signalLevel,String signal) {
        SIGNALTYPE = signalType;
        SIGNALLEVEL = signalLevel;
        SIGNAL = signal;
    }

    public String getCOUNTY() {
        return COUNTY;
    }

    public String getDEFENSEGUIDE() {
        return DEFENSEGUIDE;
    }

    public long getID() {
        return ID;
    }

    public String getISSUECONTENT() {
        return ISSUECONTENT;
    }

    public String getISSUETIME2() {
        return ISSUETIME2;
    }

    public String getSIGNAL() {
        return SIGNAL;
    }

    public String getSIGNALLEVEL() {
        return SIGNALLEVEL;
    }

    public String getSIGNALTYPE() {
        return SIGNALTYPE;
    }

    public String getSTANDARD() {
        return STANDARD;
    }

    public void setCOUNTY(String county) {
        COUNTY = county;
    }

    public void setDEFENSEGUIDE(String defenseguide) {
        DEFENSEGUIDE = defenseguide;
    }

    public void setID(long id) {
        ID = id;
    }

    public void setISSUECONTENT(String issuecontent) {
        ISSUECONTENT = issuecontent;
    }

    public void setISSUETIME2(String issuetime2) {
        ISSUETIME2 = issuetime2;
    }

    public void setSIGNAL(String signal) {
        SIGNAL = signal;
    }

    public void setSIGNALLEVEL(String signalLevel) {
        SIGNALLEVEL = signalLevel;
    }

    public void setSIGNALTYPE(String signalType) {
        SIGNALTYPE = signalType;
    }

    public void setSTANDARD(String standard) {
        STANDARD = standard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // ID goes first as a long, so the Parcel constructor must read it with readLong; reading
        // an int instead would misalign every string after it.
        parcel.writeLong(ID);
        parcel.writeString(SIGNALTYPE);
        parcel.writeString(SIGNALLEVEL);
        parcel.writeString(SIGNAL);
        parcel.writeString(COUNTY);
        parcel.writeString(STANDARD);
        parcel.writeString(DEFENSEGUIDE);
        parcel.writeString(ISSUETIME2);
        parcel.writeString(ISSUECONTENT);
    }


    /**
     * Mirrors writeToParcel exactly: one long, then eight strings in the same sequence, so a new
     * field must be added at the same position on both sides.
     */
    public Warn(Parcel parcel){
        ID = parcel.readLong();
        SIGNALTYPE = parcel.readString();
        SIGNALLEVEL = parcel.readString();
        SIGNAL = parcel.readString();
        COUNTY = parcel.readString();
        STANDARD = parcel.readString();
        DEFENSEGUIDE = parcel.readString();
        ISSUETIME2 = parcel.readString();
        ISSUECONTENT = parcel.readString();
    }

    /**
     * Android finds this field by name when unparcelling; createFromParcel calls the Parcel
     * constructor and newArray allocates an empty array of the requested size.
     */
    public static final Creator<Warn> CREATOR = new Creator<Warn>() {
        @Override
        public Warn createFromParcel(Parcel parcel) {
            return new Warn(parcel);
        }

        @Override
        public Warn[] newArray(int i) {
            return new Warn[i];
        }
    };

}
