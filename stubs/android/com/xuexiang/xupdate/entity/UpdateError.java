// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.entity;

/** Why an update check or download ended. */
public class UpdateError extends Throwable {
    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getDetailMsg() {
        return getMessage();
    }

    @Override
    public String toString() {
        return "Code:" + mCode + ", msg:" + getMessage();
    }

    public interface ERROR {
        int CHECK_NET_REQUEST = 2000;
        int CHECK_NO_NEW_VERSION = 2004;
        int CHECK_JSON_EMPTY = 2005;
        int CHECK_PARSE = 2006;
        int CHECK_IGNORED_VERSION = 2007;
        int DOWNLOAD_FAILED = 4000;
    }
}
