/*
 * Holds a list of entries, each with a timesession string and two lists: elementname strings and
 * elementvalue floats. Every field starts as null until its setter runs. Nothing checks that the
 * two lists in an entry have the same length or ties them together by index.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

import java.util.List;

public class AnyPointWeather {

    private List<ElementlistBean> elementlist;

    public List<ElementlistBean> getElementlist() {
        return elementlist;
    }

    public void setElementlist(List<ElementlistBean> elementlist) {
        this.elementlist = elementlist;
    }

    public static class ElementlistBean {

        private String timesession;
        private List<String> elementname;
        private List<Float> elementvalue;

        public List<String> getElementname() {
            return elementname;
        }

        public List<Float> getElementvalue() {
            return elementvalue;
        }

        public String getTimesession() {
            return timesession;
        }

        public void setElementname(List<String> elementname) {
            this.elementname = elementname;
        }

        public void setElementvalue(List<Float> elementvalue) {
            this.elementvalue = elementvalue;
        }

        public void setTimesession(String timesession) {
            this.timesession = timesession;
        }
    }
}
