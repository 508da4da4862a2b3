/*
 * Stateless static helpers that turn raw weather readings into display values. They map numeric or
 * text weather conditions to R.drawable icon ids and Chinese labels, and wind speed and bearing to
 * a scale grade, a compass label and an icon. They also turn AQI and precipitation amounts into
 * level names, and warning-level text into an R.color id. No method reads or writes shared state,
 * so calls can come in any order; only selectByEveningHour also depends on the clock, through
 * DateUtils.getCurrentHour(). The condition code table appears in getWeatherText,
 * getWeatherIconByCode and getWeatherIconByCodeIndex, and keyed by label in getWeatherIconByText,
 * so a new condition must be added to all four to keep them agreeing.
 */
package app.common.util;

import cn.com.cynovo.common_base.R;

public class WeatherUtils {

    // 当前为21-23时且 curTime 中的小时为20时，改用 eveningTime
    public static String selectByEveningHour(String curTime, String eveningTime) {
        // The hour from DateUtils.getCurrentHour() is only compared here; outside 21 to 23 curTime
        // comes back unchanged whatever it holds.
        int curHour = DateUtils.getCurrentHour();
        if (curHour > 20 && curHour < 24) {
            // Characters at index 11 and 12 are taken as the hour, which fits a value shaped like
            // yyyy-MM-dd HH:mm. A curTime shorter than 13 characters throws
            // StringIndexOutOfBoundsException, and a null curTime throws NullPointerException, but
            // only during those evening hours.
            String hour = curTime.substring(11, 13);
            // Only an exact "20" triggers the swap, so at 22 o'clock a curTime whose hour field is
            // 20 returns eveningTime, while one whose hour field is 21 is returned as is.
            if ("20".equals(hour)) {
                curTime = eveningTime;
            }
        }
        return curTime;
    }

    /* 数据无效判断 */
    public static String dashIfInvalid(String curvalue) {
        // The match is a substring test, not an equality test, so "999", "1999" and "-9999" all
        // become "-" while "99" is kept; a null argument throws NullPointerException.
        if (curvalue.contains("999")) {
            curvalue = "-";
        }
        return curvalue;
    }

    // AQI图标
    public static int getAqiIcon(int aqi) {
        // Bands are closed at their upper end: 50 gives aqi_1, 51 gives aqi_2, 150 gives aqi_3 and
        // 151 gives aqi_4. Any negative value lands in the first band, and anything above 300
        // falls through to aqi_6. getAqiLevel uses the same cut points, so icon and label agree
        // for whole-number AQI.
        if (aqi <= 50) {
            return R.drawable.aqi_1;
        } else if (aqi <= 100) {
            return R.drawable.aqi_2;
        } else if (aqi <= 150) {
            return R.drawable.aqi_3;
        } else if (aqi <= 200) {
            return R.drawable.aqi_4;
        } else if (aqi <= 300) {
            return R.drawable.aqi_5;
        }
        return R.drawable.aqi_6;
    }

    // 周展示（0：周日，1：周一 2：周二 ...... 6：周六 ）
    public static String getWeekdayName(int index) {
        String weekdayName = "";
        // The remainder keeps the sign of index in Java, so 9 maps to 2 and gives 周二, while -1
        // stays -1, hits default and returns the empty string.
        switch (index % 7) {
            case 0:
                weekdayName = "周日";
                break;
            case 1:
                weekdayName = "周一";
                break;
            case 2:
                weekdayName = "周二";
                break;
            case 3:
                weekdayName = "周三";
                break;
            case 4:
                weekdayName = "周四";
                break;
            case 5:
                weekdayName = "周五";
                break;
            case 6:
                weekdayName = "周六";
                break;
            default:
                break;
        }
        return weekdayName;
    }

    // 天气图标（code）
    public static int getWeatherIconByCode(float code) {
        // Unlisted codes, such as 34 to 52 or anything above 53, keep this default icon.
        int icon = R.drawable.weather_unknow;
        // The cast truncates toward zero, so 7.9 is treated as 7 and gives weather_rain_light, and
        // -0.5 is treated as 0 and gives weather_sunny; NaN also casts to 0.
        switch ((int) (code)) {
            case 0:
                icon = R.drawable.weather_sunny;
                break;
            case 1:
                icon = R.drawable.weather_cloudy_partly;
                break;
            case 2:
                icon = R.drawable.weather_cloudy;
                break;
            case 3:
                icon = R.drawable.weather_rain_shower;
                break;
            case 4:
                icon = R.drawable.weather_rain_thunder_shower;
                break;
            case 5:
                icon = R.drawable.weather_rain_thunder_hail;
                break;
            case 6:
                icon = R.drawable.weather_rain_snow;
                break;
            case 7:
                icon = R.drawable.weather_rain_light;
                break;
            case 8:
                icon = R.drawable.weather_rain_moderate;
                break;
            case 9:
                icon = R.drawable.weather_rain_heavy;
                break;
            case 10:
                icon = R.drawable.weather_rain_intense;
                break;
            case 11:
                icon = R.drawable.weather_rain_torrential;
                break;
            case 12:
                icon = R.drawable.weather_rain_rainstorm;
                break;
            case 13:
                icon = R.drawable.weather_snow_shower;
                break;
            case 14:
                icon = R.drawable.weather_snow_light;
                break;
            case 15:
                icon = R.drawable.weather_snow_moderate;
                break;
            case 16:
                icon = R.drawable.weather_snow_heavy;
                break;
            case 17:
                icon = R.drawable.weather_snow_intense;
                break;
            case 18:
                icon = R.drawable.weather_fog;
                break;
            case 19:
                icon = R.drawable.weather_rain_frozen;
                break;
            case 20:
                icon = R.drawable.weather_sanstorm;
                break;
            case 21:
                icon = R.drawable.weather_rain_light2moderate;
                break;
            case 22:
                icon = R.drawable.weather_rain_moderate2heavy;
                break;
            case 23:
                icon = R.drawable.weather_rain_heavy2intense;
                break;
            case 24:
                icon = R.drawable.weather_rain_intense2torrential;
                break;
            case 25:
                icon = R.drawable.weather_rain_torrential2rainstorm;
                break;
            case 26:
                icon = R.drawable.weather_snow_light2moderate;
                break;
            case 27:
                icon = R.drawable.weather_snow_moderate2heavy;
                break;
            case 28:
                icon = R.drawable.weather_snow_heavy2intense;
                break;
            case 29:
                icon = R.drawable.weather_floating_dust;
                break;
            case 30:
                icon = R.drawable.weather_sand_blowing;
                break;
            case 31:
                icon = R.drawable.weather_strong_sanstorm;
                break;
            case 32:
                icon = R.drawable.weather_rain;
                break;
            case 33:
                icon = R.drawable.weather_snow;
                break;
            // 53 is the only code outside the contiguous run 0 to 33, and it has matching entries
            // in getWeatherText and getWeatherIconByCodeIndex.
            case 53:
                icon = R.drawable.weather_haze;
                break;
            default:
                break;
        }
        return icon;
    }

    // 天气图标（weatherText）
    public static int getWeatherIconByText(String weatherText) {
        // Any label not matched exactly, including the "未知" that getWeatherText returns for an
        // unknown code, keeps this default.
        int icon = R.drawable.weather_unknow;
        // The match is exact with no trimming, so " 晴" with a leading space gets the default, and
        // a null weatherText throws NullPointerException when the switch evaluates it. Each label
        // is the one getWeatherText gives for the code with the same icon in getWeatherIconByCode,
        // so getWeatherIconByText(getWeatherText(c)) and getWeatherIconByCode(c) return the same
        // id for every c.
        switch (weatherText) {
            case "晴":
                icon = R.drawable.weather_sunny;
                break;
            case "多云":
                icon = R.drawable.weather_cloudy_partly;
                break;
            case "阴":
                icon = R.drawable.weather_cloudy;
                break;
            case "阵雨":
                icon = R.drawable.weather_rain_shower;
                break;
            case "雷阵雨":
                icon = R.drawable.weather_rain_thunder_shower;
                break;
            case "雷阵雨并伴有冰雹":
                icon = R.drawable.weather_rain_thunder_hail;
                break;
            case "雨夹雪":
                icon = R.drawable.weather_rain_snow;
                break;
            case "小雨":
                icon = R.drawable.weather_rain_light;
                break;
            case "中雨":
                icon = R.drawable.weather_rain_moderate;
                break;
            case "大雨":
                icon = R.drawable.weather_rain_heavy;
                break;
            case "暴雨":
                icon = R.drawable.weather_rain_intense;
                break;
            case "大暴雨":
                icon = R.drawable.weather_rain_torrential;
                break;
            case "特大暴雨":
                icon = R.drawable.weather_rain_rainstorm;
                break;
            case "阵雪":
                icon = R.drawable.weather_snow_shower;
                break;
            case "小雪":
                icon = R.drawable.weather_snow_light;
                break;
            case "中雪":
                icon = R.drawable.weather_snow_moderate;
                break;
            case "大雪":
                icon = R.drawable.weather_snow_heavy;
                break;
            case "暴雪":
                icon = R.drawable.weather_snow_intense;
                break;
            case "雾":
                icon = R.drawable.weather_fog;
                break;
            case "冻雨":
                icon = R.drawable.weather_rain_frozen;
                break;
            case "沙尘暴":
                icon = R.drawable.weather_sanstorm;
                break;
            // Range labels use an ASCII hyphen between the two intensities, exactly as
            // getWeatherText writes them; any other dash character would not match.
            case "小雨-中雨":
                icon = R.drawable.weather_rain_light2moderate;
                break;
            case "中雨-大雨":
                icon = R.drawable.weather_rain_moderate2heavy;
                break;
            case "大雨-暴雨":
                icon = R.drawable.weather_rain_heavy2intense;
                break;
            case "暴雨-大暴雨":
                icon = R.drawable.weather_rain_intense2torrential;
                break;
            case "大暴雨-特大暴雨":
                icon = R.drawable.weather_rain_torrential2rainstorm;
                break;
            case "小雪-中雪":
                icon = R.drawable.weather_snow_light2moderate;
                break;
            case "中雪-大雪":
                icon = R.drawable.weather_snow_moderate2heavy;
                break;
            case "大雪-暴雪":
                icon = R.drawable.weather_snow_heavy2intense;
                break;
            case "浮尘":
                icon = R.drawable.weather_floating_dust;
                break;
            case "扬沙":
                icon = R.drawable.weather_sand_blowing;
                break;
            case "强沙尘暴":
                icon = R.drawable.weather_strong_sanstorm;
                break;
            case "雨":
                icon = R.drawable.weather_rain;
                break;
            case "雪":
                icon = R.drawable.weather_snow;
                break;
            case "霾":
                icon = R.drawable.weather_haze;
                break;
            default:
                break;
        }
        return icon;
    }

    // 天气图标（weather_index）
    public static int getWeatherIconByCodeIndex(float weather_index) {
        int icon = R.drawable.weather_unknow;
        // Same table and same truncating cast as getWeatherIconByCode, so both return the same id
        // for every input; a change to one table needs the same change in the other.
        switch ((int) (weather_index)) {
            case 0:
                icon = R.drawable.weather_sunny;
                break;
            case 1:
                icon = R.drawable.weather_cloudy_partly;
                break;
            case 2:
                icon = R.drawable.weather_cloudy;
                break;
            case 3:
                icon = R.drawable.weather_rain_shower;
                break;
            case 4:
                icon = R.drawable.weather_rain_thunder_shower;
                break;
            case 5:
                icon = R.drawable.weather_rain_thunder_hail;
                break;
            case 6:
                icon = R.drawable.weather_rain_snow;
                break;
            case 7:
                icon = R.drawable.weather_rain_light;
                break;
            case 8:
                icon = R.drawable.weather_rain_moderate;
                break;
            case 9:
                icon = R.drawable.weather_rain_heavy;
                break;
            case 10:
                icon = R.drawable.weather_rain_intense;
                break;
            case 11:
                icon = R.drawable.weather_rain_torrential;
                break;
            case 12:
                icon = R.drawable.weather_rain_rainstorm;
                break;
            case 13:
                icon = R.drawable.weather_snow_shower;
                break;
            case 14:
                icon = R.drawable.weather_snow_light;
                break;
            case 15:
                icon = R.drawable.weather_snow_moderate;
                break;
            case 16:
                icon = R.drawable.weather_snow_heavy;
                break;
            case 17:
                icon = R.drawable.weather_snow_intense;
                break;
            case 18:
                icon = R.drawable.weather_fog;
                break;
            case 19:
                icon = R.drawable.weather_rain_frozen;
                break;
            case 20:
                icon = R.drawable.weather_sanstorm;
                break;
            case 21:
                icon = R.drawable.weather_rain_light2moderate;
                break;
            case 22:
                icon = R.drawable.weather_rain_moderate2heavy;
                break;
            case 23:
                icon = R.drawable.weather_rain_heavy2intense;
                break;
            case 24:
                icon = R.drawable.weather_rain_intense2torrential;
                break;
            case 25:
                icon = R.drawable.weather_rain_torrential2rainstorm;
                break;
            case 26:
                icon = R.drawable.weather_snow_light2moderate;
                break;
            case 27:
                icon = R.drawable.weather_snow_moderate2heavy;
                break;
            case 28:
                icon = R.drawable.weather_snow_heavy2intense;
                break;
            case 29:
                icon = R.drawable.weather_floating_dust;
                break;
            case 30:
                icon = R.drawable.weather_sand_blowing;
                break;
            case 31:
                icon = R.drawable.weather_strong_sanstorm;
                break;
            case 32:
                icon = R.drawable.weather_rain;
                break;
            case 33:
                icon = R.drawable.weather_snow;
                break;
            case 53:
                icon = R.drawable.weather_haze;
                break;
            default:
                break;
        }
        return icon;
    }

    /*风力图标*/
    public static int getWindIcon(int wind) {
        // Each whole grade from 0 to 15 has its own icon; negative values and anything above 15
        // give wind_unknow. getWindScale can return 16, 17 or 18, and those grades therefore show
        // wind_unknow here.
        switch (wind) {
            case 0:
                return R.drawable.wind_00;
            case 1:
                return R.drawable.wind_01;
            case 2:
                return R.drawable.wind_02;
            case 3:
                return R.drawable.wind_03;
            case 4:
                return R.drawable.wind_04;
            case 5:
                return R.drawable.wind_05;
            case 6:
                return R.drawable.wind_06;
            case 7:
                return R.drawable.wind_07;
            case 8:
                return R.drawable.wind_08;
            case 9:
                return R.drawable.wind_09;
            case 10:
                return R.drawable.wind_10;
            case 11:
                return R.drawable.wind_11;
            case 12:
                return R.drawable.wind_12;
            case 13:
                return R.drawable.wind_13;
            case 14:
                return R.drawable.wind_14;
            case 15:
                return R.drawable.wind_15;
            default:
                return R.drawable.wind_unknow;
        }
    }

    //  风力方向
    public static String getWindDirection(float wd, float speed) {
        String windDirection = "";
        // Only an exact zero speed counts as calm; a tiny positive value such as 0.01 still gets a
        // compass label from wd.
        if (speed == 0) {
            windDirection = "静风";
        } else {
            // Adding half of a 22.5-degree sector shifts the boundaries so each sector is centred
            // on its direction: wd 0 becomes 11.25 and falls in sector 0, and wd 11.25 becomes
            // 22.5 and starts sector 1.
            double wdd = wd + 11.25;
            int index;
            // A shifted value of 360 or more means wd is at least 348.75, the last half-sector
            // before north, so it wraps to sector 0; wd 350 gives 361.25 and returns 北风. Any wd
            // from 348.75 upward lands here, since the value is not reduced modulo 360.
            if (wdd < 360) {
                // Worked numbers: wd 45 gives 56.25 / 22.5 = 2.5, floor 2; wd 100 gives 111.25 /
                // 22.5 = 4.94, floor 4. A wd below -11.25 makes the quotient negative, so floor
                // gives a negative index.
                index = (int) Math.floor(wdd / 22.5);
            } else {
                index = 0;
            }
            // 各点的角度范围
            switch (index) {
                // Of the sixteen sectors only 0, 4, 8 and 12 name a single direction, each 22.5
                // degrees wide. The three sectors between two of them share one diagonal label, so
                // 东北风 covers wd from 11.25 up to 78.75. An index outside 0 to 15 hits default and
                // the method returns the empty string.
                case 0:
                    windDirection = "北风";
                    break;
                case 1:
                case 2:
                case 3:
                    windDirection = "东北风";
                    break;
                case 4:
                    windDirection = "东风";
                    break;
                case 5:
                case 6:
                case 7:
                    windDirection = "东南风";
                    break;
                case 8:
                    windDirection = "南风";
                    break;
                case 9:
                case 10:
                case 11:
                    windDirection = "西南风";
                    break;
                case 12:
                    windDirection = "西风";
                    break;
                // Sector 14 and sectors 13 and 15 give the same text, so 西北风 covers wd from 281.25
                // up to 348.75.
                case 14:
                    windDirection = "西北风";
                    break;
                case 13:
                case 15:
                    windDirection = "西北风";
                    break;
                default:
                    break;
            }
        }
        return windDirection;
    }

    //  风力方向
    public static int getWindDirectionIndex(float wd, float speed) {
        // Returns the raw sector number 0 to 15 from the same shift-and-divide as
        // getWindDirection, or -1 when speed is exactly zero.
        int index = -1;
        if (speed == 0) {
            index = -1;
        } else {
            // With wd 200 the shifted value is 211.25 and floor(211.25 / 22.5) = 9. A wd of -20
            // gives floor(-8.75 / 22.5) = -1, the same value returned for calm, so -1 alone does
            // not show which case occurred.
            double wdd = wd + 11.25;
            if (wdd < 360) {
                index = (int) Math.floor(wdd / 22.5);
            } else {
                index = 0;
            }
        }
        return index;
    }

    // 空气质量等级
    public static String getAqiLevel(float aqi) {
        String airLevel = "";
        // Bands match getAqiIcon and are closed at the top; because aqi is a float, 50.5 falls in
        // the second band and gets 良, and every negative value gets 优.
        if (aqi <= 50) {
            airLevel = "优";
        } else if (aqi <= 100) {
            airLevel = "良";
        } else if (aqi <= 150) {
            airLevel = "轻度";
        } else if (aqi <= 200) {
            airLevel = "中度";
        } else if (aqi <= 300) {
            airLevel = "重度";
        } else {
            airLevel = "严重";
        }
        return airLevel;
    }

    // 短时降水等级
    public static String getShortRainLevel(float value) {
        String result = "";
        // Each threshold is the lower bound of the next band: 14.9 gives 无雨, 15 gives 小雨 and 55 or
        // more gives 特大暴雨. There is no 大暴雨 band here, unlike getDailyRainLevel.
        if (value < 15) {
            result = "无雨";
        } else if (value < 25) {
            result = "小雨";
        } else if (value < 35) {
            result = "中雨";
        } else if (value < 45) {
            result = "大雨";
        } else if (value < 55) {
            result = "暴雨";
        } else {
            result = "特大暴雨";
        }
        return result;
    }

    /**
     * Rounds half away from zero by adding or subtracting 0.5 and then truncating toward zero with
     * the int cast: 2.5 becomes 3.0 then 3, 2.4 becomes 2.9 then 2, and -2.5 becomes -3.0 then -3.
     * Zero takes the else branch, and -0.5 truncates back to 0. Values beyond the int range
     * saturate at Integer.MIN_VALUE or Integer.MAX_VALUE, and NaN casts to 0.
     */
    public static int roundDoubleToInt(double value) {
        if (value > 0) {
            value += 0.5;
        } else {
            value -= 0.5;
        }
        return (int) value;
    }

    /**
     * 四舍五入取整
     */
    public static int roundFloatToInt(float value) {
        // The 0.5 literal is a double, so the float is widened before adding and the sum is then
        // truncated toward zero: 1.5f gives 2 and -1.5f gives -2, matching roundDoubleToInt.
        return (int) (value > 0 ? value + 0.5 : value - 0.5);
    }

    // 日降水量等级
    public static String getDailyRainLevel(float value) {
        String result = "";
        // value is widened to double before the compare with 0.1, and 0.1f widens to about
        // 0.10000000149, so an input of 0.1f counts as 小雨 rather than 无雨. Each later threshold
        // starts the next band: 2.9 gives 小雨, 3 gives 中雨 and 70 or more gives 特大暴雨.
        if (value < 0.1) {
            result = "无雨";
        } else if (value < 3) {
            result = "小雨";
        } else if (value < 10) {
            result = "中雨";
        } else if (value < 25) {
            result = "大雨";
        } else if (value < 50) {
            result = "暴雨";
        } else if (value < 70) {
            result = "大暴雨";
        } else {
            result = "特大暴雨";
        }
        return result;
    }

    // 任意时长内降水等级
    public static String getRainLevelAccumulated(float value) {
        String result = "";
        // Same seven labels as getDailyRainLevel with wider cut points (0.1, 10, 25, 50, 100,
        // 250), so 30 here gives 大雨 where getDailyRainLevel gives 暴雨.
        if (value < 0.1) {
            result = "无雨";
        } else if (value < 10) {
            result = "小雨";
        } else if (value < 25) {
            result = "中雨";
        } else if (value < 50) {
            result = "大雨";
        } else if (value < 100) {
            result = "暴雨";
        } else if (value < 250) {
            result = "大暴雨";
        } else {
            result = "特大暴雨";
        }
        return result;
    }

    // 天气文本 (code)
    public static String getWeatherText(float code) {
        // Returned unchanged for any code not listed, and getWeatherIconByText maps this label to
        // weather_unknow.
        String weatherText = "未知";
        // Truncating cast as in getWeatherIconByCode, so 12.7 is treated as 12 and gives 特大暴雨.
        switch ((int) (code)) {
            case 0:
                weatherText = "晴";
                break;
            case 1:
                weatherText = "多云";
                break;
            case 2:
                weatherText = "阴";
                break;
            case 3:
                weatherText = "阵雨";
                break;
            case 4:
                weatherText = "雷阵雨";
                break;
            case 5:
                weatherText = "雷阵雨并伴有冰雹";
                break;
            case 6:
                weatherText = "雨夹雪";
                break;
            case 7:
                weatherText = "小雨";
                break;
            case 8:
                weatherText = "中雨";
                break;
            case 9:
                weatherText = "大雨";
                break;
            case 10:
                weatherText = "暴雨";
                break;
            case 11:
                weatherText = "大暴雨";
                break;
            case 12:
                weatherText = "特大暴雨";
                break;
            case 13:
                weatherText = "阵雪";
                break;
            case 14:
                weatherText = "小雪";
                break;
            case 15:
                weatherText = "中雪";
                break;
            case 16:
                weatherText = "大雪";
                break;
            case 17:
                weatherText = "暴雪";
                break;
            case 18:
                weatherText = "雾";
                break;
            case 19:
                weatherText = "冻雨";
                break;
            case 20:
                weatherText = "沙尘暴";
                break;
            case 21:
                weatherText = "小雨-中雨";
                break;
            case 22:
                weatherText = "中雨-大雨";
                break;
            case 23:
                weatherText = "大雨-暴雨";
                break;
            case 24:
                weatherText = "暴雨-大暴雨";
                break;
            case 25:
                weatherText = "大暴雨-特大暴雨";
                break;
            case 26:
                weatherText = "小雪-中雪";
                break;
            case 27:
                weatherText = "中雪-大雪";
                break;
            case 28:
                weatherText = "大雪-暴雪";
                break;
            case 29:
                weatherText = "浮尘";
                break;
            case 30:
                weatherText = "扬沙";
                break;
            case 31:
                weatherText = "强沙尘暴";
                break;
            case 32:
                weatherText = "雨";
                break;
            case 33:
                weatherText = "雪";
                break;
            case 53:
                weatherText = "霾";
                break;
            default:
                break;
        }
        return weatherText;
    }

    // 风力等级 (0-18级计算)
    public static int getWindScale(float ws) {
        // A negative ws matches no band and keeps this 0, the same result as a reading between 0
        // and 0.2; NaN also fails every comparison and returns 0.
        int grade = 0;
        // The bands are half-open (low, high] and do not overlap, so at most one if assigns grade
        // and the order of the checks does not change the result; 3.3 stays in grade 2 and 3.31
        // moves to grade 3. The float ws is widened to double for each comparison, so 0.2f, which
        // widens to about 0.2000000030, is above 0.2 and gives grade 1.
        if (ws >= 0 && ws <= 0.2) {
            grade = 0;
        }
        if (ws > 0.2 && ws <= 1.5) {
            grade = 1;
        }
        if (ws > 1.5 && ws <= 3.3) {
            grade = 2;
        }
        if (ws > 3.3 && ws <= 5.4) {
            grade = 3;
        }
        if (ws > 5.4 && ws <= 7.9) {
            grade = 4;
        }
        if (ws > 7.9 && ws <= 10.7) {
            grade = 5;
        }
        if (ws > 10.7 && ws <= 13.8) {
            grade = 6;
        }
        if (ws > 13.8 && ws <= 17.1) {
            grade = 7;
        }
        if (ws > 17.1 && ws <= 20.7) {
            grade = 8;
        }
        if (ws > 20.7 && ws <= 24.4) {
            grade = 9;
        }
        if (ws > 24.4 && ws <= 28.4) {
            grade = 10;
        }
        if (ws > 28.4 && ws <= 32.6) {
            grade = 11;
        }
        if (ws > 32.6 && ws <= 36.9) {
            grade = 12;
        }
        if (ws > 36.9 && ws <= 41.4) {
            grade = 13;
        }
        if (ws > 41.4 && ws <= 46.1) {
            grade = 14;
        }
        if (ws > 46.1 && ws <= 50.9) {
            grade = 15;
        }
        if (ws > 50.9 && ws <= 56.0) {
            grade = 16;
        }
        if (ws > 56.0 && ws <= 61.2) {
            grade = 17;
        }
        // Everything above 61.2 is grade 18; getWindIcon has no icon for grades above 15.
        if (ws > 61.2) {
            grade = 18;
        }
        return grade;
    }

    // 预警信号等级（蓝色、黄色、橙色、红色）对应的背景颜色
    public static int warnColorRes(String level) {
        // Checks run red, orange, yellow in that order, so text containing more than one of these
        // characters takes the first match; "红橙" gives warn_red. A null level throws
        // NullPointerException.
        if (level.contains("红")) {
            return R.color.warn_red;
        }
        if (level.contains("橙")) {
            return R.color.warn_orange;
        }
        if (level.contains("黄")) {
            return R.color.warn_yellow;
        }
        // Any text with none of the three characters gets warn_blue, whatever else it says.
        return R.color.warn_blue;
    }
}
