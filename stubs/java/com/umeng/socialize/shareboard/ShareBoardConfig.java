// Stand-in for Umeng Share 6.x (com.umeng.socialize, not served; the service can't be had): how the
// share board shows (title, cancel button, bottom or centre). Item shapes and the page indicator
// of the real board are not drawn here.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int SHAREBOARD_POSITION_CENTER = 2;
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    public String mTitleText = "选择要分享到的平台";
    public boolean mTitleVisibility = true;
    public String mCancelBtnText = "取消分享";
    public boolean mCancelBtnVisibility = true;
    public int mShareboardPosition = SHAREBOARD_POSITION_BOTTOM;

    public ShareBoardConfig setTitleText(String text) {
        mTitleText = text;
        return this;
    }

    public ShareBoardConfig setTitleVisibility(boolean visibility) {
        mTitleVisibility = visibility;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        mCancelBtnText = text;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visibility) {
        mCancelBtnVisibility = visibility;
        return this;
    }

    public ShareBoardConfig setShareboardPostion(int position) {
        mShareboardPosition = position;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visibility) {
        return this;
    }
}
