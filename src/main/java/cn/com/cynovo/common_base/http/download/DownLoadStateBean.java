/*
 * Carries a download's progress as a total size, the size received so far and an optional file
 * name. It can pass between Android components either through Java serialization or through a
 * Parcel. The public fields and the getters and setters read and write the same state.
 */
package cn.com.cynovo.common_base.http.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DownLoadStateBean implements Serializable, Parcelable {
    /**
     * Both sizes are stored as given, with no check that downloadedSize stays within totalSize.
     */
    public long totalSize;
    public long downloadedSize;
    public String fileName;

    /**
     * fileName stays null with this constructor; writeString and readString carry a null through a
     * Parcel unchanged.
     */
    public DownLoadStateBean(long totalSize, long downloadedSize) {
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
    }

    public DownLoadStateBean(long totalSize, long downloadedSize, String file) {
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
        this.fileName = file;
    }


    public long getDownloadedSize() {
        return downloadedSize;
    }

    public String getFileName() {
        return fileName;
    }


    public long getTotalSize() {
        return totalSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        //写入你要当前类中的对象，属性
        out.writeLong(this.totalSize);
        out.writeLong(this.downloadedSize);
        out.writeString(this.fileName);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    //在反序列化时调用
    public static final Creator<DownLoadStateBean> CREATOR = new Creator<DownLoadStateBean>() {
        @Override
        public DownLoadStateBean createFromParcel(Parcel source) {
            return new DownLoadStateBean(source);
        }

        @Override
        public DownLoadStateBean[] newArray(int size) {
            // Gives Parcel a sized array to fill when a whole array of beans is read back.
            return new DownLoadStateBean[size];
        }
    };

    //注意反序列化属性的顺序，一定要跟上面序列化的顺序一样，不然会导致数据读取错误
    public DownLoadStateBean(Parcel source) {
        this.totalSize = source.readLong();
        this.downloadedSize = source.readLong();
        this.fileName = source.readString();
    }
}
