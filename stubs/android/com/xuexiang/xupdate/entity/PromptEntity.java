// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.entity;

/** How the prompt looks and behaves. */
public class PromptEntity {
    /**
     * Public fields with no setters in this stub, unlike XUpdate, whose PromptEntity keeps these
     * private behind chained setters and is Parcelable.
     */
    public int themeColor = -1;
    public int topResId = -1;
    public String topDrawableTag = "";
    public int buttonTextColor = 0;
    public boolean supportBackgroundUpdate = false;
    public float widthRatio = -1F;
    public float heightRatio = -1F;
    public boolean ignoreDownloadError = false;

    public int getThemeColor() {
        return themeColor;
    }

    public int getTopResId() {
        return topResId;
    }

    public String getTopDrawableTag() {
        return topDrawableTag;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public boolean isSupportBackgroundUpdate() {
        return supportBackgroundUpdate;
    }

    public boolean isIgnoreDownloadError() {
        return ignoreDownloadError;
    }

    @Override
    public String toString() {
        return "PromptEntity{themeColor=" + themeColor + ", topResId=" + topResId + ", ignoreDownloadError=" + ignoreDownloadError + "}";
    }
}
