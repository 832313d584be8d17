// Stand-in for RxSchedulerUtils (com.github.xuexiangjys:RxUtil2), which no registry serves: only the members this app calls.
package com.xuexiang.rxutil2.rxjava;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulerUtils {

    /** Subscribes on and observes on the io scheduler. */
    public static <T> ObservableTransformer<T, T> _io_io_o() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
