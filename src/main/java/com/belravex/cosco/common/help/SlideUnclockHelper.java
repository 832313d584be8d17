/*
 * Restyles a CustomSlideToUnlockView by reflection. It scans the class's declared fields, clears
 * the background of the rl_root layout, and gives the tv_hint text view the supplied background
 * with empty text.
 */
package com.belravex.cosco.common.help;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qdong.slide_to_unlock_view.CustomSlideToUnlockView;

import java.lang.reflect.Field;

public class SlideUnclockHelper {

    /**
     * unlockBackground goes to setBackgroundResource, so it must be a resource id. Only
     * IllegalAccessException is caught, so a null view or a field of an unexpected type throws out
     * of this method.
     */
    public static void refelct(CustomSlideToUnlockView slideToUnlockView, int unlockBackground) {
        try {
            Class<?> cls = CustomSlideToUnlockView.class;
            //获取属性，私有属性也能获取到
            Field[] fields = cls.getDeclaredFields();

            for (Field field : fields) {
                field.setAccessible(true);//设置些属性是可以访问的
                String name = field.getName();
                if (name.equals("rl_root")){
                    //去除slideToUnlock底部，即包含slideToUnlock图标
                    RelativeLayout rl_root = (RelativeLayout) field.get(slideToUnlockView);
                    //将背景色改为透明
                    rl_root.setBackgroundResource(0);
                }else if(name.equals("tv_hint")){
                    TextView tv_hint = (TextView) field.get(slideToUnlockView);
                    //改变默认的背景
                    tv_hint.setBackgroundResource(unlockBackground);
                    //滑动的文字效果
                    tv_hint.setText("");
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }



}
