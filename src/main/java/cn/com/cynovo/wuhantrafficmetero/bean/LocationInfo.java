/*
 * Holds one address record and lets it travel between Android components as a Parcelable. The
 * record runs from province down to street number and also carries a full address string, a pinyin
 * form of the city, two code strings and a longitude/latitude pair. Callers fill it through the
 * setters after the no-argument constructor. writeToParcel flattens the fields in a fixed
 * sequence, and CREATOR rebuilds an instance through the Parcel constructor, which reads them back
 * in that same sequence.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地址信息
 */
public class LocationInfo implements Parcelable {

    private int id;

    private String province;

    private String city;

    private String district;

    private String street;

    private String streetNum;

    private String address;

    private String cityPinYin;

    private String baseCodeOne;

    private String baseCodeTwo;

    private double longitude;

    private double latitude;

    /**
     * Leaves every field at its Java default, so until the setters run the id reads 0, both
     * coordinates 0.0 and each string null.
     */
    public LocationInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getBaseCodeOne() {
        return baseCodeOne;
    }

    public String getBaseCodeTwo() {
        return baseCodeTwo;
    }

    public String getCity() {
        return city;
    }

    public String getCityPinYin() {
        return cityPinYin;
    }

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBaseCodeOne(String baseCodeOne) {
        this.baseCodeOne = baseCodeOne;
    }

    public void setBaseCodeTwo(String baseCodeTwo) {
        this.baseCodeTwo = baseCodeTwo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityPinYin(String cityPinYin) {
        this.cityPinYin = cityPinYin;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }
    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor, so no special content
        // flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: the Parcel constructor below must read the same types in
        // the same sequence, or every later field shifts into the wrong member.
        parcel.writeInt(id);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(district);
        parcel.writeString(street);
        parcel.writeString(streetNum);
        parcel.writeString(address);
        parcel.writeString(cityPinYin);
        parcel.writeString(baseCodeOne);
        parcel.writeString(baseCodeTwo);
        // Longitude is written before latitude; swapping the order on only one side would silently
        // exchange the two coordinates rather than fail.
        parcel.writeDouble(longitude);
        parcel.writeDouble(latitude);
    }

    /**
     * Reads in exactly the writeToParcel order: one int, nine strings, then longitude and latitude
     * as doubles.
     */
    public LocationInfo(Parcel parcel){
        id = parcel.readInt();
        province = parcel.readString();
        city = parcel.readString();
        district = parcel.readString();
        street = parcel.readString();
        streetNum = parcel.readString();
        address = parcel.readString();
        cityPinYin = parcel.readString();
        baseCodeOne = parcel.readString();
        baseCodeTwo = parcel.readString();
        longitude = parcel.readDouble();
        latitude = parcel.readDouble();
    }


    /**
     * Android looks up this static field by name to unparcel the class; createFromParcel delegates
     * to the Parcel constructor and newArray just allocates an empty array of the requested size.
     */
    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel parcel) {
            return new LocationInfo(parcel);
        }

        @Override
        public LocationInfo[] newArray(int i) {
            return new LocationInfo[i];
        }
    };
}
