// Stand-in for RxJavaUtils (com.github.xuexiangjys:RxUtil2), which no registry serves: only the members this app calls.
package com.xuexiang.rxutil2.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/** RxJava helpers. */
public final class RxJavaUtils {
    private RxJavaUtils() {
    }

    /** Runs the function on the IO scheduler and hands its result to the consumer on the main thread. */
    public static <T, R> Disposable executeAsyncTask(T t, Function<T, R> function, Consumer<R> consumer) {
        return Observable.just(t).map(function).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, Throwable::printStackTrace);
    }
}
