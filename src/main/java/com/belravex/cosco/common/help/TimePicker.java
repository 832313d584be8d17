/*
 * Builds a list of "HH:mm" times for a day and shows it in XUI option pickers. getTimePeriod makes
 * the list; showTimePeriodPicker shows one wheel and hands the chosen string to the caller's
 * listener. showTimePeriodPicker2 shows two wheels over the same list for a start and end time and
 * reports the range by toast.
 */
package com.belravex.cosco.common.help;

import android.content.Context;

import com.belravex.cosco.common.R;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

/**
 * @描述：自定义选择器
 */
public class TimePicker {
    // 用于回调
    public interface OnTimeChooseListener {
        void onTimeClick(String options1);
    }

    public static void showTimePeriodPicker(Context context, String title, OnTimeChooseListener listener) {
        String[] timePeriod = getTimePeriod(15);
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (view, options1, options2, options3) -> {
                    // options1 indexes directly into the same array passed to setPicker, so the
                    // reported text matches the visible item.
                    listener.onTimeClick(timePeriod[options1]);
                    return false;
                }).setTitleText(title)
                .setCancelText(context.getString(R.string.common_cancel))
                .setSubmitText(context.getString(R.string.common_confirm))
                .setSelectOptions(32)
                .build();
        pickerView.setPicker(timePeriod);
        pickerView.show();
    }

    public static void showTimePeriodPicker2(Context context) {
        String[] timePeriod = getTimePeriod(15);
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(context, (view, options1, options2, options3) -> {
                    // Both wheels share one list, so comparing indices compares times; a start
                    // after the end shows an error and returns true.
                    if (options1 > options2) {
                        XToastUtils.error("结束时间不能早于开始时间");
                        return true;
                    }
                    XToastUtils.toast(timePeriod[options1] + "~" + timePeriod[options2]);
                    return false;
                }).setTitleText("时间段选择")
                .setSelectOptions(32, 32)
                .build();
        pickerView.setNPicker(timePeriod, timePeriod);
        pickerView.show();
    }

    /**
     * 获取时间段,默认24小时制
     *
     * @param minuteDivision 时间分隔（分钟）
     * @return 时间段
     */
    public static String[] getTimePeriod(int minuteDivision) {
        return getTimePeriod(24, minuteDivision);
    }

    /**
     * 获取时间段
     *
     * @param hourOfDay      小时数
     * @param minuteDivision 时间分隔（分钟）
     * @return 时间段
     */
    public static String[] getTimePeriod(int hourOfDay, int minuteDivision) {
        // minuteDivision must be nonzero; for 24 and 15 this gives 96 slots, and any remainder
        // minutes are dropped.
        int timeNumber = (hourOfDay * 60) / minuteDivision;
        String[] timePeriod = new String[timeNumber];
        for (int i = 0; i < timeNumber; i++) {
            int h = (i * minuteDivision) / 60;
            int m = (i * minuteDivision - h * 60);
            // i = 33 gives 495 minutes, so h = 8 and m = 15, padded to "08:15".
            timePeriod[i] = (h > 9 ? "" : "0") + h + ":" + (m <= 9 ? "0" : "") + m;
        }
        return timePeriod;
    }
}
