/*
 * Maps the pass module's layout and view ids onto the app's generated R constants, so module code
 * can name them through one class. The nested classes mirror R's own layout and id groups.
 */
package com.pelnevel.android.lyyd.authentication_code;

import com.pelnevel.android.lyyd.R;

/**
 * 说明: 出入证模块用到的资源
 */
public final class AuthenticationResources {

    public static final class layout {
        public static final int authentication_code_index = R.layout.authentication_code_index;
        public static final int authentication_code_desk_widget = R.layout.authentication_code_desk_widget;
    }

    /**
     * These are the ids the pass page and the desk widget look up, such as rlInfo, rlError and
     * flRefresh.
     */
    public static final class id {
        public static final int tvName = R.id.tvName;
        public static final int tvClass = R.id.tvClass;
        public static final int tvID = R.id.tvID;
        public static final int tvNum = R.id.tvNum;
        public static final int ivCode = R.id.ivCode;
        public static final int rlError = R.id.rlError;
        public static final int rlInfo = R.id.rlInfo;
        public static final int flRefresh = R.id.flRefresh;
        public static final int flContent = R.id.flContent;
        public static final int tvUnLogin = R.id.tvUnLogin;
    }
}
