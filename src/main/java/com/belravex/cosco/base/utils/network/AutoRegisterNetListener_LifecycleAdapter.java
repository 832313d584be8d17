/*
 * Forwards lifecycle events from a LifecycleOwner to an AutoRegisterNetListener: resume calls
 * register, pause calls unregister, and destroy calls clean. Every other event, and the onAny
 * pass, returns without a call.
 */
package com.belravex.cosco.base.utils.network;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AutoRegisterNetListener_LifecycleAdapter implements GeneratedAdapter {

    final AutoRegisterNetListener mReceiver;

    AutoRegisterNetListener_LifecycleAdapter(AutoRegisterNetListener receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is passed, it must approve each call by name first; with no logger the
            // call always runs.
            if (!hasLogger || logger.approveCall("register", 1)) {
                mReceiver.register();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("unregister", 1)) {
                mReceiver.unregister();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("clean", 1)) {
                mReceiver.clean();
            }
            return;
        }
    }
}
