/*
 * Carries a local image path between components, either as Serializable or as a Parcelable whose
 * parcel holds just that one string.
 */
package cn.com.cynovo.common_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 图片信息：本地路径
 */
public class ImageInfo implements Serializable, Parcelable
{
    public String imagePath;

    public ImageInfo(String imagePath)
    {
        this.imagePath = imagePath;
    }

    protected ImageInfo(Parcel in)
    {
        // Reads fields in the same order writeToParcel writes them; adding a field needs the same
        // change in both places.
        imagePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents()
    {
        // The parcel holds no file descriptors, so this returns 0.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>()
    {
        @Override
        public ImageInfo createFromParcel(Parcel in)
        {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size)
        {
            return new ImageInfo[size];
        }
    };
}
