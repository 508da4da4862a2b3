/*
 * isError is true only when Rows is null, while isEmpty also counts an empty list, so every error
 * also reports empty.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

import java.util.List;

public class BaseResponse<T> {
    /*
    json数据格式类，包括Name和Rows两个字段，数据在Rows里，是个列表
     */
    public String Name;
    public List<T> Rows;

    public boolean isError() {
        return Rows == null;
    }

    public boolean isEmpty() {
        return Rows == null || Rows.isEmpty();
    }
}
