/*
 * Reports whether a given date lies after the current system time, compared to the millisecond.
 */
package com.garvevo.mylapp.tools.pay;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期校验
 */

public class DataCheck {
/**

* 判断一个时间是否晚于当前系统时间

* @param data

* @return

*/

public static boolean checkData(Date data) {
   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

// 当前系统时间

    Date dt2 = new Date(System.currentTimeMillis());

// 对比时间大小

    if (data.getTime() > dt2.getTime()) {

        return true;

    } else {

        return false;

    }

}
}
